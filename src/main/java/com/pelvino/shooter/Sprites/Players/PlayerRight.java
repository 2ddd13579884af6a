/*
 * Drives the right-hand player: the constructor scales base damage by upgrade factors from the
 * game object, picks a gun by level, and builds eight animations from one atlas. update then runs
 * each frame. A touch on the right half of the screen fires the gun through fire(). The shared
 * fire flag and fireTime countdown switch getFrame between fire and idle animations, while
 * gun.turn and gun.reloadTime form the magazine-and-reload cycle. The sprite is drawn offset from
 * the static body made in definePlayer, with its rotation origin moved back onto the body centre.
 */
package com.pelvino.shooter.Sprites.Players;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.utils.Array;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Shooter;
import com.pelvino.shooter.Sprites.Guns.Automatic.AutomaticOne;
import com.pelvino.shooter.Sprites.Guns.SmallAutomatic.SmallAutomaticOne;

public class PlayerRight extends Player {
    public PlayerRight(PlayScreen screen, Shooter game){
        super(screen, game);

        // Base values 40 and 20 are multiplied by per-side upgrade factors, so a damageRight of
        // 1.5 gives 60 damage.
        damage = 40f*game.damageRight;
        armorDamage = 20f*game.armorDamageRight;
        turn = game.turnRight;
        cryogen = game.cryogenRight;
        napalm = game.napalmRight;
        dodge = game.dodgeRight;

        // Levels above 19 get the automatic gun and levels up to 19 get the small one; gunStr
        // holds the matching card image path.
        if (game.level>19){
            gun = new AutomaticOne(screen, this);
            gunStr = "cards/automatic/weapon1.png";
        }else{
            gun = new SmallAutomaticOne(screen, this);
            gunStr = "cards/small_automatic/weapon1.png";
        }

        //Animations for sprite
        atlas = new TextureAtlas("sprites/players/playerRight/playerRightAll.pack");
        currentState = State.IDLE;
        previousState = State.IDLE;
        stateTimer = 0f;
        Array<TextureRegion> frames = new Array<TextureRegion>();
        // Each strip is cut into frames 140 pixels wide and 72 high laid side by side, so frame i
        // starts at x = i * 140. The four idle strips have 14 frames each and loop at 0.1 s per
        // frame.
        for (int i = 0; i < 14 ;i++){
            frames.add(new TextureRegion(atlas.findRegion("idleBasic"), i * 140, 0, 140, 72));
        }
        idleBasic = new Animation<TextureRegion>(0.1f, frames);
        frames.clear();

        for (int i = 0; i < 14 ;i++){
            frames.add(new TextureRegion(atlas.findRegion("idleBigGun"), i * 140, 0, 140, 72));
        }
        idleBigGun = new Animation<TextureRegion>(0.1f, frames);
        frames.clear();

        for (int i = 0; i < 14 ;i++){
            frames.add(new TextureRegion(atlas.findRegion("idleFlame"), i * 140, 0, 140, 72));
        }
        idleFlame = new Animation<TextureRegion>(0.1f, frames);
        frames.clear();

        for (int i = 0; i < 14 ;i++){
            frames.add(new TextureRegion(atlas.findRegion("idleFreeze"), i * 140, 0, 140, 72));
        }
        idleFreeze = new Animation<TextureRegion>(0.1f, frames);
        frames.clear();

        // Fire strips have 10 frames, and their frame times make one play last as long as the
        // fireTime reset in update: 10 x 0.021 = 0.21 s for the basic gun, 10 x 0.020 = 0.2 s for
        // the minigun, and 10 x 0.028 = 0.28 s for flame and freeze.
        for (int i =0;i<10;i++){
            frames.add(new TextureRegion(atlas.findRegion("fireBasic"), i * 140, 0, 140, 72));
        }
        fireBasic = new Animation<TextureRegion>(0.021f, frames);
        frames.clear();

        for (int i =0;i<10;i++){
            frames.add(new TextureRegion(atlas.findRegion("fireBigGun"), i * 140, 0, 140, 72));
        }
        fireBigGun = new Animation<TextureRegion>(0.020f, frames);
        frames.clear();

        for (int i =0;i<10;i++){
            frames.add(new TextureRegion(atlas.findRegion("fireFlame"), i * 140, 0, 140, 72));
        }
        fireFlame = new Animation<TextureRegion>(0.028f, frames);
        frames.clear();

        for (int i =0;i<10;i++){
            frames.add(new TextureRegion(atlas.findRegion("fireFreeze"), i * 140, 0, 140, 72));
        }
        fireFreeze = new Animation<TextureRegion>(0.028f, frames);
        frames.clear();

        // Sizes are 120 x 62 units scaled by DELTA/PPM, like every other size in these classes.
        setBounds(0,0, Shooter.DELTA*120/Shooter.PPM, Shooter.DELTA*62/Shooter.PPM);
        setRegion((TextureRegion) idleBasic.getKeyFrame(stateTimer, true));
        setOriginCenter();
        // The origin moves 25 units left of centre, and update draws the sprite 25 units right of
        // the body, so the pivot lands on the body centre and rotation turns the player around its
        // physics position.
        setOrigin(getOriginX()-Shooter.DELTA*25/Shooter.PPM, getOriginY());
        getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        angle = 0;
    }

    public void update(float dt){
        // The parent update runs first; everything below happens only while isAlive.
        super.update(dt);
        if (isAlive) {
            //Position for sprite
            setRegion(getFrame(dt));
            // The angle is negated because it comes from touch coordinates, whose y axis grows
            // downward, while sprite rotation is counter-clockwise.
            setRotation(-angle);
            setPosition(b2body.getPosition().x - getWidth() / 2 + Shooter.DELTA*25/Shooter.PPM, b2body.getPosition().y - getHeight() / 2);

            //Reload timer
            if (!fire && gun.turn > 0) {
                // A new shot is tried only after the previous shot's fireTime has run out and the
                // magazine still has turns; fire() itself does nothing unless a touch is on the
                // right half.
                fire();
            } else if (gun.turn <= 0) {
                // The reload sound plays once, on the first frame of a reload while reloadTime
                // still equals its maximum; from then on reloadTime counts down by dt.
                if (gun.reloadTime == gun.reloadTimeMax) gun.reload.play(0.80f);
                gun.reloadTime -= dt;
            }
            if (gun.reloadTime <= 0) {
                // Cryogen or napalm guns refill to turnMax only, while other guns also get this
                // player's turn bonus; for example, turnMax 30 plus turn 5 gives 35 shots.
                if (gun.cryogen > 0 || gun.napalm > 0) {
                    gun.turn = gun.turnMax;
                } else {
                    gun.turn = gun.turnMax+turn;
                }
                gun.reloadTime = gun.reloadTimeMax;
            }

            // fireTime counts down only while a shot is showing. When it expires the flag clears,
            // which returns getFrame to idle and allows the next fire() call, and fireTime resets
            // to the current gun's shot length.
            if (fire) fireTime -= dt;
            if (fireTime <= 0) {
                fire = false;
                if (gun.isMinigun) {
                    fireTime = 0.2f;
                } else if (gun.cryogen > 0 || gun.napalm > 0) fireTime = 0.28f;
                else fireTime = 0.21f;
            }
        }
    }

    /**
     * The animation is chosen by state and by gun type in a fixed priority: cryogen over napalm
     * over minigun over basic. Fire animations do not loop, so they hold their last frame; idle
     * animations loop.
     */
    public TextureRegion getFrame(float dt){
        TextureRegion region;
        currentState = getState();

        switch (currentState) {
            case FIRE:
                if(gun.cryogen>0)region = (TextureRegion) fireFreeze.getKeyFrame(stateTimer, false);
                else if(gun.napalm>0)region = (TextureRegion) fireFlame.getKeyFrame(stateTimer, false);
                else if (gun.isMinigun) region = (TextureRegion) fireBigGun.getKeyFrame(stateTimer, false);
                else region = (TextureRegion) fireBasic.getKeyFrame(stateTimer, false);
                break;
            case IDLE:
            default:
                if(gun.cryogen>0)region = (TextureRegion) idleFreeze.getKeyFrame(stateTimer, true);
                else if(gun.napalm>0)region = (TextureRegion) idleFlame.getKeyFrame(stateTimer, true);
                else if (gun.isMinigun) region = (TextureRegion) idleBigGun.getKeyFrame(stateTimer, true);
                else region = (TextureRegion) idleBasic.getKeyFrame(stateTimer, true);
                break;
        }

        // The timer restarts at 0 whenever the state changes, so each shot plays its fire
        // animation from the first frame.
        stateTimer = currentState == previousState? stateTimer+dt : 0;
        previousState = currentState;
        return region;
    }

    public State getState (){
        if (fire){
            return State.FIRE;
        } else {
            return State.IDLE;
        }
    }

    public void definePlayer(){
        // A static body is placed 25 units right of the world centre, which update mirrors in the
        // sprite position. A circle of radius 25 units is its fixture, carrying the player as user
        // data.
        runningRight = true;
        //Body
        BodyDef bdef = new BodyDef();
        bdef.position.set(gamePort.getWorldWidth() / 2 + Shooter.DELTA*25/Shooter.PPM,
                gamePort.getWorldHeight() / 2);
        bdef.type = BodyDef.BodyType.StaticBody;
        this.b2body = world.createBody(bdef);
        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(Shooter.DELTA * 25 / Shooter.PPM);
        // The player collides only with enemies.
        fdef.filter.categoryBits = Shooter.PLAYER_BIT;
        fdef.filter.maskBits = Shooter.ENEMY_BIT;

        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();
    }

    public void fire(){
        // Pointer 0 is checked before pointer 1, and at most one shot fires per call; only touches
        // on the right half of the screen, in pixel coordinates, count.
        if (Gdx.input.isTouched(0) && Gdx.input.getX(0)>Gdx.graphics.getWidth()/2) {
            float x = Gdx.input.getX(0);
            float y = Gdx.input.getY(0);
            fire = true;
            gun.shot(x, y);
            gun.turn--;
            // The aim angle runs from the body position, scaled by PPM to match the touch pixel
            // coordinates, toward the touch point; atan2 gives radians, which are converted to
            // degrees for update's setRotation.
            angle = (float) Math.atan2(y - this.b2body.getPosition().y * Shooter.PPM, x - this.b2body.getPosition().x * Shooter.PPM);
            angle = (float) Math.toDegrees(angle);
        }else if (Gdx.input.isTouched(1) && Gdx.input.getX(1)>Gdx.graphics.getWidth()/2) {
            float x = Gdx.input.getX(1);
            float y = Gdx.input.getY(1);
            fire = true;
            gun.shot(x, y);
            gun.turn--;
            angle = (float) Math.atan2(y - this.b2body.getPosition().y * Shooter.PPM, x - this.b2body.getPosition().x * Shooter.PPM);
            angle = (float) Math.toDegrees(angle);
        }
    }
}

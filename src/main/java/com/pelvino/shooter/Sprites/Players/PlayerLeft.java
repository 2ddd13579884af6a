/*
 * Runs the left-hand turret: touches on the left half of the screen make it shoot its gun toward
 * the touch and rotate its sprite to face it. The constructor copies this side's stats from the
 * game object, picks a gun by level and cuts idle and firing animations from one atlas. Each
 * frame, update picks the animation frame, pivots the sprite on the static Box2D body, starts a
 * shot when none is playing, counts down reloads and ends the firing state once its time runs out.
 * getState, getFrame and fire all work off the single fire flag.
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

public class PlayerLeft extends Player {
    // create animation
    public PlayerLeft(PlayScreen playScreen, Shooter shooter) {
        super(playScreen, shooter);
        // Upgrade levels scale linearly: each damage level adds 40 and each armor-damage level
        // adds 20.
        damage = shooter.damageLeft * 40f;
        armorDamage = shooter.armorDamageLeft * 20f;
        turn = shooter.turnLeft;
        cryogen = shooter.cryogenLeft;
        napalm = shooter.napalmLeft;
        dodge = shooter.dodgeLeft;

        // Level 20 and above gets the automatic gun; gunStr is the matching card image path.
        if (shooter.level > 19) {
            gun = new AutomaticOne(screen, this);
            gunStr = "cards/automatic/weapon1.png";
        } else {
            gun = new SmallAutomaticOne(screen, this);
            gunStr = "cards/small_automatic/weapon1.png";
        }

        atlas = new TextureAtlas("sprites/players/playerLeft/playerLeftAll.pack");
        // i * 140, 0 is position, 140, 72 is size
        // idle
        currentState = State.IDLE;
        previousState = State.IDLE;
        stateTimer = 0f;
        Array<TextureRegion> frames = new Array<TextureRegion>();
        // Idle strips have 14 frames of 140x72 at 0.1 s each, giving a 1.4 s loop.
        for (int i = 0; i < 14; i++) {
            frames.add(new TextureRegion(atlas.findRegion("idleBasic"), i * 140, 0, 140, 72));
        }
        idleBasic = new Animation(0.1f, frames);
        frames.clear();

        for (int i = 0; i < 14; i++) {
            frames.add(new TextureRegion(atlas.findRegion("idleBigGun"), i * 140, 0, 140, 72));
        }
        idleBigGun = new Animation(0.1f, frames);
        frames.clear();

        for (int i = 0; i < 14; i++) {
            frames.add(new TextureRegion(atlas.findRegion("idleFlame"), i * 140, 0, 140, 72));
        }
        idleFlame = new Animation(0.1f, frames);
        frames.clear();

        for (int i = 0; i < 14; i++) {
            frames.add(new TextureRegion(atlas.findRegion("idleFreeze"), i * 140, 0, 140, 72));
        }
        idleFreeze = new Animation(0.1f, frames);
        frames.clear();
        // firing
        for (int i = 0; i < 10; i++) {
            frames.add(new TextureRegion(atlas.findRegion("fireBasic"), i * 140, 0, 140, 72));
        }
        // Firing strips have 10 frames, so each pass matches a fireTime value that update resets
        // to: 10 x 0.021 = 0.21 s basic, 10 x 0.02 = 0.2 s minigun, 10 x 0.028 = 0.28 s flame and
        // freeze.
        fireBasic = new Animation(0.021f, frames);

        frames.clear();
        for (int i = 0; i < 10; i++) {
            frames.add(new TextureRegion(atlas.findRegion("fireBigGun"), i * 140, 0, 140, 72));
        }
        fireBigGun = new Animation(0.02f, frames);

        frames.clear();
        for (int i = 0; i < 10; i++) {
            frames.add(new TextureRegion(atlas.findRegion("fireFlame"), i * 140, 0, 140, 72));
        }
        fireFlame = new Animation(0.028f, frames);

        frames.clear();
        for (int i = 0; i < 10; i++) {
            frames.add(new TextureRegion(atlas.findRegion("fireFreeze"), i * 140, 0, 140, 72));
        }
        fireFreeze = new Animation(0.028f, frames);

        frames.clear();
        //  x            y         width                 height
        this.setBounds(0, 0, 120 * Shooter.DELTA / Shooter.PPM, 62 * Shooter.DELTA / Shooter.PPM);
        this.setRegion((TextureRegion) idleBasic.getKeyFrame(stateTimer, true));
        this.setOriginCenter();
        // Moving the origin 25 units right matches the 25-unit left offset in update's
        // setPosition. Together they put the rotation pivot on the body's centre, so the sprite
        // swings around the body rather than its own middle.
        this.setOrigin(this.getOriginX() + 25 * Shooter.DELTA / Shooter.PPM, this.getOriginY());
        // Linear filtering smooths the frames when they are drawn scaled and rotated.
        this.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        angle = 0;
    }

    @Override
    public void update(float dt) {
        super.update(dt);
        if (isAlive) {
            this.setRegion(getFrame(dt));
            this.setRotation(-angle);
            this.setPosition(b2body.getPosition().x - this.getWidth() / 2f - 25 * Shooter.DELTA / Shooter.PPM, b2body.getPosition().y - this.getHeight() / 2f);

            // fire if not already firing and the gun still has bullets, otherwise reload
            if (fire != true && gun.turn > 0) {
                // fire sets the flag only when a left-half touch exists, so with no touch the
                // turret stays idle even with ammo left.
                fire();
            } else if (gun.turn <= 0) {
                // play reload sound
                if (gun.reloadTime == gun.reloadTimeMax) {
                    // reloadTime equals its maximum only on the first frame of a reload, so the
                    // sound plays once per reload.
                    gun.reload.play(0.8f);
                }
                // count time before finishing reload
                gun.reloadTime -= dt;
            }
            // The timer only drops while the branch above runs, so the refill happens on the frame
            // the countdown crosses zero.
            if (gun.reloadTime <= 0) {
                // refill gun
                if (gun.cryogen > 0 || gun.napalm > 0) {
                    // Cryogen or napalm ammo refills to the base capacity only; normal ammo gets
                    // the player's extra turn rounds on top.
                    gun.turn = gun.turnMax;
                } else {
                    gun.turn = gun.turnMax + turn;
                }
                gun.reloadTime = gun.reloadTimeMax;
            }

            // Decrease time for the firing animation
            if (fire == true) {
                fireTime -= dt;
            }
            // A shot keeps the FIRE state until its time runs out. The timer is then reset to the
            // length for the gun's current type, so the next shot lasts as long as its animation.
            if (fireTime <= 0) {
                // allow firing again
                fire = false;

                // reset the firing animation time
                if (gun.isMinigun) {
                    fireTime = 0.2f;
                } else if (gun.cryogen > 0 || gun.napalm > 0){
                    fireTime = 0.28f;
                } else {
                    fireTime = 0.21f;
                }
            }
        }
    }

    /**
     * Chooses the frame by state and gun type, with cryogen taking priority over napalm and napalm
     * over the minigun. The basic, flame and freeze firing frames do not loop and hold their last
     * frame; the minigun firing frames loop.
     */
    public TextureRegion getFrame(float dt) {
        TextureRegion region;
        currentState = getState();
        switch (currentState) {
            case FIRE:
                if (gun.cryogen > 0) {
                    region = (TextureRegion) fireFreeze.getKeyFrame(stateTimer, false);
                } else if (gun.napalm > 0) {
                    region = (TextureRegion) fireFlame.getKeyFrame(stateTimer, false);
                } else if (gun.isMinigun) {
                    region = (TextureRegion) fireBigGun.getKeyFrame(stateTimer, true);
                } else {
                    region = (TextureRegion) fireBasic.getKeyFrame(stateTimer, false);
                }
                break;
            case IDLE:
            default:
                if (gun.cryogen > 0) {
                    region = (TextureRegion) idleFreeze.getKeyFrame(stateTimer, true);
                } else if (gun.napalm > 0) {
                    region = (TextureRegion) idleFlame.getKeyFrame(stateTimer, true);
                } else if (gun.isMinigun) {
                    region = (TextureRegion) idleBigGun.getKeyFrame(stateTimer, true);
                } else {
                    region = (TextureRegion) idleBasic.getKeyFrame(stateTimer, true);
                }
                break;
        }
        // Regions are reused between calls, so a flip persists; checking isFlipX flips each region
        // once instead of on every frame. Flipping both axes turns the frame by 180 degrees.
        if (!runningRight && !region.isFlipX()) {
            region.flip(true, true);
        }
        // The clock restarts on every change between IDLE and FIRE, so each shot plays its firing
        // animation from frame 0.
        stateTimer = currentState == previousState ? stateTimer + dt : 0;
        previousState = currentState;

        return region;
    }

    public State getState(){
        if (fire) {
            return State.FIRE;
        }
        return State.IDLE;
    }

    @Override
    public void definePlayer() {
        runningRight = false;
        BodyDef bdef = new BodyDef();
        // The static body sits 25 units left of the world centre. The same 25 is used for the
        // circle radius and the sprite's pivot offset.
        bdef.position.set(gamePort.getWorldWidth() / 2 - 25 * Shooter.DELTA / Shooter.PPM, gamePort.getWorldHeight() / 2);
        bdef.type = BodyDef.BodyType.StaticBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(25 * Shooter.DELTA / Shooter.PPM);
        // Box2D lets this fixture collide only with fixtures whose category has ENEMY_BIT set and
        // whose mask includes PLAYER_BIT.
        fdef.filter.categoryBits = Shooter.PLAYER_BIT;
        fdef.filter.maskBits = Shooter.ENEMY_BIT;

        fdef.shape = shape;
        // Storing this player as user data lets contact handling get the player back from the
        // fixture.
        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();
    }

    @Override
    public void fire() {
        // Pointer 0 is checked before pointer 1, so a call fires at most one shot even with two
        // left-half touches. Touches on the right half are ignored.
        if (Gdx.input.isTouched(0) && Gdx.input.getX(0) < Gdx.graphics.getWidth() / 2) {
            float mouseX = Gdx.input.getX(0), mouseY = Gdx.input.getY(0);
            fire = true;
            gun.shot(mouseX, mouseY);

            // use one bullet from the gun
            gun.turn--;

            // Takes the angle from the body (position times PPM) to the touch in screen
            // coordinates, then adds 180 degrees. Example: a touch 100 px straight left of the
            // body gives atan2(0, -100) = 180, plus 180 = 360, so update's setRotation(-360)
            // leaves the sprite unrotated.
            angle = (float) Math.atan2(mouseY - b2body.getPosition().y * Shooter.PPM, mouseX - b2body.getPosition().x * Shooter.PPM);
            angle = (float) Math.toDegrees(angle) + 180;
        } else if (Gdx.input.isTouched(1) && Gdx.input.getX(1) < Gdx.graphics.getWidth() / 2) {
            float mouseX = Gdx.input.getX(1), mouseY = Gdx.input.getY(1);
            fire = true;
            gun.shot(mouseX, mouseY);

            // use one bullet from the gun
            gun.turn--;

            angle = (float) Math.atan2(mouseY - b2body.getPosition().y * Shooter.PPM, mouseX - b2body.getPosition().x * Shooter.PPM);
            angle = (float) Math.toDegrees(angle) + 180;
        }
    }
}

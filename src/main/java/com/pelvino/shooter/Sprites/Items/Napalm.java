/*
 * Models a napalm strike that appears directly at the mouse cursor, plays a falling animation for
 * a fixed time, then becomes a static blast circle that only collides with enemies. The
 * constructor builds both animations, calls define to place the body at the cursor, and sets the
 * damage and the two timers. update counts flyTime down and calls bigNapalm, then counts
 * exploisonTime down and sets destroy. getFrame and getState map the isBig and destroy flags to
 * the frame and size to draw.
 */
package com.pelvino.shooter.Sprites.Items;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.utils.Array;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Shooter;
import com.pelvino.shooter.Sprites.Enemies.Enemy;

public class Napalm extends ActiveItems {

    public Napalm(PlayScreen screen){
        super(screen);
        atlasActive = new TextureAtlas("sprites/items/napalm/napalm.pack");
        atlasExploison = new TextureAtlas("sprites/items/exploisonTwo/exploison.pack");
        Array<TextureRegion> frames = new Array<TextureRegion>();

        // The three strips give 11 + 11 + 9 = 31 frames; at 0.03 s each they last 0.93 s, equal to
        // flyTime, so the blast starts as the flight animation ends.
        for (int i = 0; i < 11; i++)
            frames.add(new TextureRegion(atlasActive.findRegion("napalm1"), i * 177, 0, 177, 177 ));
        for (int i = 0; i < 11; i++)
            frames.add(new TextureRegion(atlasActive.findRegion("napalm2"), i * 177, 0, 177, 177 ));
        for (int i = 0; i < 9; i++)
            frames.add(new TextureRegion(atlasActive.findRegion("napalm3"), i * 177, 0, 177, 177 ));
        active = new Animation<TextureRegion>(0.03f, frames);
        frames.clear();

        // 6 strips of 6 frames plus 3 give 39 frames, which at 0.02 s each last 0.78 s, equal to
        // exploisonTime.
        for (int i = 0; i < 6; i++)
            frames.add(new TextureRegion(atlasExploison.findRegion("exploison1"), i * 300, 0, 300, 316 ));
        for (int i = 0; i < 6; i++)
            frames.add(new TextureRegion(atlasExploison.findRegion("exploison2"), i * 300, 0, 300, 316 ));
        for (int i = 0; i < 6; i++)
            frames.add(new TextureRegion(atlasExploison.findRegion("exploison3"), i * 300, 0, 300, 316 ));
        for (int i = 0; i < 6; i++)
            frames.add(new TextureRegion(atlasExploison.findRegion("exploison4"), i * 300, 0, 300, 316 ));
        for (int i = 0; i < 6; i++)
            frames.add(new TextureRegion(atlasExploison.findRegion("exploison5"), i * 300, 0, 300, 316 ));
        for (int i = 0; i < 6; i++)
            frames.add(new TextureRegion(atlasExploison.findRegion("exploison6"), i * 300, 0, 300, 316 ));
        for (int i = 0; i < 3; i++)
            frames.add(new TextureRegion(atlasExploison.findRegion("exploison7"), i * 300, 0, 300, 316 ));

        exploison = new Animation<TextureRegion>(0.02f, frames);
        frames.clear();

        // Unlike the grenade, the flight animation is not looped, so it stops on its last frame.
        setRegion(active.getKeyFrame(stateTimer, false));
        setBounds(-10, -10, 177 * Shooter.DELTA / Shooter.PPM, 177 * Shooter.DELTA / Shooter.PPM);
        getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        define();

        damage = 2500f;
        flyTime = 0.93f;
        exploisonTime = 0.78f;
    }

    /**
     * Same state-to-frame mapping as Grenade, with a larger 450 by 475 blast size and a
     * non-looping flight animation.
     */
    public TextureRegion getFrame(float delta){
         currentState = getState();

        TextureRegion region;
        switch(currentState){
            case BIG:
            case DESTROY:
                region = exploison.getKeyFrame(stateTimer, false);
                setBounds(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2,
                        450 * Shooter.DELTA / Shooter.PPM, 475 * Shooter.DELTA / Shooter.PPM);
                break;
            case ACTIVE:
            default:
                region = active.getKeyFrame(stateTimer, false);
                break;
        }
        // Resetting the timer on a state change restarts the explosion from frame 0.
        stateTimer = currentState == previousState ? stateTimer + delta : 0;
        previousState = currentState;
        return region;
    }

    public ActiveItems.State getState(){
        if(destroy)
            return ActiveItems.State.DESTROY;
        if(isBig)
            return ActiveItems.State.BIG;
        else
            return ActiveItems.State.ACTIVE;
    }

    @Override
    public void update(float delta) {
        super.update(delta);

        // flyTime falls by delta each update while ACTIVE; once it reaches zero, bigNapalm runs
        // instead.
        if(!isBig) {
            if (currentState==ActiveItems.State.ACTIVE&&flyTime<=0)
            bigNapalm();
            else
                flyTime-=delta;
        }
        // On the update that calls bigNapalm this block also runs, and since currentState is still
        // ACTIVE it already takes one delta off exploisonTime.
        if (isBig){
            if (currentState==ActiveItems.State.BIG&&exploisonTime<=0){
              destroy=true;
            }else {
                exploisonTime-=delta;
            }
        }
    }

    public void hit(Enemy e) {
        // Armor absorbs first, and health takes the full damage only when this hit brings armor to
        // zero or below: armor 2000 and damage 2500 end with armor at -500 and health down 2500.
        if(e.armor>0) {
            e.armor -= damage;
            if(e.armor<=0){
                e.health -=damage;
            }
        }else {
            e.health -= damage;
        }
    }

    public void bigNapalm(){

        // The position is read before the old body is destroyed, so the blast forms where the
        // napalm landed.
        Vector2 vec2 = b2body.getPosition();

        world.destroyBody(b2body);

        BodyDef bdef = new BodyDef();
        bdef.position.set(vec2);
        bdef.type = BodyDef.BodyType.StaticBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(150 * Shooter.DELTA / Shooter.PPM);
        // NAPALM_BIT keeps the napalm blast apart from the grenade's GRENADE_BIT, and both collide
        // only with enemies.
        fdef.filter.categoryBits = Shooter.NAPALM_BIT;
        fdef.filter.maskBits = Shooter.ENEMY_BIT;

        fdef.shape = shape;

        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();

        // isBig stops the fly countdown in update from calling bigNapalm again and switches
        // getState to BIG.
        isBig=true;
        screen.boom.play(0.4f);
    }

    @Override
    public void define() {
        BodyDef bdef = new BodyDef();
        // Screen y grows downward, so it is subtracted from the world height to put the body under
        // the cursor.
        bdef.position.set(Gdx.input.getX()/Shooter.PPM, gamePort.getWorldHeight()-Gdx.input.getY()/Shooter.PPM);
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(16 * Shooter.DELTA / Shooter.PPM);
        // NOTHING_BIT matches no mask, so nothing touches the napalm before it turns into the
        // blast.
        fdef.filter.categoryBits = Shooter.NOTHING_BIT;
        fdef.filter.maskBits = Shooter.ENEMY_BIT;

        fdef.shape = shape;

        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();

    }

}

/*
 * Models a thrown grenade: it starts at the centre of the viewport and flies toward the mouse
 * cursor, then becomes a larger static blast circle that only collides with enemies. The
 * constructor builds both animations and calls define, which creates the flying body and calls aim
 * to compute speedX and speedY from the cursor. Each update calls move, which keeps the velocity
 * until the body's x passes the cursor's x, then calls bigGrenade once. getFrame and getState turn
 * the isBig and destroy flags into the frame to draw, and a countdown in update sets destroy when
 * the blast time runs out.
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

public class Grenade extends ActiveItems {

    public Grenade(PlayScreen screen){
        super(screen);
        atlasActive = new TextureAtlas("sprites/items/grenade/grenade.pack");
        atlasExploison = new TextureAtlas("sprites/items/exploisonOne/exploison.pack");
        Array<TextureRegion> frames = new Array<TextureRegion>();

        // Frames are cut from one horizontal strip, so frame i starts at x = i * 49; for i = 3
        // that is x = 147.
        for (int i = 0; i < 4; i++)
            frames.add(new TextureRegion(atlasActive.findRegion("grenade"), i * 49, 0, 49, 55 ));
        active = new Animation<TextureRegion>(0.15f, frames);
        frames.clear();

        for (int i = 0; i < 6; i++)
            frames.add(new TextureRegion(atlasExploison.findRegion("exploison1"), i * 300, 0, 300, 280 ));
        for (int i = 0; i < 6; i++)
            frames.add(new TextureRegion(atlasExploison.findRegion("exploison2"), i * 300, 0, 300, 280 ));
        // Twelve frames at 0.04 s each last 0.48 s, the same as exploisonTime, so the blast
        // animation plays once during the blast's life.
        exploison = new Animation<TextureRegion>(0.04f, frames);
        frames.clear();

        setRegion(active.getKeyFrame(stateTimer, true));
        // Width and height are the 25 by 28 sprite scaled by DELTA and converted to world units by
        // PPM.
        setBounds(-10, -10, 25 * Shooter.DELTA / Shooter.PPM, 28 * Shooter.DELTA / Shooter.PPM);
        getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        // speed has to be set before define, because define calls aim, which scales speed into
        // speedX and speedY.
        speed = 15f;
        define();

        damage = 1500f;
        exploisonTime = 0.48f;
    }

    /**
     * Chooses the looping flight frame or the one-shot explosion frame from stateTimer, and
     * resizes the sprite to the larger blast size around the body while BIG or DESTROY.
     */
    public TextureRegion getFrame(float delta){
         currentState = getState();

        TextureRegion region;
        switch(currentState){
            case BIG:
            case DESTROY:
                region = exploison.getKeyFrame(stateTimer, false);
                setBounds(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2,
                        380 * Shooter.DELTA / Shooter.PPM, 360 * Shooter.DELTA / Shooter.PPM);
                break;
            case ACTIVE:
            default:
                region = active.getKeyFrame(stateTimer, true);
                break;
        }
        // The timer restarts at 0 whenever the state differs from the one seen on the previous
        // call, so the explosion runs from its start.
        stateTimer = currentState == previousState ? stateTimer + delta : 0;
        previousState = currentState;
        return region;
    }

    public ActiveItems.State getState(){
        // destroy is checked first, so a finished blast reports DESTROY even though isBig is still
        // true.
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
        // move runs every update; once isBig is set it only holds the static body at zero
        // velocity, because the !isBig guard stops a second bigGrenade.
        move();

        if (isBig){
            // Each update subtracts delta until the state stored by getFrame is BIG and the time
            // is used up; at 60 updates per second, 0.48 s takes about 29 updates.
            if (currentState==ActiveItems.State.BIG&&exploisonTime<=0){
                destroy=true;
            }else {
                exploisonTime-=delta;
            }
        }
    }

    public void hit(Enemy e) {
        // Armor soaks the hit first, and if it falls to zero or below, health takes the full
        // damage too: armor 1000 and damage 1500 leave armor at -500 and health down 1500.
        if(e.armor>0) {
            e.armor -= damage;
            if(e.armor<=0){
                e.health -=damage;
            }
        }else {
            e.health -= damage;
        }
    }

    public void bigGrenade(){

        // The position is read before destroyBody, so the blast body is created where the flying
        // body stopped.
        Vector2 vec2 = b2body.getPosition();

        world.destroyBody(b2body);

        BodyDef bdef = new BodyDef();
        bdef.position.set(vec2);
        // The blast is a static circle under GRENADE_BIT that only collides with enemy fixtures.
        bdef.type = BodyDef.BodyType.StaticBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        // The blast radius is 150 units against 10 for the flying body, both scaled the same way.
        shape.setRadius(150 * Shooter.DELTA / Shooter.PPM);
        fdef.filter.categoryBits = Shooter.GRENADE_BIT;
        fdef.filter.maskBits = Shooter.ENEMY_BIT;

        fdef.shape = shape;

        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();

        // isBig switches getState to BIG and stops move and update from starting the blast again.
        isBig=true;
        screen.boom.play(0.4f);
    }

    @Override
    public void define() {
        BodyDef bdef = new BodyDef();
        // The grenade always starts at the viewport's world centre, which aim and move also use as
        // the point dividing the cursor's quadrants.
        bdef.position.set(gamePort.getWorldWidth() / 2, gamePort.getWorldHeight() / 2);
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(10 * Shooter.DELTA / Shooter.PPM);
        // NOTHING_BIT matches no mask, so the flying grenade touches nothing until it becomes the
        // blast.
        fdef.filter.categoryBits = Shooter.NOTHING_BIT;
        fdef.filter.maskBits = Shooter.ENEMY_BIT;

        fdef.shape = shape;

        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();
        // aim comes after createBody because it reads b2body's position.
        aim();

    }

    /**
     * The cursor's target point, fixed once by aim and read by move on every update.
     */
    private float xPos;
    private float yPos;

    public void aim(){

        // The raw cursor position is divided by PPM without flipping y, so yPos grows downward as
        // in screen coordinates.
        xPos = Gdx.input.getX()/Shooter.PPM;
        yPos = Gdx.input.getY()/Shooter.PPM;

        float differenceX = Math.abs(xPos-b2body.getPosition().x);
        float differenceY = Math.abs(yPos-b2body.getPosition().y);

        // speed is split between the axes in proportion to the distances, so the two magnitudes
        // add up to speed: with dx 3 and dy 1, |speedX| is 11.25 and |speedY| is 3.75.
        if (xPos<gamePort.getWorldWidth() / 2)
            speedX = -speed * (differenceX/(differenceX+differenceY));

        else if (xPos>gamePort.getWorldWidth() / 2)
            speedX = speed * (differenceX/(differenceX+differenceY));

        // Because yPos is in screen orientation, a larger yPos gives a negative speedY.
        if (yPos>gamePort.getWorldHeight() / 2)
            speedY = -speed * (differenceY/(differenceX+differenceY));

        else if (yPos<gamePort.getWorldHeight() / 2)
            speedY = speed * (differenceY/(differenceX+differenceY));

    }


    public void move(){
        // нижний левый
        if (xPos<gamePort.getWorldWidth() / 2 & yPos>gamePort.getWorldHeight() / 2) {
            if (b2body.getPosition().x>xPos) {
                b2body.setLinearVelocity(new Vector2(speedX, speedY));
            }
            else{
                b2body.setLinearVelocity(new Vector2(0, 0));
                if (!isBig)
                 bigGrenade();
            }
        }
        // верхний левый
        else if (xPos < gamePort.getWorldWidth() / 2 & yPos < gamePort.getWorldHeight() / 2){
            if (b2body.getPosition().x>xPos) {
                b2body.setLinearVelocity(new Vector2(speedX, speedY));
            }
            else{
                b2body.setLinearVelocity(new Vector2(0, 0));
                if (!isBig)
                    bigGrenade();
            }
        }
        // верхний правый
        else if ( xPos>gamePort.getWorldWidth() / 2 & yPos<gamePort.getWorldHeight() / 2){
            if (b2body.getPosition().x<xPos) {
                b2body.setLinearVelocity(new Vector2(speedX, speedY));
            }
            else{
                b2body.setLinearVelocity(new Vector2(0, 0));
                if (!isBig)
                    bigGrenade();
            }
        }
        // нижний правый
        else if (xPos>gamePort.getWorldWidth() / 2 & yPos>gamePort.getWorldHeight() / 2){
            if (b2body.getPosition().x<xPos) {
                b2body.setLinearVelocity(new Vector2(speedX, speedY));
            }
            else{
                b2body.setLinearVelocity(new Vector2(0, 0));
                if (!isBig)
                    bigGrenade();
            }
        }

    }
}

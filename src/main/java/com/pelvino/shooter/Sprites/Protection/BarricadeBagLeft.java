/*
 * Builds the left sandbag barricade: a static box body 35 units left of the left player, then a
 * sprite centred on that body with 50 health per barricade level. define runs before the texture
 * and position are set because setPosition reads b2body.
 */
package com.pelvino.shooter.Sprites.Protection;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Shooter;

public class BarricadeBagLeft extends Barricade {
    public BarricadeBagLeft(PlayScreen screen, int barricadeLevel) {
        super(screen);
        define();

        //Initialize texture and position for sprite
        texture = new Texture("sprites/protection/barricadeBagLeft.png");
        setRegion(texture);
        setBounds(0,0, Shooter.DELTA*70/Shooter.PPM, Shooter.DELTA*150/Shooter.PPM);
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);

        // Level 3 gives 150 health. Level 0 gives 0 health but keeps its collision filter until
        // the first getHit call.
        health = barricadeLevel*50;
    }

    public void define(){
        //Allocate and define body in world
        BodyDef bdef = new BodyDef();
        bdef.position.set(screen.playerLeft.b2body.getPosition().x - Shooter.DELTA*35/Shooter.PPM, screen.playerLeft.b2body.getPosition().y);
        bdef.type = BodyDef.BodyType.StaticBody;
        this.b2body = world.createBody(bdef);

        //Create fixture and and filter bits for body
        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // Half-extents of 30 x 70 make a 60 x 140 hitbox, a little smaller than the 70 x 150
        // sprite.
        shape.setAsBox(Shooter.DELTA*30/Shooter.PPM, Shooter.DELTA*70/Shooter.PPM);
        // The bag collides only with enemies.
        fdef.filter.categoryBits = Shooter.BARRICADE_BAG_BIT;
        fdef.filter.maskBits = Shooter.ENEMY_BIT;

        fdef.shape= shape;
        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();
    }
}

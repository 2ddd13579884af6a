/*
 * Builds the right sandbag barricade as a mirror of the left one. Its body sits 35 units right of
 * the right player at the left player's height, and it reuses the left bag texture turned 180
 * degrees. Health is 50 per barricade level, and define must run before positioning because the
 * sprite is placed from b2body.
 */
package com.pelvino.shooter.Sprites.Protection;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Shooter;

public class BarricadeBagRight extends Barricade {
    public BarricadeBagRight(PlayScreen screen, int barricadeLevel) {
        super(screen);
        define();

        texture = new Texture("sprites/protection/barricadeBagLeft.png");
        setRegion(texture);
        setBounds(0,0, Shooter.DELTA*70/Shooter.PPM, Shooter.DELTA*150/Shooter.PPM);
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        // The origin is set to the centre first so the 180-degree rotation flips the image in
        // place rather than turning it around its bottom-left corner.
        setOriginCenter();
        setRotation(180);

        health = barricadeLevel*50;
    }

    public void define(){
        //Allocate and define body in world
        BodyDef bdef = new BodyDef();
        bdef.position.set(screen.playerRight.b2body.getPosition().x + Shooter.DELTA*35/Shooter.PPM, screen.playerLeft.b2body.getPosition().y);
        bdef.type = BodyDef.BodyType.StaticBody;
        this.b2body = world.createBody(bdef);

        //Create fixture and and filter bits for body
        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // Half-extents give a 0.6 x 1.4 DELTA box. The bag collides only with enemies.
        shape.setAsBox(Shooter.DELTA*30/Shooter.PPM, Shooter.DELTA*70/Shooter.PPM);
        fdef.filter.categoryBits = Shooter.BARRICADE_BAG_BIT;
        fdef.filter.maskBits = Shooter.ENEMY_BIT;

        fdef.shape= shape;
        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();
    }
}

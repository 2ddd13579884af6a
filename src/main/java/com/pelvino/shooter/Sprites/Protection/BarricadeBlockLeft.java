/*
 * Builds the left block barricade, a static box 70 units left of the left player, with 80 health
 * and 300 contact damage per barricade level. Unlike the bags it overrides hit, so an enemy passed
 * to hit loses armor or health.
 */
package com.pelvino.shooter.Sprites.Protection;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Shooter;
import com.pelvino.shooter.Sprites.Enemies.Enemy;

public class BarricadeBlockLeft extends Barricade {
    /**
     * Damage dealt to an enemy on each hit call, set from the barricade level in the constructor.
     */
    private float damage;

    public BarricadeBlockLeft(PlayScreen screen, int barricadeLevel) {
        super(screen);
        define();

        //Initialize texture and position for sprite
        texture = new Texture("sprites/protection/barricadeBlockLeft.png");
        setRegion(texture);
        setBounds(0,0, Shooter.DELTA*120/Shooter.PPM, Shooter.DELTA*240/Shooter.PPM);
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);

        health = barricadeLevel*80;
        damage = barricadeLevel*300;
    }

    @Override
    public void hit(Enemy enemy){
        // Armor absorbs the hit first, but if armor drops to zero or below, the full damage also
        // comes off health, not just the excess. For example, at level 1 an armor of 100 becomes
        // -200 and health loses 300.
        if (enemy.armor>0){
            enemy.armor-=damage;
            if (enemy.armor<=0)enemy.health-=damage;
        }else{
            enemy.health-=damage;
        }
    }


    public void define(){
        //Allocate and define body in world
        BodyDef bdef = new BodyDef();
        bdef.position.set(screen.playerLeft.b2body.getPosition().x - Shooter.DELTA*70/Shooter.PPM, screen.playerLeft.b2body.getPosition().y);
        bdef.type = BodyDef.BodyType.StaticBody;
        this.b2body = world.createBody(bdef);

        //Create fixture and and filter bits for body
        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // Half-extents of 40 x 90 give an 80 x 180 hitbox inside the 120 x 240 sprite.
        shape.setAsBox(Shooter.DELTA*40/Shooter.PPM, Shooter.DELTA*90/Shooter.PPM);
        fdef.filter.categoryBits = Shooter.BARRICADE_BLOCK_BIT;
        fdef.filter.maskBits = Shooter.ENEMY_BIT;

        fdef.shape= shape;
        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();
    }
}

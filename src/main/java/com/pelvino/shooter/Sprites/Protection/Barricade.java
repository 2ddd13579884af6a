package com.pelvino.shooter.Sprites.Protection;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.World;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Shooter;
import com.pelvino.shooter.Sprites.Enemies.Enemy;

/**
 * Base for static barricades. Subclasses set health and texture and create b2body in define(). By
 * default hit() does nothing to enemies.
 */
public abstract class Barricade extends Sprite {
    protected World world;
    protected PlayScreen screen;
    public Body b2body;
    protected Texture texture;
    public float health;

    public Barricade(PlayScreen screen){
        this.screen = screen;
        world = screen.getWorld();
    }

    //Deal damage to barricade
    public void getHit(float damage){
        health = health - damage;

        //If health of barricade drops to zero, clear mask bits so nothing collides with it
        if (health<=0) {
            Filter filter = new Filter();
            filter.maskBits = Shooter.NOTHING_BIT;

            for (Fixture fixture : b2body.getFixtureList()) {
                fixture.setFilterData(filter);
            }
        }
    }

    //Method to destroy body and texture
    public void dispose(){
        world.destroyBody(b2body);
        texture.dispose();
    }

    //Method to define barricade
    protected abstract void define();

    //Method to damage enemy
    public void hit(Enemy enemy){}
}

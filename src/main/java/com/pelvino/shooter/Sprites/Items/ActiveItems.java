/*
 * Base for placed items drawn as sprites over a Box2D body. The constructor takes the world and
 * viewport from the PlayScreen and starts in ACTIVE with the timer at zero. Subclasses must build
 * b2body in define() and supply frames through getFrame(). update() then draws the chosen frame
 * centred on the body.
 */
package com.pelvino.shooter.Sprites.Items;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pelvino.shooter.Screens.PlayScreen;

public abstract class ActiveItems extends Sprite {
    protected World world;

    protected Viewport gamePort;

    protected Animation<TextureRegion> active;
    protected Animation<TextureRegion> exploison;

    protected TextureAtlas atlasActive;
    protected TextureAtlas atlasExploison;

    public enum State {
        ACTIVE, BIG, DESTROY;
    }

    public State currentState;
    public State previousState;

    protected float stateTimer;

    protected PlayScreen screen;
    public Body b2body;
    protected boolean destroy;

    protected float speed;
    public float speedX;
    public float speedY;
    public float damage;

    protected float exploisonTime;
    protected float flyTime;

    public boolean isBig;

    public ActiveItems(PlayScreen screen) {
        this.screen = screen;
        this.gamePort = screen.getGamePort();
        this.world = screen.getWorld();

        currentState = State.ACTIVE;
        previousState = State.ACTIVE;
        stateTimer = 0;

        isBig = false;

        destroy = false;
    }

    public void update(float delta) {
        // b2body must already exist; centring subtracts half the current sprite width and height
        // from the body position.
        setRegion(getFrame(delta));
        setPosition(b2body.getPosition().x - getWidth() / 2,
                b2body.getPosition().y - getHeight() / 2);
    }

    /**
     * This frees only the physics body; the textures stay until dispose() releases both atlases.
     */
    public void destroy() {
        world.destroyBody(b2body);
    }

    public void dispose() {
        atlasActive.dispose();
        atlasExploison.dispose();
    }

    public abstract TextureRegion getFrame(float delta);

    public abstract void define();
}

/*
 * Places a small static circle body 0.25 world units in from the right edge at mid-height and
 * attaches a yellow point light to it, through a RayHandler created for this world and kept
 * privately.
 */
package com.pelvino.shooter.Tools;

import box2dLight.PointLight;
import box2dLight.RayHandler;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pelvino.shooter.Screens.PlayScreen;

public class Light {
    private RayHandler handler;
    protected PlayScreen screen;
    protected Viewport gamePort;
    protected World world;
    public Body b2body;

    public Light(PlayScreen screen) {
        this.screen = screen;
        gamePort = screen.getGamePort();
        world = screen.getWorld();
        BodyDef bdef = new BodyDef();
        bdef.position.set(gamePort.getWorldWidth() - 0.25f, gamePort.getWorldHeight() / 2);
        bdef.type = BodyDef.BodyType.StaticBody;
        b2body = world.createBody(bdef);
        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(0.05f);
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
        // The fixture keeps its own copy of the shape, so it can be disposed here.
        shape.dispose();
        // make lights
        handler = new RayHandler(world);
        // The light has 400 rays and reaches a distance of 5; its (0.01, 0.01) start position is
        // replaced once attachToBody ties the light to the body.
        PointLight projectorLight = new PointLight(handler, 400, Color.YELLOW, 5, 0.01f, 0.01f);
        projectorLight.setSoftnessLength(.5f);
        projectorLight.attachToBody(b2body);
    }
}

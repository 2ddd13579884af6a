/*
 * Runs a drone that sits above and slightly left of the world centre and shoots at the first enemy
 * in the screen's list. Each update picks the idle or fire animation through getFrame. When that
 * enemy is alive and horizontally within 450 units, the drone aims, sets the attack flag, counts
 * attackTime down, and adds a WeaponDrone to the screen's weapon array every 0.28 s. Damage and
 * armor damage scale with the drone level.
 */
package com.pelvino.shooter.Sprites.Protection;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Shooter;
import com.pelvino.shooter.Sprites.Weapons.WeaponDrone;

public class Drone extends Sprite {
    private Viewport gamePort;
    private PlayScreen screen;
    public Body b2body;

    //All weapons of drone
    private Array<WeaponDrone> weapons;

    private World world;
    public State currentState;
    public State previousState;

    //Animations and state timer
    private TextureAtlas atlas;
    private Animation idle;
    private Animation fire;
    private float stateTimer;

    //Sound for drone
    private Sound shot;

    //Some parameters of drone
    private boolean attack;
    public float angle;
    private float damage;
    private float armorDamage;

    /**
     * Seconds left before the next shot while a target is in range; it resets to 0.28 whenever no
     * target is in range.
     */
    private float attackTime;

    public Drone(PlayScreen screen, int droneLevel){
        this.screen = screen;
        this.gamePort = screen.getGamePort();
        this.weapons = screen.getWeaponDrone();
        this.world = screen.getWorld();
        currentState = State.ACTIVE;
        previousState = State.ACTIVE;
        // The body must exist before the sprite is positioned from it below.
        defineDrone();

        //Animations for drone sprite
        atlas = new TextureAtlas("sprites/protection/drone.pack");
        Array<TextureRegion> frames = new Array<TextureRegion>();
        // The idle loop joins four strips of 200 x 200 frames, 10 + 10 + 10 + 2 = 32 frames,
        // lasting 32 x 0.04 = 1.28 s.
        for (int i = 0; i < 10 ;i++){
            frames.add(new TextureRegion(atlas.findRegion("idle1"), i * 200, 0, 200, 200));
        }
        for (int i = 0; i < 10 ;i++){
            frames.add(new TextureRegion(atlas.findRegion("idle2"), i * 200, 0, 200, 200));
        }
        for (int i = 0; i < 10 ;i++){
            frames.add(new TextureRegion(atlas.findRegion("idle3"), i * 200, 0, 200, 200));
        }
        for (int i = 0; i < 2 ;i++){
            frames.add(new TextureRegion(atlas.findRegion("idle4"), i * 200, 0, 200, 200));
        }
        idle = new Animation<TextureRegion>(0.04f, frames);
        frames.clear();

        // Seven fire frames at 0.04 s last 0.28 s, the same as the interval between shots.
        for (int i = 0; i < 7 ;i++){
            frames.add(new TextureRegion(atlas.findRegion("fire"), i * 200, 0, 200, 200));
        }
        fire = new Animation<TextureRegion>(0.04f, frames);
        frames.clear();

        stateTimer = 0;
        attack = false;
        angle = 0;

        setRegion((TextureRegion) idle.getKeyFrame(stateTimer, true));
        setBounds(0,0, Shooter.DELTA*64/Shooter.PPM, Shooter.DELTA*64/Shooter.PPM);
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        setOriginCenter();
        getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        shot = screen.manager.get("audio/sound/automatic/many_shots2.mp3", Sound.class);
        // Level 2 gives 400 damage and 200 armor damage, which are passed to every WeaponDrone
        // this drone creates.
        damage = droneLevel*200;
        armorDamage = droneLevel*100;
        attackTime = 0.28f;
    }

    public TextureRegion getFrame(float dt){
        TextureRegion region;
        currentState = getState();

        switch (currentState) {
            case ATTACK:
                region = (TextureRegion) fire.getKeyFrame(stateTimer, true);
                break;
            case ACTIVE:
            default:
                region = (TextureRegion) idle.getKeyFrame(stateTimer, true);
                break;
        }

        // The timer restarts on a state change, so a new attack plays the fire animation from its
        // first frame.
        stateTimer = currentState == previousState ? stateTimer + dt : 0;
        previousState = currentState;
        return region;
    }

    public State getState (){
        if (attack){
            return State.ATTACK;
        } else {
            return State.ACTIVE;
        }
    }

    public void update(float dt){
        setRegion(getFrame(dt));
        // Unlike the player, the angle is computed from world positions, so it is used without
        // negation.
        setRotation(angle);
        // Only the enemy at index 0 is checked: it must have health above 0 and be within 450
        // units horizontally, and vertical distance is ignored.
        if (screen.enemies.size>0 &&
                screen.enemies.get(0).health>0 &&
                Math.abs(screen.enemies.get(0).b2body.getPosition().x - b2body.getPosition().x) < Shooter.DELTA*450 / Shooter.PPM){
            aim();
            // attackTime starts at 0.28, so the first shot comes 0.28 s after a target enters
            // range; out of range, attack clears and the countdown resets.
            if (attackTime<=0) {shot();attackTime = 0.28f;}
            else attackTime-=dt;
        }else{
            attack = false;
            attackTime = 0.28f;
        }
    }

    //Method for define body of drone
    public void defineDrone(){
        BodyDef bdef = new BodyDef();
        bdef.position.set(gamePort.getWorldWidth() / 2 - Shooter.DELTA*30/Shooter.PPM, gamePort.getWorldHeight() / 2 + Shooter.DELTA*100/Shooter.PPM);
        bdef.type = BodyDef.BodyType.StaticBody;

        //Define body onto world
        this.b2body = world.createBody(bdef);
        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(Shooter.DELTA*32/Shooter.PPM);
        fdef.filter.categoryBits = Shooter.DRONE_BIT;
        // The mask is NOTHING_BIT, the same value Barricade sets when it switches off collisions
        // for a destroyed barricade.
        fdef.filter.maskBits = Shooter.NOTHING_BIT;

        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();
    }

    //Drone shot
    public void shot(){
        // The loop body runs once, since i starts at 0 and a step of 10 ends it, so each call adds
        // one WeaponDrone and plays the sound at full volume.
        for (int i = 0; i <1 ; i+=10) {
            weapons.add(new WeaponDrone(screen, damage, armorDamage));
        }
        shot.play(1);
    }

    //Aim for drone
    public void aim(){
        attack = true;
        // atan2 of the vector from drone to target gives radians, converted to degrees for
        // setRotation: an enemy straight to the right gives 0 and one straight above gives 90.
        angle = (float) Math.atan2(screen.enemies.get(0).b2body.getPosition().y - this.b2body.getPosition().y,
                screen.enemies.get(0).b2body.getPosition().x - this.b2body.getPosition().x);
        angle = (float)Math.toDegrees(angle);

    }

    //Destroy body and atlas data; the sound belongs to the screen's asset manager
    public void dispose(){
        world.destroyBody(b2body);
        atlas.dispose();
    }

    //States of drone
    public enum State{ACTIVE, ATTACK}
}

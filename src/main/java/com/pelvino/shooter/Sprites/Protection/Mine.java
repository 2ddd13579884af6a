/*
 * A mine is a static Box2D circle placed at one of ten fixed spots around the viewport centre. It
 * damages enemies through hit and then plays an explosion animation. The constructor builds the
 * body first so the sprite can be centred on it, then loads the idle and explosion animations. The
 * fixture's user data points back at the mine so collision code can reach it. Setting isBig from
 * outside starts the explosion: update counts down exploisonTime and then sets destroy, which
 * getState reports as DESTROY. The body and atlases stay until destroy() and dispose() are called.
 */
package com.pelvino.shooter.Sprites.Protection;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Shooter;
import com.pelvino.shooter.Sprites.Enemies.Enemy;

public class Mine extends Sprite {
    public Body b2body;
    protected PlayScreen screen;
    protected Viewport gamePort;
    protected World world;
    public State currentState;
    public State previousState;
    /**
     * Seconds spent in the current state; getFrame resets it to 0 whenever the state changes, so
     * each animation starts from its first frame.
     */
    private float stateTimer; // помогает анимации

    private TextureAtlas atlas, atlasExploison;
    private Animation idle, exploison;

    public float damage;
    public boolean isBig;
    private boolean destroy;
    private float exploisonTime;

    public Mine(PlayScreen screen, int spawn, int level) {
        this.screen = screen;
        gamePort = screen.getGamePort();
        world = screen.getWorld();
        // установить текущее состояние в основное
        currentState = State.ACTIVE;
        previousState = State.ACTIVE;
        // define must run before the sprite setup below, which reads b2body's position.
        define(spawn);

        atlas = new TextureAtlas("sprites/protection/mine.pack");
        atlasExploison = new TextureAtlas("sprites/items/exploisonOne/exploison.pack");

        // ACTIVE
        Array<TextureRegion> frames = new Array<TextureRegion>();
        // Ten 84×84 frames are cut side by side from the one "mine" region, at x = 0, 84, … 756.
        for (int i = 0; i < 10; i++) {
            frames.add(new TextureRegion(atlas.findRegion("mine"), i * 84, 0, 84, 84));
        }
        idle = new Animation(0.05f, frames);
        frames.clear();
        // BIG
        for (int i = 0; i < 6; i++) {
            // Six 300×280 frames from each of two regions make a 12-frame explosion, which
            // getFrame plays without looping.
            frames.add(new TextureRegion(atlasExploison.findRegion("exploison1"), i * 300, 0, 300, 280));
        }
        for (int i = 0; i < 6; i++) {
            frames.add(new TextureRegion(atlasExploison.findRegion("exploison2"), i * 300, 0, 300, 280));
        }
        exploison = new Animation(0.035f, frames);
        frames.clear();

        // A random start of up to 0.25 s, which is five 0.05 s frames, so the idle loop begins
        // somewhere within its first six frames.
        stateTimer = MathUtils.random(0, 0.25f);

        setRegion((TextureRegion) idle.getKeyFrame(stateTimer, true)); // 0
        setBounds(0, 0, 48 * Shooter.DELTA / Shooter.PPM, 48 * Shooter.DELTA / Shooter.PPM); //192/4, 192/4
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        setOriginCenter();
        setRotation(MathUtils.random(0, 359));
        getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Damage grows linearly with level: level 1 gives 1200 and level 3 gives 3600.
        damage = level * 1200;
        isBig = false;
        destroy = false;
        // This equals the explosion animation's length: 12 frames × 0.035 s = 0.42 s.
        exploisonTime = 0.42f;
    }

    // обновление для спрайтов и мира
    public void update(float delta) {
        // The countdown only runs once isBig is set. On the first such update currentState is
        // still ACTIVE, because getFrame has not yet seen BIG, so the timer is decremented.
        // destroy is set on the first update after the timer reaches 0 while the state is BIG.
        if (isBig) {
            if (currentState == State.BIG && exploisonTime <= 0) {
                destroy = true;
            } else
                exploisonTime = exploisonTime - delta;
        }
        // getFrame must run before setPosition because in BIG and DESTROY it resizes the sprite,
        // and the centring below uses the new width and height.
        setRegion(getFrame(delta));
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
    }

    public TextureRegion getFrame(float delta) {
        TextureRegion region;
        currentState = getState();
        switch (currentState) {
            case BIG:
            case DESTROY:
                region = (TextureRegion) exploison.getKeyFrame(stateTimer, false);
                // Resizes the sprite to 260×220 scaled units and clears the random rotation on
                // every explosion frame.
                setBounds(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2, 260 * Shooter.DELTA / Shooter.PPM, 220 * Shooter.DELTA / Shooter.PPM);
                setRotation(0);
                break;
            case ACTIVE:
            default:
                region = (TextureRegion) idle.getKeyFrame(stateTimer, true);
                break;
        }
        // Example: going from ACTIVE to BIG on this call resets the timer to 0, and while BIG
        // persists the timer grows by delta on each call.
        stateTimer = currentState == previousState ? stateTimer + delta : 0;
        previousState = currentState;
        return region;
    }

    /**
     * DESTROY takes priority over BIG, so once destroy is set the state stays DESTROY and the
     * explosion keeps showing frames past its end.
     */
    public State getState() {
        if (destroy)
            return State.DESTROY;
        else if (isBig)
            return State.BIG;
        else
            return State.ACTIVE;
    }

    /**
     * The mine's single damage value is used for both armor and health. With damage 1200, armor
     * 500 drops to -700 and health also loses 1200 on the same hit. Armor 2000 drops to 800 and
     * health is untouched.
     */
    public void hit(Enemy enemy) {
        if (enemy.armor > 0) {
            enemy.armor = enemy.armor - damage;
            if (enemy.armor <= 0)
                enemy.health = enemy.health - damage;
        } else
            enemy.health = enemy.health - damage;
        screen.boom.play(0.4f);
    }

    private void define(int spawn) {
        BodyDef bdef = new BodyDef();
        // Spots 0–4 lie left of centre, from bottom to top, at scaled offsets 120/115, 145/60 and
        // 155/0. Spots 5–9 mirror them on the right. Any other value leaves the BodyDef at its
        // default position, the world origin.
        switch (spawn) {
            case 0:
                bdef.position.set(gamePort.getWorldWidth() / 2 - 120 * Shooter.DELTA / Shooter.PPM, gamePort.getWorldHeight() / 2 - 115 * Shooter.DELTA / Shooter.PPM);
                break;
            case 1:
                bdef.position.set(gamePort.getWorldWidth() / 2 - 145 * Shooter.DELTA / Shooter.PPM, gamePort.getWorldHeight() / 2 - 60 * Shooter.DELTA / Shooter.PPM);
                break;
            case 2:
                bdef.position.set(gamePort.getWorldWidth() / 2 - 155 * Shooter.DELTA / Shooter.PPM, gamePort.getWorldHeight() / 2);
                break;
            case 3:
                bdef.position.set(gamePort.getWorldWidth() / 2 - 145 * Shooter.DELTA / Shooter.PPM, gamePort.getWorldHeight() / 2 + 60 * Shooter.DELTA / Shooter.PPM);
                break;
            case 4:
                bdef.position.set(gamePort.getWorldWidth() / 2 - 120 * Shooter.DELTA / Shooter.PPM, gamePort.getWorldHeight() / 2 + 115 * Shooter.DELTA / Shooter.PPM);
                break;

            case 5:
                bdef.position.set(gamePort.getWorldWidth() / 2 + 120 * Shooter.DELTA / Shooter.PPM, gamePort.getWorldHeight() / 2 - 115 * Shooter.DELTA / Shooter.PPM);
                break;
            case 6:
                bdef.position.set(gamePort.getWorldWidth() / 2 + 145 * Shooter.DELTA / Shooter.PPM, gamePort.getWorldHeight() / 2 - 60 * Shooter.DELTA / Shooter.PPM);
                break;
            case 7:
                bdef.position.set(gamePort.getWorldWidth() / 2 + 155 * Shooter.DELTA / Shooter.PPM, gamePort.getWorldHeight() / 2);
                break;
            case 8:
                bdef.position.set(gamePort.getWorldWidth() / 2 + 145 * Shooter.DELTA / Shooter.PPM, gamePort.getWorldHeight() / 2 + 60 * Shooter.DELTA / Shooter.PPM);
                break;
            case 9:
                bdef.position.set(gamePort.getWorldWidth() / 2 + 120 * Shooter.DELTA / Shooter.PPM, gamePort.getWorldHeight() / 2 + 115 * Shooter.DELTA / Shooter.PPM);
                break;
            default:
                break;
        }
        // Static, so the body never moves; update's repositioning only matters once getFrame
        // resizes the sprite.
        bdef.type = BodyDef.BodyType.StaticBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape circleShape = new CircleShape();
        circleShape.setRadius(16 * Shooter.DELTA / Shooter.PPM);

        // Colliding only with enemies. The user data lets contact handling reach this mine.
        fdef.filter.categoryBits = Shooter.MINE_BIT;
        fdef.filter.maskBits = Shooter.ENEMY_BIT;
        fdef.shape = circleShape;
        b2body.createFixture(fdef).setUserData(this);
        // The shape is only a template that createFixture copies, so disposing it here frees its
        // native memory without affecting the fixture.
        circleShape.dispose();
    }

    /**
     * Removes only the physics body; the atlases are freed separately by dispose.
     */
    public void destroy() {
        world.destroyBody(b2body);
    }
    public enum State {ACTIVE, BIG, DESTROY}
    public void dispose() {
        atlas.dispose();
        atlasExploison.dispose();
    }
}

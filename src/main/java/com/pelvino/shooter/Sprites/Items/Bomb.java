/*
 * A bomb placed at the mouse cursor loops a fuse animation until isTouched is set. It then swaps
 * its small body for a larger one, plays the screen's boom sound and runs the explosion. The state
 * goes ACTIVE, then BIG while the 0.42 exploisonTime counts down, then DESTROY.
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

public class Bomb extends ActiveItems {

    public boolean isTouched;

    public Bomb(PlayScreen screen) {
        super(screen);

        atlasActive = new TextureAtlas("sprites/items/bomb/bomb.pack");
        atlasExploison = new TextureAtlas("sprites/items/exploisonOne/exploison.pack");

        Array<TextureRegion> frames = new Array<TextureRegion>();

        // The fuse loop has 24 frames of 120 pixels, 17 from bomb1 and 7 from bomb2; at 0.04 s
        // each, one loop lasts 0.96 s.
        for (int i = 0; i < 17; i++) {
            frames.add(new TextureRegion(atlasActive.findRegion("bomb1"), i * 120, 0, 120, 120));
        }

        for (int i = 0; i < 7; i++) {
            frames.add(new TextureRegion(atlasActive.findRegion("bomb2"), i * 120, 0, 120, 120));
        }

        active = new Animation(0.04f, frames);
        frames.clear();

        for (int i = 0; i < 6; i++) {
            frames.add(new TextureRegion(atlasExploison.findRegion("exploison1"), i * 300, 0, 300, 280));
        }
        for (int i = 0; i < 6; i++) {
            frames.add(new TextureRegion(atlasExploison.findRegion("exploison2"), i * 300, 0, 300, 280));
        }

        // 12 explosion frames at 0.035 s each span 0.42 s, matching exploisonTime, so the one-shot
        // animation ends as the countdown runs out.
        exploison = new Animation(0.035f, frames);
        frames.clear();

        setRegion(active.getKeyFrame(stateTimer, true));
        setBounds(-10, -10, 70f * Shooter.DELTA / Shooter.PPM, 70f * Shooter.DELTA / Shooter.PPM);

        this.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        define();

        damage = 2000;
        isTouched = false;

        exploisonTime = 0.42f;
    }

    @Override
    public TextureRegion getFrame(float delta) {
        currentState = getState();
        TextureRegion region;
        switch (currentState) {
            case ACTIVE:
                region = active.getKeyFrame(stateTimer, true);
                break;
            case BIG:
                region = exploison.getKeyFrame(stateTimer, false);
                // The sprite grows to 340 × 320 scaled units; update() then recentres it using the
                // new size.
                setBounds(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2,
                        340f * Shooter.DELTA / Shooter.PPM, 320f * Shooter.DELTA / Shooter.PPM);
                break;
            case DESTROY:
                region = exploison.getKeyFrame(stateTimer, false);
                setBounds(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2,
                        340f * Shooter.DELTA / Shooter.PPM, 320f * Shooter.DELTA / Shooter.PPM);
                break;
            default:
                region = active.getKeyFrame(stateTimer, true);
                break;
        }

        // When the state flips, for example ACTIVE to BIG, the timer resets to 0, so each
        // animation starts at its first frame.
        stateTimer = currentState == previousState ? stateTimer + delta : 0;
        previousState = currentState;
        return region;
    }

    /**
     * destroy is checked first, so a finished explosion reports DESTROY while isBig stays true.
     */
    public State getState() {
        if (destroy) {
            return State.DESTROY;
        } else if (isBig) {
            return State.BIG;
        } else {
            return State.ACTIVE;
        }
    }

    @Override
    public void update(float delta) {
        super.update(delta);

        // The body swap runs once, because after bigBomb() sets isBig this branch is skipped.
        if (!isBig && currentState == State.ACTIVE) {
            if (isTouched) {
                bigBomb();
            }
        }

        // currentState was just set by getFrame() inside super.update(); at delta 0.016 the 0.42
        // countdown lasts about 27 frames before destroy is set.
        if (isBig) {
            if (currentState == State.BIG && exploisonTime <= 0) {
                destroy = true;
            } else {
                exploisonTime -= delta;
            }
        }
    }

    public void hit(Enemy enemy) {
        // With 2000 damage and armor 500, armor drops to -1500 and health still loses the full
        // 2000; with armor 3000, only armor falls, to 1000.
        if (enemy.armor > 0) {
            enemy.armor -= damage;
            if (enemy.armor <= 0) {
                enemy.health -= damage;
            }
        } else enemy.health -= damage;
    }

    // Replaces the small body with a larger static explosion body at the same position.
    public void bigBomb() {
        Vector2 position = b2body.getPosition();
        world.destroyBody(b2body);
        BodyDef bodyDef = new BodyDef();
        bodyDef.position.set(position);
        bodyDef.type = BodyDef.BodyType.StaticBody;
        b2body = world.createBody(bodyDef);

        FixtureDef fixtureDef = new FixtureDef();
        CircleShape circleShape = new CircleShape();
        // The radius grows from 25 to 150 scaled units; with mask ENEMY_BIT this fixture collides
        // only with fixtures in the enemy category.
        circleShape.setRadius(Shooter.DELTA * 150f / Shooter.PPM);
        fixtureDef.filter.categoryBits = Shooter.BOMB_BIT;
        fixtureDef.filter.maskBits = Shooter.ENEMY_BIT;

        fixtureDef.shape = circleShape;
        b2body.createFixture(fixtureDef).setUserData(this);
        circleShape.dispose();
        isBig = true;

        screen.boom.play(0.4f);
    }

    @Override
    public void define() {
        BodyDef bodyDef = new BodyDef();
        // Turns screen pixels, with y pointing down, into world units with y up: x / PPM, and
        // world height minus y / PPM.
        bodyDef.position.set(Gdx.input.getX() / Shooter.PPM, gamePort.getWorldHeight() - Gdx.input.getY() / Shooter.PPM);
        bodyDef.type = BodyDef.BodyType.StaticBody;
        b2body = world.createBody(bodyDef);

        FixtureDef fixtureDef = new FixtureDef();
        CircleShape circleShape = new CircleShape();
        circleShape.setRadius(Shooter.DELTA * 25f / Shooter.PPM);
        fixtureDef.filter.categoryBits = Shooter.BOMB_BIT;
        fixtureDef.filter.maskBits = Shooter.ENEMY_BIT;

        fixtureDef.shape = circleShape;
        b2body.createFixture(fixtureDef).setUserData(this);
        circleShape.dispose();
    }
}

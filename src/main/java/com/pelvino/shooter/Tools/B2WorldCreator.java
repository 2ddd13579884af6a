/*
 * Builds the Box2D walls of one play level from a Tiled map and keeps the map, the layer 0
 * rectangles and two per-level numbers for the play screen. The constructor loads a .tmx file
 * chosen by the level argument and Shooter.screenSize. It turns every rectangle object on map
 * layer 1 into a static wall body in the screen's world. It then copies the rectangle objects on
 * layer 0 into a list without making bodies for them. A way count and an enemy count are fixed
 * during construction and read back through getters. dispose releases only the loaded map; the
 * wall bodies stay in the world that received them.
 */
package com.pelvino.shooter.Tools;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Shooter;

/**
 * Every field is written in the constructor and only read afterwards, so the getters return the
 * same values for the whole life of the object.
 */
public class B2WorldCreator implements Disposable {
    /**
     * Loaded tile map for the chosen level. It is assigned in every switch branch, so the layer 0
     * pass after the switch and dispose can both rely on it once the constructor returns normally.
     */
    private TiledMap map;
    /**
     * Created before the switch because every branch, including the default one, calls load on it.
     */
    private TmxMapLoader mapLoader;
    /**
     * Filled from map layer 0 in map pixel units, without the DELTA / PPM scaling applied to the
     * bodies.
     */
    private Array<Rectangle> rectangles;

    /**
     * Picked from two candidates by screen.game.level, not by the level argument. Across the shown
     * branches it is 2, 3, 4 or 5.
     */
    private int ways;
    /**
     * Set to 20 by every branch, so in the shown code it does not change with the level.
     */
    private int enemyCount;

    /**
     * Expects screen.getWorld() to return the world the walls belong in and screen.game.level to
     * hold the game's current level. The level argument only picks the map folder and the ways
     * candidates: values 1 to 20 have their own case, and any other value goes to the default
     * branch.
     */
    public B2WorldCreator(int level, PlayScreen screen) {
        // Candidates for ways: ways1 is used while screen.game.level is 20 or less, and ways2
        // above that.
        int ways1;
        int ways2;
        // Read once before the switch. Every wall body in every branch is created in this one
        // world.
        World world = screen.getWorld();
        // One BodyDef, one PolygonShape and one FixtureDef are reused for every rectangle. This
        // works because Box2D copies the definition into each new body and the shape into each new
        // fixture, so resetting them for the next rectangle leaves earlier bodies unchanged.
        BodyDef bodyDef = new BodyDef();
        PolygonShape shape = new PolygonShape();
        // Allocated here and released after the switch together with shape. Both wrap native Box2D
        // memory, which garbage collection does not free.
        ChainShape chainShape = new ChainShape();
        FixtureDef fixtureDef = new FixtureDef();
        Body body;

        mapLoader = new TmxMapLoader();

        // Cases 1 to 20 differ only in the two ways candidates and in the level number inside the
        // map path. Enemy count and wall building are the same in every case.
        switch (level) {
            case 1:
                ways1 = 2;
                ways2 = 5;
                // The path joins the level number and Shooter.screenSize, so level 3 loads
                // levels/level3/<screenSize>/level.tmx. That file must exist for the current
                // screen size, or load fails before any body is created.
                map = mapLoader.load("levels/level" + level + "/" + Shooter.screenSize + "/level.tmx");
                // The test reads screen.game.level, which can differ from the level argument. For
                // level 1, a game level of 15 gives ways 2, and a game level of 21 gives ways 5.
                ways = (screen.game.level <= 20) ? ways1 : ways2;
                enemyCount = 20;
                // Only RectangleMapObject entries on layer index 1 become walls, and getByType
                // skips every other object type on that layer. An empty layer leaves the world
                // without walls. The map needs at least two layers for get(1) to succeed.
                for(MapObject mapObject: map.getLayers().get(1).getObjects().getByType(RectangleMapObject.class)){
                    Rectangle rect = ((RectangleMapObject) mapObject).getRectangle();
                    // Set on every pass even though the value never changes. Each wall is static,
                    // so the physics step does not move it and it has no mass.
                    bodyDef.type = BodyDef.BodyType.StaticBody;
                    // Tiled gives the rectangle's lower-left corner, but a Box2D body position is
                    // its centre, so half the size is added before scaling. A rectangle at x 200,
                    // y 100 with size 64 by 32 has its centre at (232, 116), which becomes (232,
                    // 116) * DELTA / PPM in world units.
                    bodyDef.position.set((rect.getX() + rect.getWidth() / 2f) * Shooter.DELTA / Shooter.PPM,
                            (rect.getY() + rect.getHeight() / 2f) * Shooter.DELTA / Shooter.PPM);
                    // createBody reads bodyDef at this moment, so the position set just above
                    // applies to this body only.
                    body = world.createBody(bodyDef);
                    // setAsBox takes half extents around the body position. Halving width and
                    // height here makes the box cover exactly the rectangle. The 64 by 32 example
                    // gives half extents of (32, 16) * DELTA / PPM.
                    shape.setAsBox(rect.getWidth() / 2f * Shooter.DELTA / Shooter.PPM,
                            rect.getHeight() / 2f * Shooter.DELTA / Shooter.PPM);
                    // The same shape object is assigned on every pass. That is enough because its
                    // box was just resized for this rectangle and createFixture keeps its own
                    // copy.
                    fixtureDef.shape = shape;
                    // WALL_BIT is bit 11 on its own. Other fixtures touch these bodies only if their
                    // maskBits include that bit; the FixtureDef default mask of -1 includes it.
                    fixtureDef.filter.categoryBits = Shooter.WALL_BIT;
                    // Apart from shape and category, the FixtureDef keeps Box2D's defaults:
                    // density 0, friction 0.2, restitution 0, and not a sensor.
                    body.createFixture(fixtureDef);
                }
                break;
            // Level 2 uses 3 ways while the game level is 20 or less. Otherwise it is built like
            // level 1.
            case 2:
                ways1 = 3;
                ways2 = 5;
                map = mapLoader.load("levels/level" + level + "/" + Shooter.screenSize + "/level.tmx");
                ways = (screen.game.level <= 20) ? ways1 : ways2;
                enemyCount = 20;
                for(MapObject mapObject: map.getLayers().get(1).getObjects().getByType(RectangleMapObject.class)){
                    Rectangle rect = ((RectangleMapObject) mapObject).getRectangle();
                    bodyDef.type = BodyDef.BodyType.StaticBody;
                    bodyDef.position.set((rect.getX() + rect.getWidth() / 2f) * Shooter.DELTA / Shooter.PPM,
                            (rect.getY() + rect.getHeight() / 2f) * Shooter.DELTA / Shooter.PPM);
                    body = world.createBody(bodyDef);
                    shape.setAsBox(rect.getWidth() / 2f * Shooter.DELTA / Shooter.PPM,
                            rect.getHeight() / 2f * Shooter.DELTA / Shooter.PPM);
                    fixtureDef.shape = shape;
                    fixtureDef.filter.categoryBits = Shooter.WALL_BIT;
                    body.createFixture(fixtureDef);
                }
                break;
            // Level 3 uses 4 ways while the game level is 20 or less, the last case where the game
            // level changes the result.
            case 3:
                ways1 = 4;
                ways2 = 5;
                map = mapLoader.load("levels/level" + level + "/" + Shooter.screenSize + "/level.tmx");
                ways = (screen.game.level <= 20) ? ways1 : ways2;
                enemyCount = 20;
                for(MapObject mapObject: map.getLayers().get(1).getObjects().getByType(RectangleMapObject.class)){
                    Rectangle rect = ((RectangleMapObject) mapObject).getRectangle();
                    bodyDef.type = BodyDef.BodyType.StaticBody;
                    bodyDef.position.set((rect.getX() + rect.getWidth() / 2f) * Shooter.DELTA / Shooter.PPM,
                            (rect.getY() + rect.getHeight() / 2f) * Shooter.DELTA / Shooter.PPM);
                    body = world.createBody(bodyDef);
                    shape.setAsBox(rect.getWidth() / 2f * Shooter.DELTA / Shooter.PPM,
                            rect.getHeight() / 2f * Shooter.DELTA / Shooter.PPM);
                    fixtureDef.shape = shape;
                    fixtureDef.filter.categoryBits = Shooter.WALL_BIT;
                    body.createFixture(fixtureDef);
                }
                break;
            // From level 4 on, both candidates are 5, so ways is 5 whatever screen.game.level
            // holds.
            case 4:
                ways1 = 5;
                ways2 = 5;
                map = mapLoader.load("levels/level" + level + "/" + Shooter.screenSize + "/level.tmx");
                ways = (screen.game.level <= 20) ? ways1 : ways2;
                enemyCount = 20;
                for(MapObject mapObject: map.getLayers().get(1).getObjects().getByType(RectangleMapObject.class)){
                    Rectangle rect = ((RectangleMapObject) mapObject).getRectangle();
                    bodyDef.type = BodyDef.BodyType.StaticBody;
                    bodyDef.position.set((rect.getX() + rect.getWidth() / 2f) * Shooter.DELTA / Shooter.PPM,
                            (rect.getY() + rect.getHeight() / 2f) * Shooter.DELTA / Shooter.PPM);
                    body = world.createBody(bodyDef);
                    shape.setAsBox(rect.getWidth() / 2f * Shooter.DELTA / Shooter.PPM,
                            rect.getHeight() / 2f * Shooter.DELTA / Shooter.PPM);
                    fixtureDef.shape = shape;
                    fixtureDef.filter.categoryBits = Shooter.WALL_BIT;
                    body.createFixture(fixtureDef);
                }
                break;
            case 5:
                ways1 = 5;
                ways2 = 5;
                // Level 5's map file is also the one the default branch loads. Its folder
                // therefore has to exist for each screen size, even when only unknown levels are
                // played.
                map = mapLoader.load("levels/level" + level + "/" + Shooter.screenSize + "/level.tmx");
                ways = (screen.game.level <= 20) ? ways1 : ways2;
                enemyCount = 20;
                for(MapObject mapObject: map.getLayers().get(1).getObjects().getByType(RectangleMapObject.class)){
                    Rectangle rect = ((RectangleMapObject) mapObject).getRectangle();
                    bodyDef.type = BodyDef.BodyType.StaticBody;
                    bodyDef.position.set((rect.getX() + rect.getWidth() / 2f) * Shooter.DELTA / Shooter.PPM,
                            (rect.getY() + rect.getHeight() / 2f) * Shooter.DELTA / Shooter.PPM);
                    body = world.createBody(bodyDef);
                    shape.setAsBox(rect.getWidth() / 2f * Shooter.DELTA / Shooter.PPM,
                            rect.getHeight() / 2f * Shooter.DELTA / Shooter.PPM);
                    fixtureDef.shape = shape;
                    fixtureDef.filter.categoryBits = Shooter.WALL_BIT;
                    body.createFixture(fixtureDef);
                }
                break;
            case 6:
                ways1 = 5;
                ways2 = 5;
                map = mapLoader.load("levels/level" + level + "/" + Shooter.screenSize + "/level.tmx");
                ways = (screen.game.level <= 20) ? ways1 : ways2;
                enemyCount = 20;
                for(MapObject mapObject: map.getLayers().get(1).getObjects().getByType(RectangleMapObject.class)){
                    Rectangle rect = ((RectangleMapObject) mapObject).getRectangle();
                    bodyDef.type = BodyDef.BodyType.StaticBody;
                    bodyDef.position.set((rect.getX() + rect.getWidth() / 2f) * Shooter.DELTA / Shooter.PPM,
                            (rect.getY() + rect.getHeight() / 2f) * Shooter.DELTA / Shooter.PPM);
                    body = world.createBody(bodyDef);
                    shape.setAsBox(rect.getWidth() / 2f * Shooter.DELTA / Shooter.PPM,
                            rect.getHeight() / 2f * Shooter.DELTA / Shooter.PPM);
                    fixtureDef.shape = shape;
                    fixtureDef.filter.categoryBits = Shooter.WALL_BIT;
                    body.createFixture(fixtureDef);
                }
                break;
            case 7:
                ways1 = 5;
                ways2 = 5;
                map = mapLoader.load("levels/level" + level + "/" + Shooter.screenSize + "/level.tmx");
                ways = (screen.game.level <= 20) ? ways1 : ways2;
                enemyCount = 20;
                for(MapObject mapObject: map.getLayers().get(1).getObjects().getByType(RectangleMapObject.class)){
                    Rectangle rect = ((RectangleMapObject) mapObject).getRectangle();
                    bodyDef.type = BodyDef.BodyType.StaticBody;
                    bodyDef.position.set((rect.getX() + rect.getWidth() / 2f) * Shooter.DELTA / Shooter.PPM,
                            (rect.getY() + rect.getHeight() / 2f) * Shooter.DELTA / Shooter.PPM);
                    body = world.createBody(bodyDef);
                    shape.setAsBox(rect.getWidth() / 2f * Shooter.DELTA / Shooter.PPM,
                            rect.getHeight() / 2f * Shooter.DELTA / Shooter.PPM);
                    fixtureDef.shape = shape;
                    fixtureDef.filter.categoryBits = Shooter.WALL_BIT;
                    body.createFixture(fixtureDef);
                }
                break;
            case 8:
                ways1 = 5;
                ways2 = 5;
                map = mapLoader.load("levels/level" + level + "/" + Shooter.screenSize + "/level.tmx");
                ways = (screen.game.level <= 20) ? ways1 : ways2;
                enemyCount = 20;
                for(MapObject mapObject: map.getLayers().get(1).getObjects().getByType(RectangleMapObject.class)){
                    Rectangle rect = ((RectangleMapObject) mapObject).getRectangle();
                    bodyDef.type = BodyDef.BodyType.StaticBody;
                    bodyDef.position.set((rect.getX() + rect.getWidth() / 2f) * Shooter.DELTA / Shooter.PPM,
                            (rect.getY() + rect.getHeight() / 2f) * Shooter.DELTA / Shooter.PPM);
                    body = world.createBody(bodyDef);
                    shape.setAsBox(rect.getWidth() / 2f * Shooter.DELTA / Shooter.PPM,
                            rect.getHeight() / 2f * Shooter.DELTA / Shooter.PPM);
                    fixtureDef.shape = shape;
                    fixtureDef.filter.categoryBits = Shooter.WALL_BIT;
                    body.createFixture(fixtureDef);
                }
                break;
            case 9:
                ways1 = 5;
                ways2 = 5;
                map = mapLoader.load("levels/level" + level + "/" + Shooter.screenSize + "/level.tmx");
                ways = (screen.game.level <= 20) ? ways1 : ways2;
                enemyCount = 20;
                for(MapObject mapObject: map.getLayers().get(1).getObjects().getByType(RectangleMapObject.class)){
                    Rectangle rect = ((RectangleMapObject) mapObject).getRectangle();
                    bodyDef.type = BodyDef.BodyType.StaticBody;
                    bodyDef.position.set((rect.getX() + rect.getWidth() / 2f) * Shooter.DELTA / Shooter.PPM,
                            (rect.getY() + rect.getHeight() / 2f) * Shooter.DELTA / Shooter.PPM);
                    body = world.createBody(bodyDef);
                    shape.setAsBox(rect.getWidth() / 2f * Shooter.DELTA / Shooter.PPM,
                            rect.getHeight() / 2f * Shooter.DELTA / Shooter.PPM);
                    fixtureDef.shape = shape;
                    fixtureDef.filter.categoryBits = Shooter.WALL_BIT;
                    body.createFixture(fixtureDef);
                }
                break;
            case 10:
                ways1 = 5;
                ways2 = 5;
                map = mapLoader.load("levels/level" + level + "/" + Shooter.screenSize + "/level.tmx");
                ways = (screen.game.level <= 20) ? ways1 : ways2;
                enemyCount = 20;
                for(MapObject mapObject: map.getLayers().get(1).getObjects().getByType(RectangleMapObject.class)){
                    Rectangle rect = ((RectangleMapObject) mapObject).getRectangle();
                    bodyDef.type = BodyDef.BodyType.StaticBody;
                    bodyDef.position.set((rect.getX() + rect.getWidth() / 2f) * Shooter.DELTA / Shooter.PPM,
                            (rect.getY() + rect.getHeight() / 2f) * Shooter.DELTA / Shooter.PPM);
                    body = world.createBody(bodyDef);
                    shape.setAsBox(rect.getWidth() / 2f * Shooter.DELTA / Shooter.PPM,
                            rect.getHeight() / 2f * Shooter.DELTA / Shooter.PPM);
                    fixtureDef.shape = shape;
                    fixtureDef.filter.categoryBits = Shooter.WALL_BIT;
                    body.createFixture(fixtureDef);
                }
                break;
            case 11:
                ways1 = 5;
                ways2 = 5;
                map = mapLoader.load("levels/level" + level + "/" + Shooter.screenSize + "/level.tmx");
                ways = (screen.game.level <= 20) ? ways1 : ways2;
                enemyCount = 20;
                for(MapObject mapObject: map.getLayers().get(1).getObjects().getByType(RectangleMapObject.class)){
                    Rectangle rect = ((RectangleMapObject) mapObject).getRectangle();
                    bodyDef.type = BodyDef.BodyType.StaticBody;
                    bodyDef.position.set((rect.getX() + rect.getWidth() / 2f) * Shooter.DELTA / Shooter.PPM,
                            (rect.getY() + rect.getHeight() / 2f) * Shooter.DELTA / Shooter.PPM);
                    body = world.createBody(bodyDef);
                    shape.setAsBox(rect.getWidth() / 2f * Shooter.DELTA / Shooter.PPM,
                            rect.getHeight() / 2f * Shooter.DELTA / Shooter.PPM);
                    fixtureDef.shape = shape;
                    fixtureDef.filter.categoryBits = Shooter.WALL_BIT;
                    body.createFixture(fixtureDef);
                }
                break;
            case 12:
                ways1 = 5;
                ways2 = 5;
                map = mapLoader.load("levels/level" + level + "/" + Shooter.screenSize + "/level.tmx");
                ways = (screen.game.level <= 20) ? ways1 : ways2;
                enemyCount = 20;
                for(MapObject mapObject: map.getLayers().get(1).getObjects().getByType(RectangleMapObject.class)){
                    Rectangle rect = ((RectangleMapObject) mapObject).getRectangle();
                    bodyDef.type = BodyDef.BodyType.StaticBody;
                    bodyDef.position.set((rect.getX() + rect.getWidth() / 2f) * Shooter.DELTA / Shooter.PPM,
                            (rect.getY() + rect.getHeight() / 2f) * Shooter.DELTA / Shooter.PPM);
                    body = world.createBody(bodyDef);
                    shape.setAsBox(rect.getWidth() / 2f * Shooter.DELTA / Shooter.PPM,
                            rect.getHeight() / 2f * Shooter.DELTA / Shooter.PPM);
                    fixtureDef.shape = shape;
                    fixtureDef.filter.categoryBits = Shooter.WALL_BIT;
                    body.createFixture(fixtureDef);
                }
                break;
            case 13:
                ways1 = 5;
                ways2 = 5;
                map = mapLoader.load("levels/level" + level + "/" + Shooter.screenSize + "/level.tmx");
                ways = (screen.game.level <= 20) ? ways1 : ways2;
                enemyCount = 20;
                for(MapObject mapObject: map.getLayers().get(1).getObjects().getByType(RectangleMapObject.class)){
                    Rectangle rect = ((RectangleMapObject) mapObject).getRectangle();
                    bodyDef.type = BodyDef.BodyType.StaticBody;
                    bodyDef.position.set((rect.getX() + rect.getWidth() / 2f) * Shooter.DELTA / Shooter.PPM,
                            (rect.getY() + rect.getHeight() / 2f) * Shooter.DELTA / Shooter.PPM);
                    body = world.createBody(bodyDef);
                    shape.setAsBox(rect.getWidth() / 2f * Shooter.DELTA / Shooter.PPM,
                            rect.getHeight() / 2f * Shooter.DELTA / Shooter.PPM);
                    fixtureDef.shape = shape;
                    fixtureDef.filter.categoryBits = Shooter.WALL_BIT;
                    body.createFixture(fixtureDef);
                }
                break;
            case 14:
                ways1 = 5;
                ways2 = 5;
                map = mapLoader.load("levels/level" + level + "/" + Shooter.screenSize + "/level.tmx");
                ways = (screen.game.level <= 20) ? ways1 : ways2;
                enemyCount = 20;
                for(MapObject mapObject: map.getLayers().get(1).getObjects().getByType(RectangleMapObject.class)){
                    Rectangle rect = ((RectangleMapObject) mapObject).getRectangle();
                    bodyDef.type = BodyDef.BodyType.StaticBody;
                    bodyDef.position.set((rect.getX() + rect.getWidth() / 2f) * Shooter.DELTA / Shooter.PPM,
                            (rect.getY() + rect.getHeight() / 2f) * Shooter.DELTA / Shooter.PPM);
                    body = world.createBody(bodyDef);
                    shape.setAsBox(rect.getWidth() / 2f * Shooter.DELTA / Shooter.PPM,
                            rect.getHeight() / 2f * Shooter.DELTA / Shooter.PPM);
                    fixtureDef.shape = shape;
                    fixtureDef.filter.categoryBits = Shooter.WALL_BIT;
                    body.createFixture(fixtureDef);
                }
                break;
            case 15:
                ways1 = 5;
                ways2 = 5;
                map = mapLoader.load("levels/level" + level + "/" + Shooter.screenSize + "/level.tmx");
                ways = (screen.game.level <= 20) ? ways1 : ways2;
                enemyCount = 20;
                for(MapObject mapObject: map.getLayers().get(1).getObjects().getByType(RectangleMapObject.class)){
                    Rectangle rect = ((RectangleMapObject) mapObject).getRectangle();
                    bodyDef.type = BodyDef.BodyType.StaticBody;
                    bodyDef.position.set((rect.getX() + rect.getWidth() / 2f) * Shooter.DELTA / Shooter.PPM,
                            (rect.getY() + rect.getHeight() / 2f) * Shooter.DELTA / Shooter.PPM);
                    body = world.createBody(bodyDef);
                    shape.setAsBox(rect.getWidth() / 2f * Shooter.DELTA / Shooter.PPM,
                            rect.getHeight() / 2f * Shooter.DELTA / Shooter.PPM);
                    fixtureDef.shape = shape;
                    fixtureDef.filter.categoryBits = Shooter.WALL_BIT;
                    body.createFixture(fixtureDef);
                }
                break;
            case 16:
                ways1 = 5;
                ways2 = 5;
                map = mapLoader.load("levels/level" + level + "/" + Shooter.screenSize + "/level.tmx");
                ways = (screen.game.level <= 20) ? ways1 : ways2;
                enemyCount = 20;
                for(MapObject mapObject: map.getLayers().get(1).getObjects().getByType(RectangleMapObject.class)){
                    Rectangle rect = ((RectangleMapObject) mapObject).getRectangle();
                    bodyDef.type = BodyDef.BodyType.StaticBody;
                    bodyDef.position.set((rect.getX() + rect.getWidth() / 2f) * Shooter.DELTA / Shooter.PPM,
                            (rect.getY() + rect.getHeight() / 2f) * Shooter.DELTA / Shooter.PPM);
                    body = world.createBody(bodyDef);
                    shape.setAsBox(rect.getWidth() / 2f * Shooter.DELTA / Shooter.PPM,
                            rect.getHeight() / 2f * Shooter.DELTA / Shooter.PPM);
                    fixtureDef.shape = shape;
                    fixtureDef.filter.categoryBits = Shooter.WALL_BIT;
                    body.createFixture(fixtureDef);
                }
                break;
            case 17:
                ways1 = 5;
                ways2 = 5;
                map = mapLoader.load("levels/level" + level + "/" + Shooter.screenSize + "/level.tmx");
                ways = (screen.game.level <= 20) ? ways1 : ways2;
                enemyCount = 20;
                for(MapObject mapObject: map.getLayers().get(1).getObjects().getByType(RectangleMapObject.class)){
                    Rectangle rect = ((RectangleMapObject) mapObject).getRectangle();
                    bodyDef.type = BodyDef.BodyType.StaticBody;
                    bodyDef.position.set((rect.getX() + rect.getWidth() / 2f) * Shooter.DELTA / Shooter.PPM,
                            (rect.getY() + rect.getHeight() / 2f) * Shooter.DELTA / Shooter.PPM);
                    body = world.createBody(bodyDef);
                    shape.setAsBox(rect.getWidth() / 2f * Shooter.DELTA / Shooter.PPM,
                            rect.getHeight() / 2f * Shooter.DELTA / Shooter.PPM);
                    fixtureDef.shape = shape;
                    fixtureDef.filter.categoryBits = Shooter.WALL_BIT;
                    body.createFixture(fixtureDef);
                }
                break;
            case 18:
                ways1 = 5;
                ways2 = 5;
                map = mapLoader.load("levels/level" + level + "/" + Shooter.screenSize + "/level.tmx");
                ways = (screen.game.level <= 20) ? ways1 : ways2;
                enemyCount = 20;
                for(MapObject mapObject: map.getLayers().get(1).getObjects().getByType(RectangleMapObject.class)){
                    Rectangle rect = ((RectangleMapObject) mapObject).getRectangle();
                    bodyDef.type = BodyDef.BodyType.StaticBody;
                    bodyDef.position.set((rect.getX() + rect.getWidth() / 2f) * Shooter.DELTA / Shooter.PPM,
                            (rect.getY() + rect.getHeight() / 2f) * Shooter.DELTA / Shooter.PPM);
                    body = world.createBody(bodyDef);
                    shape.setAsBox(rect.getWidth() / 2f * Shooter.DELTA / Shooter.PPM,
                            rect.getHeight() / 2f * Shooter.DELTA / Shooter.PPM);
                    fixtureDef.shape = shape;
                    fixtureDef.filter.categoryBits = Shooter.WALL_BIT;
                    body.createFixture(fixtureDef);
                }
                break;
            case 19:
                ways1 = 5;
                ways2 = 5;
                map = mapLoader.load("levels/level" + level + "/" + Shooter.screenSize + "/level.tmx");
                ways = (screen.game.level <= 20) ? ways1 : ways2;
                enemyCount = 20;
                for(MapObject mapObject: map.getLayers().get(1).getObjects().getByType(RectangleMapObject.class)){
                    Rectangle rect = ((RectangleMapObject) mapObject).getRectangle();
                    bodyDef.type = BodyDef.BodyType.StaticBody;
                    bodyDef.position.set((rect.getX() + rect.getWidth() / 2f) * Shooter.DELTA / Shooter.PPM,
                            (rect.getY() + rect.getHeight() / 2f) * Shooter.DELTA / Shooter.PPM);
                    body = world.createBody(bodyDef);
                    shape.setAsBox(rect.getWidth() / 2f * Shooter.DELTA / Shooter.PPM,
                            rect.getHeight() / 2f * Shooter.DELTA / Shooter.PPM);
                    fixtureDef.shape = shape;
                    fixtureDef.filter.categoryBits = Shooter.WALL_BIT;
                    body.createFixture(fixtureDef);
                }
                break;
            // Level 20 is the highest level with its own folder. Level 21 and above use the
            // default branch.
            case 20:
                ways1 = 5;
                ways2 = 5;
                map = mapLoader.load("levels/level" + level + "/" + Shooter.screenSize + "/level.tmx");
                ways = (screen.game.level <= 20) ? ways1 : ways2;
                enemyCount = 20;
                for(MapObject mapObject: map.getLayers().get(1).getObjects().getByType(RectangleMapObject.class)){
                    Rectangle rect = ((RectangleMapObject) mapObject).getRectangle();
                    bodyDef.type = BodyDef.BodyType.StaticBody;
                    bodyDef.position.set((rect.getX() + rect.getWidth() / 2f) * Shooter.DELTA / Shooter.PPM,
                            (rect.getY() + rect.getHeight() / 2f) * Shooter.DELTA / Shooter.PPM);
                    body = world.createBody(bodyDef);
                    shape.setAsBox(rect.getWidth() / 2f * Shooter.DELTA / Shooter.PPM,
                            rect.getHeight() / 2f * Shooter.DELTA / Shooter.PPM);
                    fixtureDef.shape = shape;
                    fixtureDef.filter.categoryBits = Shooter.WALL_BIT;
                    body.createFixture(fixtureDef);
                }
                break;
            // Any level outside 1 to 20, including 0 and negative values, takes this branch. For
            // example, level 25 builds walls from levels/level5/<screenSize>/level.tmx with 5 ways
            // and 20 enemies.
            default:
                ways1 = 5;
                ways2 = 5;
                // The literal 5 takes the place of the level argument, so the path no longer
                // depends on the level that was passed in.
                map = mapLoader.load("levels/level" + 5 + "/" + Shooter.screenSize + "/level.tmx");
                ways = (screen.game.level <= 20) ? ways1 : ways2;
                enemyCount = 20;
                for(MapObject mapObject: map.getLayers().get(1).getObjects().getByType(RectangleMapObject.class)){
                    Rectangle rect = ((RectangleMapObject) mapObject).getRectangle();
                    bodyDef.type = BodyDef.BodyType.StaticBody;
                    bodyDef.position.set((rect.getX() + rect.getWidth() / 2f) * Shooter.DELTA / Shooter.PPM,
                            (rect.getY() + rect.getHeight() / 2f) * Shooter.DELTA / Shooter.PPM);
                    body = world.createBody(bodyDef);
                    shape.setAsBox(rect.getWidth() / 2f * Shooter.DELTA / Shooter.PPM,
                            rect.getHeight() / 2f * Shooter.DELTA / Shooter.PPM);
                    fixtureDef.shape = shape;
                    fixtureDef.filter.categoryBits = Shooter.WALL_BIT;
                    body.createFixture(fixtureDef);
                }
        }
        // Freed only after all walls exist, because each fixture holds its own copy of the shape.
        // Disposing it inside the loop would leave later createFixture calls with a released
        // shape.
        shape.dispose();
        chainShape.dispose();

        // Layer 0 is read from whichever map the switch loaded, including the level 5 fallback. No
        // bodies or fixtures are made for these rectangles.
        rectangles = new Array<Rectangle>();
        // Only RectangleMapObject entries are kept, in the order they appear in the layer. The map
        // needs a layer at index 0 for this to work.
        for(MapObject mapObject: map.getLayers().get(0).getObjects().getByType(RectangleMapObject.class))
            rectangles.add(((RectangleMapObject) mapObject).getRectangle());
    }

    /**
     * Fixed during construction: 2, 3 or 4 for levels 1 to 3 while the game level is 20 or less,
     * and 5 in every other case.
     */
    public int getWays() {
        return ways;
    }

    /**
     * Always 20 in the shown branches, whatever level was passed in.
     */
    public int getEnemyCount() {
        return enemyCount;
    }

    /**
     * Returns the same Array instance every time, so changes made by a caller are seen by every
     * other caller. Values are in map pixels, so they must be multiplied by DELTA / PPM to compare
     * with body positions.
     */
    public Array<Rectangle> getRectangles() {
        return rectangles;
    }

    /**
     * Frees the tile map and its loaded resources. The layer 1 wall bodies stay in the world, and
     * the rectangles list remains readable because it holds Rectangle objects rather than the map
     * itself.
     */
    @Override
    public void dispose() {
        map.dispose();
    }
}

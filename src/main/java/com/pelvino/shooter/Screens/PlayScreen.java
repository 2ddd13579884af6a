/*
 * Runs one level for the left and right players as a libGDX Screen. The constructor loads the
 * sounds, map, background layers, overlays, atlases and protection items. Each frame, render()
 * reads keys, calls update() unless pause is set, draws the scene back to front through the shared
 * game.batch, and then draws the HUD and any open scene stages on top. update() steps the Box2D
 * world, tears down objects flagged DESTROY, credits kills and coins by the screen half an enemy
 * died on, and hands spawning to enemySpawn for playMode 0 or enemySpawnSurvival for playMode 1.
 * Opening the card, health-up, win or pause scene sets the shared pause flag, which stops update()
 * while drawing goes on.
 */
package com.pelvino.shooter.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pelvino.shooter.Scenes.CardScene;
import com.pelvino.shooter.Scenes.GameOver;
import com.pelvino.shooter.Scenes.HealthUpScene;
import com.pelvino.shooter.Scenes.Hud;
import com.pelvino.shooter.Scenes.PauseScene;
import com.pelvino.shooter.Scenes.WinScene;
import com.pelvino.shooter.Shooter;
import com.pelvino.shooter.Sprites.Enemies.Enemy;
import com.pelvino.shooter.Sprites.Enemies.EnemyFive;
import com.pelvino.shooter.Sprites.Enemies.EnemyFly;
import com.pelvino.shooter.Sprites.Enemies.EnemyFour;
import com.pelvino.shooter.Sprites.Enemies.EnemyOne;
import com.pelvino.shooter.Sprites.Enemies.EnemySeven;
import com.pelvino.shooter.Sprites.Enemies.EnemySix;
import com.pelvino.shooter.Sprites.Enemies.EnemyThree;
import com.pelvino.shooter.Sprites.Enemies.EnemyThreeHalf;
import com.pelvino.shooter.Sprites.Enemies.EnemyTwo;
import com.pelvino.shooter.Sprites.Items.ActiveItems;
import com.pelvino.shooter.Sprites.Items.Bomb;
import com.pelvino.shooter.Sprites.Items.Grenade;
import com.pelvino.shooter.Sprites.Items.Napalm;
import com.pelvino.shooter.Sprites.Modificators.ModificationSprite;
import com.pelvino.shooter.Sprites.Players.Player;
import com.pelvino.shooter.Sprites.Players.PlayerLeft;
import com.pelvino.shooter.Sprites.Players.PlayerRight;
import com.pelvino.shooter.Sprites.Protection.BarricadeBagLeft;
import com.pelvino.shooter.Sprites.Protection.BarricadeBagRight;
import com.pelvino.shooter.Sprites.Protection.BarricadeBlockLeft;
import com.pelvino.shooter.Sprites.Protection.BarricadeBlockRight;
import com.pelvino.shooter.Sprites.Protection.Drone;
import com.pelvino.shooter.Sprites.Protection.Mine;
import com.pelvino.shooter.Sprites.Weapons.Weapon;
import com.pelvino.shooter.Sprites.Weapons.WeaponDrone;
import com.pelvino.shooter.Tools.B2WorldCreator;
import com.pelvino.shooter.Tools.WorldContactListener;

public class PlayScreen implements Screen {
    //link the game to other screens
    public Shooter game;
    /**
     * Built before anything else because the constructor later calls hud.update and
     * hud.updateAchievement on it. render() draws its stage after the game batch has ended, above
     * the world but below the game-over, win, card and health-up stages.
     */
    public Hud hud;

    //basic camera
    private OrthographicCamera gamecam;
    /**
     * A FitViewport over gamecam whose world is V_WIDTH / PPM by V_HEIGHT / PPM units. Half its
     * world width is the line that decides which player a kill counts for, and its world height
     * anchors the health bar and health picture at the top edge.
     */
    private Viewport gamePort;

    //box2d variables
    private World world;
    private Box2DDebugRenderer b2dr;

    //sounds
    public AssetManager manager;
    /**
     * Comes from manager once finishLoading has returned. It loops at volume 1, starts at the end
     * of the constructor, is paused by pause() and by the clicked branch of resume(), and starts
     * again only in resume()'s normal-style branch.
     */
    public Music mainTheme;
    /**
     * Public sound loaded through manager like the theme. In this class it is only fetched and
     * later disposed, just before manager itself.
     */
    public Sound boom;

    // tiled map variables
    private B2WorldCreator creator;
    /**
     * Owned textures behind the three background sprites. The sprites only point at them, so
     * dispose() frees these textures and nulls the sprites.
     */
    private Texture textureLayer1;
    private Texture textureLayer2;
    private Texture textureLayer3;
    /**
     * Drawn first in every frame, beneath all actors. layer2 and layer3 are drawn after the active
     * items, so they act as foreground over everything placed before them.
     */
    private Sprite layer1;
    private Sprite layer2;
    private Sprite layer3;

    //link to cards
    private CardScene cardScene;
    /**
     * Coins earned in this run. It starts at Java's default 0. Each credited kill adds 5, or 10
     * while modificationOfWay is 18, or 2 while it is 19. This class only adds to it.
     */
    public int tempCoins;

    //additional scenes
    private PauseScene pauseScene;
    /**
     * Set by healthRender at the moment the run ends. While it is non-null no card scene can open,
     * and render() draws its stage after the HUD stage.
     */
    private GameOver gameOverScene;
    /**
     * Read in update() to choose the spawn method, in healthRender so that a health-up is offered
     * only when it is 0, and in render() to pick which HUD update overload clears the modifier
     * banner.
     */
    public int playMode;                       //0 - SIMPLE MODE, 1 - SURVIVAL MODE
    /**
     * Set only when the last way has been cleared. Like gameOverScene, while it is non-null the
     * card checks in update() open nothing.
     */
    private WinScene winScene;
    /**
     * Created by healthRender when health runs out in mode 0 with game.healthUp above 0. render()
     * updates and draws it only while healthUpTemp is also true.
     */
    private HealthUpScene healthUpScene;

    //additional menu functions
    public boolean pause;
    /**
     * Once true, kills no longer credit counters or coins, touches place no items, players are not
     * updated, the nitrogen countdown stops, survival and achievement clocks stop, and no win can
     * trigger. Physics, weapons, items, enemies and spawning keep running.
     */
    public boolean gameOver;
    /**
     * Seconds of survival play. Only enemySpawnSurvival adds to it, and only while the game is not
     * over. It picks the spawn interval, feeds the HUD clock and drives the in-run time
     * achievements.
     */
    public float survivalTime;
    /**
     * Seconds since the last modifier reroll in survival. At 60 it triggers a reroll and is set
     * back to 0 rather than reduced by 60, so a frame that reaches 60.02 starts the next minute
     * from 0 and drops the extra 0.02.
     */
    public float survivalTimeTemp;

    //player variables
    public Player playerLeft;
    /**
     * Both players are built by the constructor with this screen and game. update() skips them on
     * any frame where a touch placed an active item.
     */
    public Player playerRight;
    /**
     * Player weapons in flight. update() destroys and removes entries flagged DESTROY and updates
     * the rest with dt. render() draws them after bombs and before the players. getWeapon()
     * returns this same list, not a copy.
     */
    public Array<Weapon> playerWeapons;
    /**
     * Grenades and napalm created by touches. They are drawn after the drone, so they appear over
     * enemies but under layer2 and layer3.
     */
    public Array<ActiveItems> activeItemses;
    /**
     * Bombs live in their own list but follow the same lifecycle as the active items: dispose,
     * destroy and removal once flagged DESTROY. They are drawn before weapons and players, so the
     * actors cover them.
     */
    public Array<Bomb> bombs;
    /**
     * The active item the next touch will place, as read in update(): 0 for none, 1 for grenade, 2
     * for bomb, 3 for napalm. This class never selects an item, and after use it sets the value
     * back to 0.
     */
    public int itemNumber;
    /**
     * Touches spent on the current napalm selection. The third touch sets both this and itemNumber
     * back to 0, so one napalm selection places three Napalm objects.
     */
    public int napalmCount;
    /**
     * Seconds of freeze left. update() lowers it only while nitrogen is true and the game is not
     * over. It is clamped to 0 when the freeze ends.
     */
    public float nitrogenTime;
    /**
     * While true, neither spawn method runs, the frozen overlay animates and is drawn, and
     * survivalTime and game.achieveTime stand still, since only the spawn methods advance them.
     */
    public boolean nitrogen;

    //kills functions
    private int playerLeftKillCount;
    /**
     * The side counters rise by 2 per kill and open a card scene once above 30, which happens on
     * the 16th kill on that side (32). The side that opens a card returns to 0 and the other side
     * loses 10, which can take it below 0.
     */
    private int playerRightKillCount;
    /**
     * The run score for both sides together, 2 per kill. Cards never reset it. achievement()
     * compares it with 500 to 3000, which means 250 to 1500 kills.
     */
    public int playerTotalKillCount;
    /**
     * game.achieveKills as it was at the last achievement() check.
     */
    private int achieveKillsChecked;

    //player health functions
    public boolean healthUpTemp;
    /**
     * Read only by healthRender. Once it is true, running out of health leads straight to game
     * over even when game.healthUp is still positive.
     */
    public boolean healthUpRejection;
    /**
     * Health pool shared by both players. It starts equal to totalHealthMax. At 0 or below,
     * healthRender opens the health-up or game-over path. At 40 percent of the maximum or less,
     * the low-health overlays show.
     */
    public int totalHealth;
    /**
     * 100 plus 35 per game.levelBronik. For example, 2 gives 170, so the low-health overlays start
     * at 68. It is also the divisor of the health bar width in healthRender.
     */
    public int totalHealthMax;

    //player protection items
    private BarricadeBagLeft barricadeBagLeft;
    /**
     * The bag pair exists only when game.levelBarricadeBag is positive, and render() checks that
     * same level before touching either one. Each bag is drawn only while its health is above 0,
     * and this class keeps it in place after that.
     */
    private BarricadeBagRight barricadeBagRight;
    private BarricadeBlockLeft barricadeBlockLeft;
    /**
     * The block pair follows the same pattern under game.levelBarricadeBlock. It is drawn after
     * the bags, so where they overlap the blocks cover them.
     */
    private BarricadeBlockRight barricadeBlockRight;
    /**
     * Ten mines built with index 0 to 9 when game.levelMine is positive. Spent mines are disposed
     * and removed from the list, and nothing here adds new ones.
     */
    private Array<Mine> mines;
    /**
     * Exists only when game.levelDrone is positive. Its update, draw and dispose calls all check
     * that level first.
     */
    public Drone drone;
    /**
     * Drone projectiles. update() advances them through WeaponDrone.update(), which takes no time
     * step, unlike Weapon.update(dt). getWeaponDrone() returns null when game.levelDrone is not
     * positive, since the list is never created then.
     */
    public Array<WeaponDrone> droneWeapons;

    //LITTLE_HEALTH_ANIMATION
    private TextureAtlas atlasLittleHealth;
    /**
     * Twelve frames at 0.1 s each, so one loop lasts 1.2 s.
     */
    private Animation animLittleHealth;
    /**
     * Full-view sprite created without a texture. update() sets its region to the current frame of
     * animLittleHealth.
     */
    private Sprite littleHealth;
    /**
     * Clock for the low-health loop. It advances only while health is at or under 40 percent and
     * update() runs, so a later low-health spell continues the loop where the last one stopped.
     */
    private float stateTimer;
    private Texture textureRedBack;
    /**
     * Drawn with brokenGlass and littleHealth only while health is low. The order in render() is
     * glass, then this red tint, then the animation on top.
     */
    private Sprite redBack;
    private Texture textureBrokenGlass;
    private Sprite brokenGlass;
    private TextureAtlas atlasFrozen;
    /**
     * Twenty frames of 379 by 213 at 0.1 s each, a 2 s loop. The frozen sprite stretches each
     * frame over the full view.
     */
    private Animation animFrozen;
    private Sprite frozen;
    /**
     * Advances only while nitrogen is true, so each freeze picks up the loop where the previous
     * one left it.
     */
    private float stateTimerFrozen;
    private Texture textureFrozenIce;
    /**
     * A still ice image drawn over the frozen animation for as long as nitrogen is true.
     */
    private Sprite frozenIce;

    //constant HUD textures
    public Texture healthBarFront;
    /**
     * The three bar textures are public. In this class only healthBarFront is drawn, by
     * healthRender, and dispose() frees all three.
     */
    public Texture armorBarFront;
    public Texture healthBarBorder;
    /**
     * healthHud, objectsHud and waveHud are drawn every frame by healthRender at fixed world
     * positions, inside the game batch.
     */
    private Texture healthHud;
    private Texture objectsHud;
    private Texture waveHud;

    //enemies variable
    public TextureAtlas atlasEnemyOne;
    /**
     * One atlas per enemy type, loaded in the constructor before update() can spawn any enemy.
     * dispose() frees all eight.
     */
    public TextureAtlas atlasEnemyTwo;
    public TextureAtlas atlasEnemyThree;
    public TextureAtlas atlasEnemyFour;
    public TextureAtlas atlasEnemyFive;
    public TextureAtlas atlasEnemySix;
    public TextureAtlas atlasEnemySeven;
    public TextureAtlas atlasEnemyFly;

    //weapons variables
    public TextureAtlas atlasWeapon;
    /**
     * Live enemies. The spawn methods append to it. update() credits each one flagged DESTROY,
     * destroys it and removes it. A simple-mode win needs it to be empty.
     */
    public Array<Enemy> enemies;
    /**
     * Countdown to the next group. It starts at 3 s. After each group it is reset from a range set
     * by the way or the survival time, or to 2 s while modificationOfWay is 20.
     */
    private float spawnEnemyTime;
    /**
     * A 5 s gap before a way starts spawning in simple mode. spawnEnemyTime does not count down
     * during the gap. Survival mode never reads it.
     */
    private float spawnEnemyTimeAfterWay;
    /**
     * Enemies left to spawn in the current way. Each group subtracts its full size, so it can end
     * below 0: with 50 left and groups of 3 it reaches -1 after 17 groups, 51 enemies.
     */
    private int enemyCount;
    /**
     * Current way, starting at 1. It sets the group size (2 in way 1, 3 in way 2, 4 after that)
     * and the spawn interval range. Survival mode leaves it at 1.
     */
    private int way;
    /**
     * Number of ways, read once from creator. Reaching it, running the count down and clearing the
     * board wins the level.
     */
    private int ways;

    //ways modification variables
    public int modificationOfWay; //18 - ten coins per kill, 19 - two coins per kill, 20 - enemies spawn every 2 seconds
    /**
     * Seconds the current achievement text stays up. render() counts it down with delta, so it
     * runs while paused as well. It is reset to 9 each time the text is cleared.
     */
    private float achievementTime;
    /**
     * Uses the same 9 s reset as achievementTime but runs on its own, so the two texts can clear
     * in different frames.
     */
    private float modificationOfWayTime;
    /**
     * Centre sprite. update() passes it the current modificationOfWay each frame, and render()
     * draws it after layer3, so the foreground layers never hide it.
     */
    private ModificationSprite modificationSprite;

    //creating class
    public PlayScreen(Shooter game, int item) {
        //set screen mode
        playMode = item;

        //variable store play screen
        this.game = game;

        //additional initializing
        survivalTimeTemp = 0.0f;
        // Both survival clocks start at 0. Only enemySpawnSurvival advances them, so in simple
        // mode they stay at 0 for the whole run.
        survivalTime = 0.0f;
        // Both flags start false, so the first render() runs update() and a death can still be
        // detected.
        pause = false;
        gameOver = false;

        //HUD
        hud = new Hud(this, game);

        //camera and viewport with proportion
        gamecam = new OrthographicCamera();
        // The world is sized in meters: the virtual resolution divided by PPM, so one world unit
        // spans PPM virtual pixels. Every full-view sprite below is sized in these same units.
        gamePort = new FitViewport(Shooter.V_WIDTH / Shooter.PPM, Shooter.V_HEIGHT / Shooter.PPM, gamecam);
        // Centring the camera at half the world size puts world (0,0) at the bottom-left corner of
        // the view. The backgrounds and overlays are placed at (0,0) to match.
        gamecam.position.set(gamePort.getWorldWidth() / 2, gamePort.getWorldHeight() / 2, 0);

        //set world for box2d
        world = new World(new Vector2(0, 0), true);
        b2dr = new Box2DDebugRenderer();

        //audio sound and music
        manager = new AssetManager();
        manager.load("audio/sound/automatic/many_shots1.mp3", Sound.class);
        manager.load("audio/sound/automatic/many_shots2.mp3", Sound.class);
        manager.load("audio/sound/automatic/minigun1.mp3", Sound.class);
        manager.load("audio/sound/automatic/minigun2.mp3", Sound.class);
        manager.load("audio/sound/napalm/shot1.mp3", Sound.class);
        manager.load("audio/sound/napalm/shot2.mp3", Sound.class);
        manager.load("audio/sound/napalm/shot3.mp3", Sound.class);
        manager.load("audio/sound/cryogen/shot1.mp3", Sound.class);
        manager.load("audio/sound/cryogen/shot2.mp3", Sound.class);
        manager.load("audio/sound/cryogen/shot3.mp3", Sound.class);
        manager.load("audio/sound/reload/automatic.mp3", Sound.class);
        manager.load("audio/sound/reload/minigun.mp3", Sound.class);
        manager.load("audio/sound/reload/napalm.mp3", Sound.class);
        manager.load("audio/sound/boom.mp3", Sound.class);
        manager.load("audio/music/main_theme2.mp3", Music.class);
        // Synchronous: the constructor stalls here until every queued file is in memory, which
        // keeps loading out of the frames.
        manager.finishLoading();
        // get() needs the same path and type the file was queued with. A mismatch in either would
        // fail here.
        mainTheme = manager.get("audio/music/main_theme2.mp3", Music.class);
        mainTheme.setLooping(true);
        mainTheme.setVolume(1);
        boom = manager.get("audio/sound/boom.mp3", Sound.class);

        //initialize world and descriptions of it
        if(game.level > 20)
        {
            // Levels above 20 reuse the maps and background art of levels 1 and up: level 25
            // builds map 5 and loads levels/level5. Above 40 both stay on level 5, as the map's
            // default branch does. Enemy tiers and achievements still use the full game.level.
            creator = new B2WorldCreator(game.level - 20, this);

            //background scene
            textureLayer1 = new Texture("levels/level" + (game.level > 40 ? 5 : game.level - 20) + "/layer1.png");
            textureLayer2 = new Texture("levels/level" + (game.level > 40 ? 5 : game.level - 20) + "/layer2.png");
            textureLayer3 = new Texture("levels/level" + (game.level > 40 ? 5 : game.level - 20) + "/layer3.png");
        }
        else
        {
            // At level 20 and below, the map and the background folder both use game.level as it
            // is. For example, level 7 builds map 7 and loads levels/level7.
            creator = new B2WorldCreator(game.level, this);

            //background scene
            textureLayer1 = new Texture("levels/level" + game.level + "/layer1.png");
            textureLayer2 = new Texture("levels/level" + game.level + "/layer2.png");
            textureLayer3 = new Texture("levels/level" + game.level + "/layer3.png");
        }

        // Each background layer is stretched to the full world size whatever its pixel size, so
        // all three layers line up exactly.
        layer1 = new Sprite(textureLayer1);
        layer1.setBounds(0,0 ,Shooter.V_WIDTH / Shooter.PPM, Shooter.V_HEIGHT / Shooter.PPM);
        layer2 = new Sprite(textureLayer2);
        layer2.setBounds(0,0 ,Shooter.V_WIDTH / Shooter.PPM, Shooter.V_HEIGHT / Shooter.PPM);
        layer3 = new Sprite(textureLayer3);
        layer3.setBounds(0,0 ,Shooter.V_WIDTH / Shooter.PPM, Shooter.V_HEIGHT / Shooter.PPM);

        //initialize players and their stats
        playerWeapons = new Array<Weapon>();
        activeItemses = new Array<ActiveItems>();
        bombs = new Array<Bomb>();
        itemNumber = 0;
        napalmCount = 0;
        nitrogen = false;
        nitrogenTime = 0.0f;

        // When the players are constructed, totalHealth, totalHealthMax and the kill counters
        // still hold Java's default 0, since they are set below.
        playerLeft = new PlayerLeft(this, game);
        playerRight = new PlayerRight(this, game);
        playerLeftKillCount = 0;
        playerRightKillCount = 0;
        playerTotalKillCount = 0;
        // Starting from the stored lifetime count means milestones passed before this run are not
        // announced again when achievement() first runs.
        achieveKillsChecked = game.achieveKills;

        // Both values are set the same, so the run starts at full health. For example, levelBronik
        // 0 gives 100 and 1 gives 135.
        totalHealthMax = 100 + (35 * game.levelBronik);
        totalHealth = 100 + (35 * game.levelBronik);
        // No health-up has been offered or refused yet in this run. healthRender reads both flags.
        healthUpTemp = false;
        healthUpRejection = false;

        // Protection objects exist only for positive upgrade levels. Every later use sits behind
        // the same level check, so the null fields are never dereferenced.
        if(game.levelBarricadeBag > 0)
        {
            barricadeBagLeft = new BarricadeBagLeft(this, game.levelBarricadeBag);
            barricadeBagRight = new BarricadeBagRight(this, game.levelBarricadeBag);
        }

        if(game.levelBarricadeBlock > 0)
        {
            barricadeBlockLeft = new BarricadeBlockLeft(this, game.levelBarricadeBlock);
            barricadeBlockRight = new BarricadeBlockRight(this, game.levelBarricadeBlock);
        }

        if(game.levelMine > 0)
        {
            mines = new Array<Mine>();
            // Ten mines, each given its index from 0 to 9 and the current mine level.
            for(int i = 0; i < 10; i++){
                mines.add(new Mine(this, i, game.levelMine));
            }
        }

        if(game.levelDrone > 0)
        {
            // The drone's weapon list is built before the drone, inside the same check. Without a
            // drone level both fields stay null.
            droneWeapons = new Array<WeaponDrone>();
            drone = new Drone(this, game.levelDrone);
        }

        //create little health and broken glass animation
        atlasLittleHealth = new TextureAtlas("screens/playScreen/littelHealth.pack");
        // One scratch list gathers the frames for both animations. It is cleared after each
        // Animation is built.
        Array<TextureRegion> frames = new Array<TextureRegion>();

        // Each of the four regions is a strip of three 640 by 360 frames. i * 640 gives x offsets
        // 0, 640 and 1280, so the twelve frames run strip by strip, left to right.
        for(int i = 0; i < 3; i++)
        {
            frames.add(new TextureRegion(atlasLittleHealth.findRegion("littelHealth1"), i * 640, 0, 640, 360));
        }
        for(int i = 0; i < 3; i++)
        {
            frames.add(new TextureRegion(atlasLittleHealth.findRegion("littelHealth2"), i * 640, 0, 640, 360));
        }
        for(int i = 0; i < 3; i++)
        {
            frames.add(new TextureRegion(atlasLittleHealth.findRegion("littelHealth3"), i * 640, 0, 640, 360));
        }
        for(int i = 0; i < 3; i++)
        {
            frames.add(new TextureRegion(atlasLittleHealth.findRegion("littelHealth4"), i * 640, 0, 640, 360));
        }

        // At 0.1 s per frame the twelve frames make a 1.2 s loop. update() reads it with looping
        // on.
        animLittleHealth = new Animation(0.1f, frames);

        // Cleared so the frozen frames added below do not come after the twelve low-health frames.
        frames.clear();
        // A sprite with no texture yet. Its bounds cover the whole view and its region comes from
        // the animation in update().
        littleHealth = new Sprite();
        littleHealth.setBounds(0,0,Shooter.V_WIDTH / Shooter.PPM, Shooter.V_HEIGHT / Shooter.PPM);
        stateTimer = 0;

        // Still overlays for low health, stretched to the view like the backgrounds.
        textureRedBack = new Texture("screens/playScreen/redBack.png");
        redBack = new Sprite(textureRedBack);
        redBack.setBounds(0,0,Shooter.V_WIDTH / Shooter.PPM, Shooter.V_HEIGHT / Shooter.PPM);
        textureBrokenGlass = new Texture("screens/playScreen/brokenGlass.png");
        brokenGlass = new Sprite(textureBrokenGlass);
        brokenGlass.setBounds(0,0,Shooter.V_WIDTH / Shooter.PPM, Shooter.V_HEIGHT / Shooter.PPM);

        //create frozen animation
        atlasFrozen = new TextureAtlas("screens/playScreen/frozen.pack");
        // The frozen strips use the same layout: five 379 by 213 frames per region at x offsets 0,
        // 379, 758, 1137 and 1516, twenty frames in all.
        for(int i = 0; i < 5; i++)
        {
            frames.add(new TextureRegion(atlasFrozen.findRegion("frozen1"), i * 379, 0, 379, 213));
        }
        for(int i = 0; i < 5; i++)
        {
            frames.add(new TextureRegion(atlasFrozen.findRegion("frozen2"), i * 379, 0, 379, 213));
        }
        for(int i = 0; i < 5; i++)
        {
            frames.add(new TextureRegion(atlasFrozen.findRegion("frozen3"), i * 379, 0, 379, 213));
        }
        for(int i = 0; i < 5; i++)
        {
            frames.add(new TextureRegion(atlasFrozen.findRegion("frozen4"), i * 379, 0, 379, 213));
        }

        // Twenty frames at 0.1 s each make a 2 s loop.
        animFrozen = new Animation(0.1f, frames);

        frames.clear();
        // Like littleHealth, its region is filled in by update(), here while nitrogen is true.
        frozen = new Sprite();
        frozen.setBounds(0,0,Shooter.V_WIDTH / Shooter.PPM, Shooter.V_HEIGHT / Shooter.PPM);
        stateTimerFrozen = 0;
        textureFrozenIce = new Texture("screens/playScreen/frozenIce.png");
        frozenIce = new Sprite(textureFrozenIce);
        frozenIce.setBounds(0,0,Shooter.V_WIDTH / Shooter.PPM, Shooter.V_HEIGHT / Shooter.PPM);

        //initialize constant HUD textures
        healthBarFront = new Texture("sprites/enemies/healthBarFront.png");
        armorBarFront = new Texture("sprites/enemies/armorBarFront.png");
        healthBarBorder = new Texture("sprites/enemies/healthBarBorder.png");
        healthHud = new Texture("screens/playScreen/health.png");
        objectsHud = new Texture("screens/playScreen/objects.png");
        waveHud = new Texture("screens/playScreen/wave.png");

        //initialize enemies information
        atlasEnemyOne = new TextureAtlas("sprites/enemies/enemyOne/enemyOne.pack");
        atlasEnemyTwo = new TextureAtlas("sprites/enemies/enemyTwo/enemyTwo.pack");
        atlasEnemyThree = new TextureAtlas("sprites/enemies/enemyThree/enemyThree.pack");
        atlasEnemyFour = new TextureAtlas("sprites/enemies/enemyFour/enemyFour.pack");
        atlasEnemyFive = new TextureAtlas("sprites/enemies/enemyFive/enemyFive.pack");
        atlasEnemySix = new TextureAtlas("sprites/enemies/enemySix/enemySix.pack");
        atlasEnemySeven = new TextureAtlas("sprites/enemies/enemySeven/enemySeven.pack");
        atlasEnemyFly = new TextureAtlas("sprites/enemies/enemyFly/enemyFly.pack");

        //initialize enemies
        enemies = new Array<Enemy>();
        // In simple mode the first group arrives after the 5 s gap plus these 3 s, 8 s in.
        // Survival ignores the gap, so its first group comes after 3 s.
        spawnEnemyTime = 3f;
        spawnEnemyTimeAfterWay = 5f;
        // Way 1 spawns the map's own count. Ways after it add 20 or 40 to the same value.
        enemyCount = creator.getEnemyCount();
        way = 1;
        ways = creator.getWays();

        //initialize weapon atlas
        atlasWeapon = new TextureAtlas("sprites/players/weapons.pack");

        //ways modification variables
        modificationOfWay = MathUtils.random(8, 20);
        // Both text timers start at 9 s, and render() lowers them only while their HUD text is not
        // empty.
        achievementTime = 9.0f;
        modificationOfWayTime = 9.0f;
        modificationSprite = new ModificationSprite();

        //this need to HUD show scenario a little earlier
        hud.update(modificationOfWay, way, ways);

        //achievements for levels
        if(game.level == 5 && game.achieveLevels != 5)
        {
            // Starting level 5, 10, 15, 20 or 25 shows achievement 6 to 10. game.achieveLevels
            // holds the level last announced, so starting that same level again shows nothing,
            // while starting a different milestone level shows its own achievement.
            hud.updateAchievement(6);
            game.achieveLevels = 5;
        }
        if(game.level == 10 && game.achieveLevels != 10)
        {
            hud.updateAchievement(7);
            game.achieveLevels = 10;
        }
        if(game.level == 15 && game.achieveLevels != 15)
        {
            hud.updateAchievement(8);
            game.achieveLevels = 15;
        }
        if(game.level == 20 && game.achieveLevels != 20)
        {
            hud.updateAchievement(9);
            game.achieveLevels = 20;
        }
        if(game.level == 25 && game.achieveLevels != 25)
        {
            hud.updateAchievement(10);
            game.achieveLevels = 25;
        }

        // The theme starts only after every asset, body and sprite above is in place.
        mainTheme.play();

        //contact listeners for world
        world.setContactListener(new WorldContactListener());
    }

    //press something method
    public void handleInput(){
        // F and F1 both use isKeyJustPressed, so each acts once per press.
        if(Gdx.input.isKeyJustPressed(Input.Keys.F))
        {
            game.fullscreen();
        }
        if(Gdx.input.isKeyJustPressed(Input.Keys.F1) && !gameOver)
        {
            // F1 does what the HUD pause button does: it pauses a running game, and on the pause
            // scene it sets the button back to normal, from which resume() decides, and resumes.
            // While a card, rebirth, win or game-over scene holds the game it does nothing.
            if(!pause)
            {
                // The pause flag is still false here, so pause() also builds the PauseScene.
                pause();
            }
            else if(pauseScene != null)
            {
                // Setting the normal style first sends resume() into its unpause branch. Checking
                // pauseScene != null ensures that branch has a scene to dispose.
                hud.pauseBtn.setStyle(hud.normal);
                resume();
            }
        }
    }

    //add function
    public void update(float dt)
    {
        //step for world box2d
        world.step(1 / 60f, 6, 2); //60 fps

        // While the game is over, touches, player updates and the nitrogen countdown are skipped.
        // Physics, weapons, items, enemies and spawning below still run.
        if(!gameOver) //check for game over
        {
            // justTouched is true only on the frame a touch begins, so one tap places at most one
            // item. The else-if chain lets only the selected item react.
            if(Gdx.input.justTouched() && itemNumber == 1) //grenade active item
            {
                // A grenade is single use, so itemNumber drops to 0 right after it is placed.
                activeItemses.add(new Grenade(this));
                itemNumber = 0;
            }
            else if(Gdx.input.justTouched() && itemNumber == 2) //bomb active item
            {
                // A bomb goes into its own list, not activeItemses, and is also single use.
                bombs.add(new Bomb(this));
                itemNumber = 0;
            }
            else if(Gdx.input.justTouched() && itemNumber == 3) //napalm active item
            {
                activeItemses.add(new Napalm(this));
                // Napalm stays selected for three touches. For example, counts 1 and 2 leave
                // itemNumber at 3, and count 3 clears both values.
                napalmCount++;
                if(napalmCount == 3)
                {
                    itemNumber = 0;
                    napalmCount = 0;
                }
            }
            else
            {
                // Players are updated only on frames where no item was placed, so the frame that
                // places an item skips the player update.
                playerLeft.update(dt);
                playerRight.update(dt);
            }

            // The freeze can end only while the game is not over. When nitrogenTime has run out,
            // each live enemy's speedX and speedY are multiplied by 1000 and its colour is set
            // from its color field. Then the flag drops and spawning resumes in the same update().
            if(nitrogen)
            {
                if(nitrogenTime <= 0.0f)
                {
                    for (Enemy enemy: enemies) {
                        enemy.speedX *= 1000.0f;
                        enemy.speedY *= 1000.0f;
                        enemy.setColor(enemy.color);
                    }

                    // Clamped to 0, so a frame that ran past the end leaves no negative remainder
                    // for the next freeze.
                    nitrogenTime = 0.0f;
                    nitrogen = false;
                }
                else
                    nitrogenTime -= dt;
            }
        }

        // Objects flagged DESTROY are torn down here, after world.step has returned, and are not
        // updated in the frame they are removed.
        for (Weapon weapon : playerWeapons){ //update player weapons
            if(weapon.currentState == Weapon.State.DESTROY)
            {
                weapon.destroy();
                playerWeapons.removeValue(weapon, true);
            }
            else
                weapon.update(dt);
        }

        // Mines are disposed before destroy() and only exist when the mine level is positive,
        // which this check mirrors.
        if(game.levelMine > 0)
        {
            for (Mine mine : mines){ //update mines
                if(mine.currentState == Mine.State.DESTROY)
                {
                    mine.dispose();
                    mine.destroy();
                    mines.removeValue(mine, true);
                }
                else
                    mine.update(dt);
            }
        }

        // Bombs follow the same order as mines: dispose, destroy, then removal from the list.
        for (Bomb bomb : bombs){ //update bomb
            if(bomb.currentState == ActiveItems.State.DESTROY)
            {
                bomb.dispose();
                bomb.destroy();
                bombs.removeValue(bomb, true);
            }
            else
                bomb.update(dt);
        }

        // Active items use the same teardown. Live entries get update(dt) in the same pass.
        for (ActiveItems activeItem : activeItemses){ //update active items
            if(activeItem.currentState == ActiveItems.State.DESTROY)
            {
                activeItem.dispose();
                activeItem.destroy();
                activeItemses.removeValue(activeItem, true);
            }
            else
            activeItem.update(dt);
        }

        // Kills are credited by where the body ended up. x below half the world width counts for
        // the left player and above it for the right. An enemy exactly on the centre line, or one
        // that dies after game over, credits nothing but is still removed.
        for (Enemy enemy: enemies) { //update enemies
            if(enemy.currentState == Enemy.State.DESTROY)
            {
                if(enemy.b2body.getPosition().x < gamePort.getWorldWidth() / 2 && !gameOver) //condition for add total player kill count for card draw
                {
                    // 2 on the side counter and on the total, while the lifetime game.achieveKills
                    // rises by 1.
                    playerLeftKillCount += 2;
                    playerTotalKillCount += 2; //for survival mode to track score
                    game.achieveKills++;
                    // Coins per kill: 10 under modifier 18, 2 under modifier 19, otherwise 5. For
                    // example, 8 kills under modifier 18 give 80 coins, and the same 8 under
                    // modifier 5 give 40.
                    if(modificationOfWay == 18)
                        tempCoins += 10;
                    else if(modificationOfWay == 19)
                        tempCoins += 2;
                    else
                        tempCoins += 5;
                }
                else if(enemy.b2body.getPosition().x > gamePort.getWorldWidth() / 2 && !gameOver)
                {
                    // The right branch mirrors the left one exactly, counters and coins alike.
                    playerRightKillCount += 2;
                    playerTotalKillCount += 2;
                    game.achieveKills++;
                    if(modificationOfWay == 18)
                        tempCoins += 10;
                    else if(modificationOfWay == 19)
                        tempCoins += 2;
                    else
                        tempCoins += 5;
                }

                // destroy() runs for every destroyed enemy, credited or not, before it leaves the
                // list.
                enemy.destroy();
                enemies.removeValue(enemy, true);
            }
            else
            enemy.update(dt);
        }

        //update drone
        if(game.levelDrone > 0)
            drone.update(dt);

        //update drone weapons
        if(game.levelDrone > 0)
        {
            // Drone weapons are updated without dt and only exist with a drone level. Entries
            // flagged DESTROY are destroyed and removed as player weapons are.
            for (WeaponDrone weapon : droneWeapons){
                if(weapon.currentState == Weapon.State.DESTROY)
                {
                    weapon.destroy();
                    droneWeapons.removeValue(weapon, true);
                }
                else
                    weapon.update();
            }
        }

        //update little health animation
        if(((float)totalHealth / totalHealthMax) <= 0.4f)
        {
            // The float cast matters: with integer division any health below the maximum would
            // give 0 and always pass the test. For example, 40 of 100 gives 0.4 and shows the
            // overlay, while 41 of 100 does not.
            stateTimer = stateTimer + dt;
            // getKeyFrame with looping on wraps the clock. For example, stateTimer 1.35 s is 0.15
            // s into the 1.2 s loop, which is frame 1.
            littleHealth.setRegion((TextureRegion) animLittleHealth.getKeyFrame(stateTimer, true));
        }

        //update frozen
        if(nitrogen)
        {
            // stateTimerFrozen 2.55 s is 0.55 s into the 2 s loop, which is frame 5.
            stateTimerFrozen = stateTimerFrozen + dt;
            frozen.setRegion((TextureRegion)animFrozen.getKeyFrame(stateTimerFrozen, true));
        }

        // Spawning and all its timers stop while frozen, so the way gap, the spawn countdown and
        // survival time resume exactly where they were.
        if(!nitrogen)
        {
            //check current time and spawn enemies

            if (playMode == 0)
                enemySpawn(dt);
            else if (playMode == 1)
                enemySpawnSurvival(dt);
        }

        //card activate and initialize to the screen
        //+ for SIMPLE MODE and SURVIVAL MODE
        if(playerLeftKillCount > 30 && winScene == null && gameOverScene == null)
        {
            // Three cards are drawn independently from game.allCards indices 0 to game.currentCard
            // inclusive, so the same card can appear more than once. For example, currentCard 4
            // gives each draw five candidates. If both sides are above 30 in one frame, the left
            // check runs first and takes 10 from the right before the right check runs.
            cardScene = new CardScene(this, playerLeft, game, game.allCards.get(MathUtils.random(0, game.currentCard)),
                    game.allCards.get(MathUtils.random(0, game.currentCard)), game.allCards.get(MathUtils.random(0, game.currentCard)));
            // Reset and penalty together: the side that did not earn this card needs five more
            // kills to get back to where it was.
            playerLeftKillCount = 0;
            playerRightKillCount -= 10;
            // Setting pause stops update(). Nothing in this class clears it for cards, and
            // render() drops cardScene once the scene reports isDisposed.
            pause = true;
        }
        if(playerRightKillCount > 30 && winScene == null && gameOverScene == null)
        {
            // The right card is built like the left one but for playerRight, with the left counter
            // taking the 10 point loss.
            cardScene = new CardScene(this, playerRight, game, game.allCards.get(MathUtils.random(0, game.currentCard)),
                    game.allCards.get(MathUtils.random(0, game.currentCard)), game.allCards.get(MathUtils.random(0, game.currentCard)));
            playerRightKillCount = 0;
            playerLeftKillCount -= 10;
            pause = true;
        }

        //update center sprite modification
        modificationSprite.update(dt, modificationOfWay);

        //update achievements to HUD
        achievement();

        // Rebuilds gamecam.combined, which render() hands to the batch right after update()
        // returns.
        gamecam.update();
    }

    //rendering screen
    @Override
    public void render(float delta)
    {
        // Keys are read before the pause check, so fullscreen and the pause toggle work even in
        // frames where update() is skipped.
        handleInput(); //update input

        // Skipped while any scene has set pause. Drawing below still runs, so a paused frame shows
        // the last state, and the death check in healthRender still runs.
        if(!pause)
        update(delta);

        // Clears colour and depth, adding the coverage buffer bit only when the buffer format
        // reports coverage sampling.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT
                | (Gdx.graphics.getBufferFormat().coverageSampling ? GL20.GL_COVERAGE_BUFFER_BIT_NV : 0));

        // World drawing uses the camera matrix rebuilt at the end of update().
        game.batch.setProjectionMatrix(gamecam.combined);
        game.batch.begin();

        // Draw order runs back to front: background, barricades, mines, bombs, weapons, players,
        // enemies, drone, active items, then layer2 and layer3 over the actors.
        layer1.draw(game.batch); //draw background

        if(game.levelBarricadeBag > 0)
        {
            // A barricade at 0 health is simply not drawn. The object stays alive here until
            // dispose().
            if(barricadeBagLeft.health > 0)
                barricadeBagLeft.draw(game.batch); //draw barrier
            if(barricadeBagRight.health > 0)
                barricadeBagRight.draw(game.batch);
        }

        if(game.levelBarricadeBlock > 0)
        {
            if(barricadeBlockLeft.health > 0)
                barricadeBlockLeft.draw(game.batch); //draw barrier
            if(barricadeBlockRight.health > 0)
                barricadeBlockRight.draw(game.batch);
        }

        if(game.levelMine > 0)
        {
            // Mines are drawn before bombs, weapons and actors, so anything passing over them
            // covers them.
            for (Mine mine : mines){ //draw mine
                mine.draw(game.batch);
            }
        }

        for (Bomb bomb : bombs) //draw bombs
            bomb.draw(game.batch);

        for (Weapon weapon : playerWeapons){ //draw player weapons
            weapon.draw(game.batch);
        }

        // Players come after their weapons and before enemies, so enemies overlap the players
        // where they meet.
        playerLeft.draw(game.batch); //draw player
        playerRight.draw(game.batch);

        for (Enemy enemy: enemies) { //draw enemies
            enemy.draw(game.batch);
        }

        // The drone is drawn over the enemies, and active items over the drone.
        if(game.levelDrone > 0)
            drone.draw(game.batch); //draw drone

        for (ActiveItems activeItem : activeItemses) { //draw active items
            activeItem.draw(game.batch);
        }

        // The foreground layers cover the actors but not the modifier sprite, HUD art or warning
        // overlays drawn after them.
        layer2.draw(game.batch);
        layer3.draw(game.batch);
        modificationSprite.draw(game.batch); //draw center sprite modification

        // Draws the HUD art and may end the run. The health bar width is totalHealth * 285 /
        // totalHealthMax in integer steps, then scaled by DELTA / PPM; for example, 60 of 135
        // gives 17100 / 135 = 126.
        healthRender(); //draw constant playScreen image on viewport

        //little health animation
        if(((float)totalHealth / totalHealthMax) <= 0.4f)
        {
            // Glass goes first, then the red tint, then the animated frame on top. All three use
            // the same 40 percent test as update().
            brokenGlass.draw(game.batch);
            redBack.draw(game.batch);
            littleHealth.draw(game.batch);
        }

        //draw frozen
        if(nitrogen)
        {
            // The frozen animation goes under the still ice layer. Both are drawn last, over the
            // HUD art.
            frozen.draw(game.batch);
            frozenIce.draw(game.batch);
        }

        // The game batch is closed here. Every scene after this point is drawn through its own
        // Stage.
        game.batch.end();

        // The pause stage is drawn below the HUD stage. The game-over, win, card and health-up
        // stages are drawn after the HUD, above it.
        if(pauseScene != null)//pause scene draw
        {
            game.batch.setProjectionMatrix(pauseScene.stage.getCamera().combined); //scene set combined to game
            pauseScene.stage.draw(); //show scene
        }
        
        // The HUD stage is drawn every frame, paused or not, with its own camera matrix.
        game.batch.setProjectionMatrix(hud.stage.getCamera().combined); //display our game HUD
        hud.stage.draw(); //draw all our hud stage

        //update modification and achievement text messages
        if(!hud.textOfModification.textEquals(""))
        {
            // This counts down in render() using delta, so the 9-second timer keeps running while
            // paused. When it expires, the HUD is updated with modifier 0 (leaving the survival
            // clock alone) and the timer is set back to 9.
            modificationOfWayTime -= delta;
            if(modificationOfWayTime <= 0.0f)
            {
                if(playMode == 1) hud.update(0); else hud.update(0, way, ways);
                modificationOfWayTime = 9.0f;
            }
        }
        // The achievement text clears after 9 s of render time, which also counts while paused.
        // Clearing also resets hud.achieveCoins.
        if(!hud.textOfAchievement.textEquals(""))
        {
            achievementTime -= delta;
            if(achievementTime <= 0.0f)
            {
                hud.updateAchievement(0);
                hud.achieveCoins = false;
                achievementTime = 9.0f;
            }
        }

        // The game-over stage is drawn above the HUD, and a win stage, if present, above that.
        if(gameOverScene != null) //gameOver scene draw
        {
            game.batch.setProjectionMatrix(gameOverScene.stage.getCamera().combined); //scene set combined to game
            gameOverScene.stage.draw(); //show scene
        }

        if(winScene != null) //winScene scene draw
        {
            game.batch.setProjectionMatrix(winScene.stage.getCamera().combined); //scene set combined to game
            winScene.stage.draw(); //show scene
        }

        // The card stage is drawn until it reports isDisposed. In that frame it is drawn once more
        // and then the field is cleared, which lets a later card scene open.
        if(cardScene != null) //cardScene scene draw
        {
            game.batch.setProjectionMatrix(cardScene.stage.getCamera().combined); //scene set combined to game
            cardScene.stage.draw(); //show scene
            if(cardScene.isDisposed) //check for end of disposing for card scene
            {
                cardScene = null;
            }
        }

        //health up scene for simple mode
        if(healthUpScene != null && healthUpTemp)
        {
            // This is the only scene updated from here. It gets the real frame delta even though
            // pause has stopped the game.
            game.batch.setProjectionMatrix(healthUpScene.stage.getCamera().combined); //scene set combined to game
            healthUpScene.update(delta); //update health scene
            healthUpScene.stage.draw(); //draw stage scene to game
        }
    }

    public World getWorld() { return world; }
    public Viewport getGamePort() { return gamePort; }

    public SpriteBatch getSpriteBatch() { return game.batch; }
    public Array<Weapon> getWeapon(){return playerWeapons;}
    /**
     * Returns null unless game.levelDrone is positive, since only then is the list created.
     */
    public Array<WeaponDrone> getWeaponDrone(){return droneWeapons;}

    //enemy spawn for level waves
    private void enemySpawn(float dt)
    {
        // Simple-mode spawning, called once per unpaused, unfrozen update(). Each way first waits
        // out spawnEnemyTimeAfterWay, then spawns a group whenever spawnEnemyTime reaches 0: 2
        // enemies in way 1, 3 in way 2, 4 from way 3 on. The enemy types come from a tier chosen
        // by game.level. When enemyCount reaches 0 the next way starts at once, and after the last
        // way the level is won once the board is empty.
        int random;

        // Way 1: groups of two, with a 2 to 7 s interval between groups.
        if (way == 1){ //first way
            // The gap is counted down here only. Until it ends, spawnEnemyTime keeps its value.
            if (spawnEnemyTimeAfterWay <= 0) { //delay before the way is over
                // A group needs both a due timer and enemies left. When none are left, the else
                // below keeps lowering spawnEnemyTime.
                if (spawnEnemyTime <= 0 && enemyCount > 0) { //spawn timer is over and enemies are left in the way

                    // The tier for level 1 and below is EnemyOne only, with no type roll.
                    if (game.level <= 1) {

                        // The first enemy goes to a random spawn rectangle from creator, index 0
                        // to size - 1, inclusive at both ends.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));

                        // The next enemy takes the following rectangle, wrapping to 0: with 4
                        // rectangles, index 3 is followed by 0. The enemies in one group therefore
                        // use distinct rectangles as long as the group is no larger than the
                        // rectangle count.
                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));

                    } else if (game.level <= 3 && game.level > 1) {

                        // Levels 2 and 3: each enemy rolls EnemyOne or EnemyTwo on its own, with
                        // even odds, since MathUtils.random(int, int) includes both ends.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch (MathUtils.random(1, 2)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        }

                        // Only the rectangle follows from the first enemy. The type is rolled
                        // afresh, so a pair can be One and Two in either order.
                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(1, 2)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        }

                    } else if (game.level <= 5 & game.level > 3) {

                        // Levels 4 and 5: One, Two or Three, one third each. Both enemies of a
                        // pair are EnemyThree with chance 1/9.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch (MathUtils.random(1, 3)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(1, 3)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        }

                    } else if (game.level <= 9 & game.level > 5) {

                        // Levels 6 to 9: four types, one quarter each, so a pair matches in type
                        // with chance 1/4.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch (MathUtils.random(1, 4)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(1, 4)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        }

                    } else if (game.level <= 13 & game.level > 9) {

                        // Levels 10 to 13: the roll starts at 2, so EnemyOne drops out and
                        // EnemyFly joins.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch (MathUtils.random(2, 5)) {
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(2, 5)) {
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        }
                    }else if(game.level <= 19 & game.level > 13)
                    {
                        // Levels 14 to 19: Three, ThreeHalf, Fly and Four, one quarter each.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch(MathUtils.random(3,6)){
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch(MathUtils.random(3,6)){
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        }
                    }else if(game.level <= 23 & game.level > 19){

                        // Levels 20 to 23: ThreeHalf, Fly, Four and Five. Levels 21 to 23 play on
                        // reused maps but still get this tier, since it reads the full game.level.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch(MathUtils.random(4,7)){
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch(MathUtils.random(4,7)){
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        }
                    }else if(game.level <= 28 & game.level > 23){

                        // Levels 24 to 28: Fly, Four, Five and Six.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch(MathUtils.random(5,8)){
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            case 8:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch(MathUtils.random(5,8)){
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            case 8:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                        }
                    }else if(game.level > 28){

                        // Above 28 the roll spans five types from Fly to Seven, one fifth each. A
                        // pair holds at least one EnemySeven with chance 1 - 0.8 * 0.8 = 0.36.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch(MathUtils.random(5,9)){
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            case 8:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                                break;
                            case 9:
                                enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch(MathUtils.random(5,9)){
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            case 8:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                                break;
                            case 9:
                                enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                        }
                    }

                    // Modifier 20 fixes the interval at 2 s. Otherwise it is a float from 2 to 7
                    // s, so the average gap in way 1 is about 4.5 s.
                    if(modificationOfWay == 20) //fixed fast spawn
                        spawnEnemyTime = 2;
                    else
                        spawnEnemyTime = MathUtils.random(2f, 7f);

                    // Two spawned, two taken off the count.
                    enemyCount -= 2;
                } else {
                    // The spawn timer runs only once the gap has ended.
                    spawnEnemyTime -= dt;
                }
            } else {
                spawnEnemyTimeAfterWay -= dt;
            }

            // Checked on every call, right after spawning, so a way ends the moment its count runs
            // out, not when its enemies are killed. Enemies still alive carry over into the next
            // way.
            if(enemyCount <= 0 && way + 1 <= ways)
            {
                way++;
                spawnEnemyTimeAfterWay = 5f;
                // The way 2 target is the map count plus 20. For example, 30 becomes 50, spawned
                // as 17 groups of three.
                enemyCount = creator.getEnemyCount() + 20;
                // Each new way rerolls the modifier over the full 1 to 20 range, and the HUD shows
                // it with the new way number.
                modificationOfWay = MathUtils.random(1, 20);
                hud.update(modificationOfWay, way, ways);
            }
        }
        else if(way == 2)
        {
            // Way 2 uses the same timer logic with groups of three and an interval of 2 to 6 s.
            if (spawnEnemyTimeAfterWay <= 0) {
                if (spawnEnemyTime <= 0 && enemyCount > 0) {
                    // Level 1 and below: three EnemyOne per group on three consecutive rectangles.
                    if (game.level <= 1) {

                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));

                        // With 2 rectangles and a first index of 1, the three enemies land on
                        // rectangles 1, 0 and 1.
                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));

                    } else if (game.level <= 3 && game.level > 1) {

                        // Levels 2 and 3: three independent One or Two rolls, so a group is all
                        // EnemyTwo with chance 1/8.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch (MathUtils.random(1, 2)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(1, 2)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(1, 2)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        }

                    } else if (game.level <= 5 & game.level > 3) {

                        // Levels 4 and 5: three rolls over three types, so a group holds at least
                        // one EnemyThree with chance 1 - (2/3)^3, about 0.70.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch (MathUtils.random(1, 3)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(1, 3)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(1, 3)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        }

                    } else if (game.level <= 9 & game.level > 5) {

                        // Levels 6 to 9: each of the three rolls picks from four types. On average
                        // a group holds 0.75 of each type.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch (MathUtils.random(1, 4)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(1, 4)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(1, 4)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        }

                    } else if (game.level <= 13 & game.level > 9) {

                        // Levels 10 to 13 without EnemyOne. At least one EnemyFly per group with
                        // chance 1 - (3/4)^3, about 0.58.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch (MathUtils.random(2, 5)) {
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(2, 5)) {
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(2, 5)) {
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        }

                    } else if (game.level <= 19 & game.level > 13) {
                        // Levels 14 to 19: Three, ThreeHalf, Fly and Four for each of the three
                        // enemies.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch (MathUtils.random(3, 6)) {
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(3, 6)) {
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(3, 6)) {
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        }

                    } else if (game.level <= 23 & game.level > 19) {

                        // Levels 20 to 23: ThreeHalf, Fly, Four and Five for each enemy.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch (MathUtils.random(4, 7)) {
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(4, 7)) {
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(4, 7)) {
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        }
                    } else if (game.level <= 28 & game.level > 23) {

                        // Levels 24 to 28: Fly, Four, Five and Six, rolled three times per group.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch (MathUtils.random(5, 8)) {
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            case 8:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(5, 8)) {
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            case 8:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(5, 8)) {
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            case 8:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                        }
                    } else if (game.level > 28) {

                        // Above 28: five types. A group of three holds at least one EnemySeven
                        // with chance 1 - 0.8^3, about 0.49.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch (MathUtils.random(5, 9)) {
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            case 8:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                                break;
                            case 9:
                                enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(5, 9)) {
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            case 8:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                                break;
                            case 9:
                                enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(5, 9)) {
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            case 8:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                                break;
                            case 9:
                                enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                        }
                    }

                    // Way 2 draws from 2 to 6 s, one second narrower at the top than way 1, unless
                    // modifier 20 fixes 2 s.
                    if(modificationOfWay == 20) //fixed fast spawn
                        spawnEnemyTime = 2;
                    else
                        spawnEnemyTime = MathUtils.random(2f, 6f);

                    // Three spawned, three taken off the count.
                    enemyCount -= 3;
                } else {
                    spawnEnemyTime -= dt;
                }
            } else {
                spawnEnemyTimeAfterWay -= dt;
            }

            // With ways left, advance now. Otherwise the win check below waits for the board to
            // clear.
            if(enemyCount <= 0 && way + 1 <= ways)
            {
                way++;
                spawnEnemyTimeAfterWay = 5f;
                // Later ways add 40 to the map count. For example, 30 becomes 70.
                enemyCount = creator.getEnemyCount() + 40;
                modificationOfWay = MathUtils.random(1, 20);
                hud.update(modificationOfWay, way, ways);
            }
            else if(enemyCount <= 0 && way == ways && enemies.size == 0 && !gameOver)
            {
                // A win needs the last way, its count at or below 0, no live enemy and no game
                // over. game.level is raised before WinScene is built, so the scene is constructed
                // with the next level already stored.
                game.level++;
                winScene = new WinScene(this, game.batch, game);
                // Pausing stops update(), so this branch cannot run a second time for the same
                // win.
                pause = true;
                System.out.println("You are win!");
            }
        }
        else if(way > 2)
        {
            // Way 3 and later: groups of four. The interval range narrows as the way grows.
            if (spawnEnemyTimeAfterWay <= 0) {
                if (spawnEnemyTime <= 0 && enemyCount > 0) {
                    // Level 1 and below: four EnemyOne on four consecutive rectangles, wrapping
                    // past the last one.
                    if (game.level <= 1) {

                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));

                        // With 3 rectangles and a first index of 2, the four enemies land on 2, 0,
                        // 1 and 2.
                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));

                    } else if (game.level <= 3 && game.level > 1) {

                        // Levels 2 and 3: four independent rolls. A group is all EnemyOne with
                        // chance 1/16.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch (MathUtils.random(1, 2)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(1, 2)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(1, 2)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(1, 2)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        }

                    } else if (game.level <= 5 & game.level > 3) {

                        // Levels 4 and 5: four rolls over One, Two and Three.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch (MathUtils.random(1, 3)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(1, 3)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(1, 3)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(1, 3)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        }

                    } else if (game.level <= 9 & game.level > 5) {

                        // Levels 6 to 9: four rolls over four types, so on average a group holds
                        // one of each.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch (MathUtils.random(1, 4)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(1, 4)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(1, 4)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(1, 4)) {
                            case 1:
                                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                                break;
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        }

                    } else if (game.level <= 13 & game.level > 9) {

                        // Levels 10 to 13: Two, Three, ThreeHalf and Fly for each of the four
                        // enemies.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch (MathUtils.random(2, 5)) {
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(2, 5)) {
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(2, 5)) {
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch (MathUtils.random(2, 5)) {
                            case 2:
                                enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                                break;
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        }

                    }else if(game.level <= 19 & game.level > 13){
                        // Levels 14 to 19: at least one EnemyFour per group with chance 1 -
                        // (3/4)^4, about 0.68.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch(MathUtils.random(3,6)){
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch(MathUtils.random(3,6)){
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch(MathUtils.random(3,6)){
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch(MathUtils.random(3,6)){
                            case 3:
                                enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                                break;
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        }
                    }else if(game.level <= 23 & game.level > 19){

                        // Levels 20 to 23: ThreeHalf, Fly, Four and Five, four rolls per group.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch(MathUtils.random(4,7)){
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch(MathUtils.random(4,7)){
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch(MathUtils.random(4,7)){
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch(MathUtils.random(4,7)){
                            case 4:
                                enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                                break;
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        }
                    }else if(game.level <= 28 & game.level > 23){

                        // Levels 24 to 28: Fly, Four, Five and Six, four rolls per group.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch(MathUtils.random(5,8)){
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            case 8:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch(MathUtils.random(5,8)){
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            case 8:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch(MathUtils.random(5,8)){
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            case 8:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch(MathUtils.random(5,8)){
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            case 8:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                        }
                    }else if(game.level > 28){

                        // Above 28: at least one EnemySeven in a group of four with chance 1 -
                        // 0.8^4, about 0.59.
                        random = MathUtils.random(0, creator.getRectangles().size - 1);
                        switch(MathUtils.random(5,9)){
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            case 8:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                                break;
                            case 9:
                                enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch(MathUtils.random(5,9)){
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            case 8:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                                break;
                            case 9:
                                enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch(MathUtils.random(5,9)){
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            case 8:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                                break;
                            case 9:
                                enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                        }

                        random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                        switch(MathUtils.random(5,9)){
                            case 5:
                                enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                                break;
                            case 6:
                                enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                                break;
                            case 7:
                                enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                                break;
                            case 8:
                                enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                                break;
                            case 9:
                                enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                                break;
                            default:
                                enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                        }
                    }

                    // Interval by way: 2 to 5 s in way 3, 2 to 4 s in way 4, and 2 to 3 s from way
                    // 5 on. Modifier 20 still overrides all of them with 2 s.
                    if(modificationOfWay == 20) //fixed fast spawn
                        spawnEnemyTime = 2;
                    else if(way == 3)
                        spawnEnemyTime = MathUtils.random(2f, 5f);
                    else if(way == 4)
                        spawnEnemyTime = MathUtils.random(2f, 4f);
                    else
                        spawnEnemyTime = MathUtils.random(2f, 3f);

                    // Four per group. For example, 70 left takes 18 groups and spawns 72.
                    enemyCount -= 4;
                } else {
                    spawnEnemyTime -= dt;
                }
            } else {
                spawnEnemyTimeAfterWay -= dt;
            }

            // The same transition as in way 2, with the same +40 on the map count.
            if(enemyCount <= 0 && way + 1 <= ways)
            {
                way++;
                spawnEnemyTimeAfterWay = 5f;
                enemyCount = creator.getEnemyCount() + 40;
                modificationOfWay = MathUtils.random(1, 20);
                hud.update(modificationOfWay, way, ways);
            }
            else if(enemyCount <= 0 && way == ways && enemies.size == 0 && !gameOver)
            {
                // The same win condition and order as in way 2.
                game.level++;
                winScene = new WinScene(this, game.batch, game);
                pause = true;
                System.out.println("You are win!");
            }
        }

        // game.achieveTime grows only here and in survival spawning, so paused, frozen and
        // game-over time is not counted.
        if(!gameOver)
            game.achieveTime += dt;
    }

    //enemy spawn in survival random mode
    private void enemySpawnSurvival(float dt)
    {
        // Survival spawning has no ways and no enemy budget: a group of five appears every
        // interval for as long as the run lasts. The interval shortens by 0.1 s for each 30 s
        // survived, and the modifier is rerolled every minute.
        int random;

        // When the timer is due, five enemies spawn at once and the timer is reset below.
        // Otherwise it counts down.
        if(spawnEnemyTime <= 0) //spawn current issue
        {
            //spawn enemies
            if (game.level <= 1) {
                // Five EnemyOne on five consecutive rectangles. With 3 rectangles and a first
                // index of 1, they land on 1, 2, 0, 1 and 2.
                random = MathUtils.random(0, creator.getRectangles().size - 1);
                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));

            } else if (game.level <= 3 && game.level > 1) {

                // Levels 2 and 3: five independent One or Two rolls. A group is all EnemyTwo with
                // chance 1/32.
                random = MathUtils.random(0, creator.getRectangles().size - 1);
                switch (MathUtils.random(1, 2)) {
                    case 1:
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                        break;
                    case 2:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch (MathUtils.random(1, 2)) {
                    case 1:
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                        break;
                    case 2:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch (MathUtils.random(1, 2)) {
                    case 1:
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                        break;
                    case 2:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch (MathUtils.random(1, 2)) {
                    case 1:
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                        break;
                    case 2:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch (MathUtils.random(1, 2)) {
                    case 1:
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                        break;
                    case 2:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                }
            } else if (game.level <= 5 & game.level > 3) {

                // Levels 4 and 5: five rolls over three types. On average a group holds about 1.67
                // of each.
                random = MathUtils.random(0, creator.getRectangles().size - 1);
                switch (MathUtils.random(1, 3)) {
                    case 1:
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                        break;
                    case 2:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        break;
                    case 3:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch (MathUtils.random(1, 3)) {
                    case 1:
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                        break;
                    case 2:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        break;
                    case 3:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch (MathUtils.random(1, 3)) {
                    case 1:
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                        break;
                    case 2:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        break;
                    case 3:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch (MathUtils.random(1, 3)) {
                    case 1:
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                        break;
                    case 2:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        break;
                    case 3:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch (MathUtils.random(1, 3)) {
                    case 1:
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                        break;
                    case 2:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        break;
                    case 3:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                }
            } else if (game.level <= 9 & game.level > 5) {

                // Levels 6 to 9: five rolls over four types, about 1.25 of each per group.
                random = MathUtils.random(0, creator.getRectangles().size - 1);
                switch (MathUtils.random(1, 4)) {
                    case 1:
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                        break;
                    case 2:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        break;
                    case 3:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        break;
                    case 4:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch (MathUtils.random(1, 4)) {
                    case 1:
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                        break;
                    case 2:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        break;
                    case 3:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        break;
                    case 4:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch (MathUtils.random(1, 4)) {
                    case 1:
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                        break;
                    case 2:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        break;
                    case 3:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        break;
                    case 4:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch (MathUtils.random(1, 4)) {
                    case 1:
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                        break;
                    case 2:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        break;
                    case 3:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        break;
                    case 4:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch (MathUtils.random(1, 4)) {
                    case 1:
                        enemies.add(new EnemyOne(this, creator.getRectangles().get(random)));
                        break;
                    case 2:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        break;
                    case 3:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        break;
                    case 4:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                }

            } else if (game.level <= 13 & game.level > 9) {

                // Levels 10 to 13: EnemyOne is gone. At least one EnemyFly per group with chance 1
                // - (3/4)^5, about 0.76.
                random = MathUtils.random(0, creator.getRectangles().size - 1);
                switch (MathUtils.random(2, 5)) {
                    case 2:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        break;
                    case 3:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        break;
                    case 4:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        break;
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch (MathUtils.random(2, 5)) {
                    case 2:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        break;
                    case 3:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        break;
                    case 4:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        break;
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch (MathUtils.random(2, 5)) {
                    case 2:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        break;
                    case 3:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        break;
                    case 4:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        break;
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch (MathUtils.random(2, 5)) {
                    case 2:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        break;
                    case 3:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        break;
                    case 4:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        break;
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch (MathUtils.random(2, 5)) {
                    case 2:
                        enemies.add(new EnemyTwo(this, creator.getRectangles().get(random)));
                        break;
                    case 3:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        break;
                    case 4:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        break;
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                }

            }else if(game.level <= 19 & game.level > 13){

                // Levels 14 to 19: Three, ThreeHalf, Fly and Four, five rolls per group.
                random = MathUtils.random(0, creator.getRectangles().size - 1);
                switch(MathUtils.random(3,6)){
                    case 3:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        break;
                    case 4:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        break;
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    case 6:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch(MathUtils.random(3,6)){
                    case 3:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        break;
                    case 4:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        break;
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    case 6:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch(MathUtils.random(3,6)){
                    case 3:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        break;
                    case 4:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        break;
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    case 6:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch(MathUtils.random(3,6)){
                    case 3:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        break;
                    case 4:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        break;
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    case 6:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch(MathUtils.random(3,6)){
                    case 3:
                        enemies.add(new EnemyThree(this, creator.getRectangles().get(random)));
                        break;
                    case 4:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        break;
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    case 6:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                }
            }else if(game.level <= 23 & game.level > 19){

                // Levels 20 to 23: ThreeHalf, Fly, Four and Five, five rolls per group.
                random = MathUtils.random(0, creator.getRectangles().size - 1);
                switch(MathUtils.random(4,7)){
                    case 4:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        break;
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    case 6:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        break;
                    case 7:
                        enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch(MathUtils.random(4,7)){
                    case 4:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        break;
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    case 6:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        break;
                    case 7:
                        enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch(MathUtils.random(4,7)){
                    case 4:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        break;
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    case 6:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        break;
                    case 7:
                        enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch(MathUtils.random(4,7)){
                    case 4:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        break;
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    case 6:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        break;
                    case 7:
                        enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch(MathUtils.random(4,7)){
                    case 4:
                        enemies.add(new EnemyThreeHalf(this, creator.getRectangles().get(random)));
                        break;
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    case 6:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        break;
                    case 7:
                        enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                }
            }else if(game.level <= 28 & game.level > 23){

                // Levels 24 to 28: Fly, Four, Five and Six, five rolls per group.
                random = MathUtils.random(0, creator.getRectangles().size - 1);
                switch(MathUtils.random(5,8)){
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    case 6:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        break;
                    case 7:
                        enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        break;
                    case 8:
                        enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch(MathUtils.random(5,8)){
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    case 6:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        break;
                    case 7:
                        enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        break;
                    case 8:
                        enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch(MathUtils.random(5,8)){
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    case 6:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        break;
                    case 7:
                        enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        break;
                    case 8:
                        enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch(MathUtils.random(5,8)){
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    case 6:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        break;
                    case 7:
                        enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        break;
                    case 8:
                        enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch(MathUtils.random(5,8)){
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    case 6:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        break;
                    case 7:
                        enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        break;
                    case 8:
                        enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                }
            }else if(game.level > 28){

                // Above 28: five rolls over five types, one of each on average.
                random = MathUtils.random(0, creator.getRectangles().size - 1);
                switch(MathUtils.random(5,9)){
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    case 6:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        break;
                    case 7:
                        enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        break;
                    case 8:
                        enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                        break;
                    case 9:
                        enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch(MathUtils.random(5,9)){
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    case 6:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        break;
                    case 7:
                        enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        break;
                    case 8:
                        enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                        break;
                    case 9:
                        enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch(MathUtils.random(5,9)){
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    case 6:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        break;
                    case 7:
                        enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        break;
                    case 8:
                        enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                        break;
                    case 9:
                        enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch(MathUtils.random(5,9)){
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    case 6:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        break;
                    case 7:
                        enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        break;
                    case 8:
                        enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                        break;
                    case 9:
                        enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                }

                random = random < creator.getRectangles().size - 1 ? random + 1 : 0;
                switch(MathUtils.random(5,9)){
                    case 5:
                        enemies.add(new EnemyFly(this, creator.getRectangles().get(random)));
                        break;
                    case 6:
                        enemies.add(new EnemyFour(this, creator.getRectangles().get(random)));
                        break;
                    case 7:
                        enemies.add(new EnemyFive(this, creator.getRectangles().get(random)));
                        break;
                    case 8:
                        enemies.add(new EnemySix(this, creator.getRectangles().get(random)));
                        break;
                    case 9:
                        enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                        break;
                    default:
                        enemies.add(new EnemySeven(this, creator.getRectangles().get(random)));
                }
            }

            // The interval depends on survivalTime: 3.7 s for the first 30 s, then 0.1 s less per
            // 30 s step, down to 3.1 s after 180 s. For example, 95 s gives 3.4 s. Modifier 20
            // makes it 2 s at any time.
            if (survivalTime > 180) { //3min
                spawnEnemyTime = modificationOfWay == 20 ? 2 : 3.1f;
            } else if (survivalTime > 150) { //2,5min
                spawnEnemyTime = modificationOfWay == 20 ? 2 : 3.2f;
            } else if (survivalTime > 120) { //2min
                spawnEnemyTime = modificationOfWay == 20 ? 2 : 3.3f;
            } else if (survivalTime > 90) { //1,5min
                spawnEnemyTime = modificationOfWay == 20 ? 2 : 3.4f;
            } else if (survivalTime > 60) { //1min
                spawnEnemyTime = modificationOfWay == 20 ? 2 : 3.5f;
            } else if (survivalTime > 30) { //0,5min
                spawnEnemyTime = modificationOfWay == 20 ? 2 : 3.6f;
            } else { //0min
                spawnEnemyTime = modificationOfWay == 20 ? 2 : 3.7f;
            }
        }
        else
            spawnEnemyTime -= dt;

        // Once the game is over, survival time, the modifier reroll, the achievement clock and the
        // HUD clock all stop, though spawning above continues.
        if(!gameOver)
        {
            survivalTime += dt; //track current time
            survivalTimeTemp += dt; //track time for changing
            if(survivalTimeTemp >= 60f) //change modificationOfWay every minute
            {
                // The reroll covers 1 to 20 and can repeat the current value.
                modificationOfWay = MathUtils.random(1, 20);
                // The single-argument HUD update is used because survival has no way numbers to
                // show.
                hud.update(modificationOfWay);
                survivalTimeTemp = 0.0f; //zero previous time period
            }

            //update achievement
            game.achieveTime += dt;

            // Minutes and seconds by truncation. For example, 125.7 s shows 2 and 5.
            hud.updateSurvival((int)(survivalTime / 60), (int)(survivalTime % 60));
        }
    }

    /**
     * Called once per update(). A lifetime kill milestone is announced on the check in which
     * game.achieveKills reaches or passes it, so several kills in one frame do not skip it.
     */
    private void achievement(){
        //updates between achievements between menu and game
        //kills achievement
        if(achieveKillsChecked < 1000 && game.achieveKills >= 1000)
            hud.updateAchievement(1);
        // Lifetime milestones use >= on game.achieveKills. achieveKillsChecked keeps a milestone
        // from showing again once the check has passed it.
        if(achieveKillsChecked < 5000 && game.achieveKills >= 5000)
            hud.updateAchievement(2);
        if(achieveKillsChecked < 10000 && game.achieveKills >= 10000)
            hud.updateAchievement(3);
        if(achieveKillsChecked < 25000 && game.achieveKills >= 25000)
            hud.updateAchievement(4);
        if(achieveKillsChecked < 50000 && game.achieveKills >= 50000)
            hud.updateAchievement(5);
        // Saved after all five checks, so a single call that crosses two milestones shows both,
        // the later one last.
        achieveKillsChecked = game.achieveKills;

        //kills in one run achievement
        if(playerTotalKillCount >= 500 && game.achieveKillsInRun < 500)
        {
            // playerTotalKillCount rises by 2 per kill and may pass a threshold by several kills
            // in one frame. achieveKillsInRun stores the highest milestone announced, so each one
            // is shown only once.
            hud.updateAchievement(16);
            // The milestone is stored, not the count. A score of 520 stores 500, so 750 can still
            // fire later in the same run.
            game.achieveKillsInRun = 500;
        }
        if(playerTotalKillCount >= 750 && game.achieveKillsInRun < 750)
        {
            // A score of 750 is reached at 375 kills, counting both sides.
            hud.updateAchievement(17);
            game.achieveKillsInRun = 750;
        }
        if(playerTotalKillCount >= 1000 && game.achieveKillsInRun < 1000)
        {
            hud.updateAchievement(18);
            game.achieveKillsInRun = 1000;
        }
        if(playerTotalKillCount >= 1500 && game.achieveKillsInRun < 1500)
        {
            hud.updateAchievement(19);
            game.achieveKillsInRun = 1500;
        }
        // The top run milestone, 3000, needs 1500 kills. Past it, no kill in a run shows anything
        // further.
        if(playerTotalKillCount >= 3000 && game.achieveKillsInRun < 3000)
        {
            hud.updateAchievement(20);
            game.achieveKillsInRun = 3000;
        }

        //surviving achievement
        if(game.achieveTime > 600 && game.achieveTimeAll < 600)
        {
            // game.achieveTime is in seconds: 600 is 10 minutes and 7200 is two hours. The test is
            // strict, so exactly 600.0 does not fire until the clock passes it.
            // game.achieveTimeAll keeps the highest one shown.
            hud.updateAchievement(11);
            game.achieveTimeAll = 600;
        }
        if(game.achieveTime > 900 && game.achieveTimeAll < 900)
        {
            hud.updateAchievement(12);
            game.achieveTimeAll = 900;
        }
        if(game.achieveTime > 1800 && game.achieveTimeAll < 1800)
        {
            hud.updateAchievement(13);
            game.achieveTimeAll = 1800;
        }
        if(game.achieveTime > 3600 && game.achieveTimeAll < 3600)
        {
            hud.updateAchievement(14);
            game.achieveTimeAll = 3600;
        }
        if(game.achieveTime > 7200 && game.achieveTimeAll < 7200)
        {
            hud.updateAchievement(15);
            game.achieveTimeAll = 7200;
        }

        // survivalTime grows only in survival mode, so these run milestones, from 3 to 15 minutes,
        // can only fire there. game.achieveTimeInRun keeps the highest one shown.
        if(survivalTime > 180 && game.achieveTimeInRun < 180)
        {
            hud.updateAchievement(21);
            game.achieveTimeInRun = 180;
        }
        if(survivalTime > 300 && game.achieveTimeInRun < 300)
        {
            hud.updateAchievement(22);
            game.achieveTimeInRun = 300;
        }
        if(survivalTime > 420 && game.achieveTimeInRun < 420)
        {
            hud.updateAchievement(23);
            game.achieveTimeInRun = 420;
        }
        if(survivalTime > 600 && game.achieveTimeInRun < 600)
        {
            hud.updateAchievement(24);
            game.achieveTimeInRun = 600;
        }
        if(survivalTime > 900 && game.achieveTimeInRun < 900)
        {
            hud.updateAchievement(25);
            game.achieveTimeInRun = 900;
        }
    }

    //rendering health for HUD
    private void healthRender()
    {
        //draw health and armor in running time
        if(totalHealth > 0) {
            //draw health bar
            game.batch.draw(healthBarFront,                                                   //название фото
                    0,
                    gamePort.getWorldHeight() - Shooter.DELTA * 37f / Shooter.PPM,
                    totalHealth * 285 / totalHealthMax * Shooter.DELTA / Shooter.PPM,                                      //размеры
                    Shooter.DELTA * 37f / Shooter.PPM);                                                      //размеры
        }

        //draw health picture
        game.batch.draw(healthHud,
                0,
                gamePort.getWorldHeight() - Shooter.DELTA * 39f / Shooter.PPM,
                Shooter.DELTA * 300f / Shooter.PPM,
                Shooter.DELTA * 39f / Shooter.PPM);

        //draw wave picture
        game.batch.draw(waveHud,
                0,
                0,
                Shooter.DELTA * 172f / Shooter.PPM,
                Shooter.DELTA * 90f / Shooter.PPM);

        //draw object picture
        game.batch.draw(objectsHud,
                gamePort.getWorldWidth() / 2 - Shooter.DELTA * 230f / Shooter.PPM,
                0,
                Shooter.DELTA * 460f / Shooter.PPM,
                Shooter.DELTA * 75f / Shooter.PPM);

        // The death check runs while drawing, every frame, paused or not. healthUpTemp and
        // gameOver keep it from firing twice.
        if(totalHealth <= 0 && !healthUpTemp && !gameOver)
        {
            // A health-up is offered only in simple mode, with charges left in game.healthUp and
            // no earlier refusal. Opening the scene pauses the game.
            if(game.healthUp > 0 && !healthUpRejection && playMode == 0)
            {
                healthUpScene = new HealthUpScene(this, game);
                healthUpTemp = true;
                pause = true;
            }
            else
            {
                // Otherwise the run ends: gameOver is set first, then the scene is built, and
                // render() draws it above the HUD in this same frame.
                gameOver = true;
                gameOverScene = new GameOver(this, game.batch, game); //show to the scene
            }
        }
    }

    /**
     * FitViewport keeps the world's aspect ratio and letterboxes the rest. The camera is not
     * re-centred here, so it stays where the constructor put it.
     */
    @Override
    public void resize(int width, int height)
    {
        gamePort.update(width, height);
    }

    /**
     * Used by hide(), by the F1 handling and as the Screen pause callback. It always marks the
     * pause button clicked and stops the music, but builds a PauseScene only if the game was not
     * already paused. So a card, win or health-up pause gets no pause scene on top.
     */
    @Override
    public void pause()
    {
        hud.pauseBtn.setStyle(hud.clicked);

        mainTheme.pause(); //stop music

        if(!pause)
            pauseScene = new PauseScene(playerLeft, playerRight, game); //pause scene
        pause = true;
    }

    /**
     * Decides from the pause button's style. Clicked keeps the game paused and silent. Normal
     * unpauses, plays the music and disposes the pause scene, so that branch needs pauseScene to
     * be set.
     */
    @Override
    public void resume()
    {
        if(hud.pauseBtn.getStyle().equals(hud.clicked)) {
            pause = true;
            mainTheme.pause();
        }
        if(hud.pauseBtn.getStyle().equals(hud.normal)) {
            pause = false;
            mainTheme.play();
            pauseScene.dispose();
            pauseScene = null;
        }
    }

    /**
     * Leaving this screen pauses it through the same path as F1.
     */
    @Override
    public void hide()
    {
        pause();
    }

    /**
     * Frees the players, protection items, textures and atlases, the remaining mines, bombs and
     * active items, the backgrounds, the Box2D world, any open scenes, the HUD, the map creator
     * and the audio. The level checks are repeated, so objects that were never created are
     * skipped.
     */
    @Override
    public void dispose()
    {
        // Players are disposed and nulled first. Nothing later in this method uses them.
        playerLeft.dispose(); //dispose player
        playerLeft = null;

        playerRight.dispose(); //dispose player
        playerRight = null;

        if(game.levelBarricadeBag > 0)
        {
            barricadeBagLeft.dispose(); //dispose barricadeBagLeft
            barricadeBagRight.dispose(); //dispose barricadeBagRight
        }

        if(game.levelBarricadeBlock > 0)
        {
            barricadeBlockLeft.dispose(); //dispose barricadeBlockLeft
            barricadeBlockRight.dispose(); //dispose barricadeBlockRight
        }

        if(game.levelDrone > 0)
            drone.dispose();

        // Each enemy atlas is freed once here, whatever enemies were spawned.
        atlasEnemyOne.dispose();
        atlasEnemyTwo.dispose();
        atlasEnemyThree.dispose();
        atlasEnemyFour.dispose();
        atlasEnemyFive.dispose();
        atlasEnemySix.dispose();
        atlasEnemySeven.dispose();
        atlasEnemyFly.dispose();
        healthBarBorder.dispose();
        healthBarFront.dispose();
        armorBarFront.dispose();
        healthHud.dispose();
        objectsHud.dispose();
        waveHud.dispose();
        atlasLittleHealth.dispose();
        textureRedBack.dispose();
        textureBrokenGlass.dispose();
        atlasFrozen.dispose();
        textureFrozenIce.dispose();
        atlasWeapon.dispose();
        // Mines, bombs and active items still in play are disposed as their update does. The
        // lists are set to null instead of being emptied; their enemies and weapons are not
        // disposed one by one here.
        if(game.levelMine > 0)
            for (Mine mine : mines)
                mine.dispose();
        for (Bomb bomb : bombs)
            bomb.dispose();
        for (ActiveItems activeItem : activeItemses)
            activeItem.dispose();
        enemies = null;
        playerWeapons = null;

        textureLayer1.dispose(); //dispose background
        textureLayer2.dispose(); //dispose background
        textureLayer3.dispose(); //dispose background
        layer1 = null; //set null
        layer2 = null; //set null
        layer3 = null; //set null

        // The world goes after the players, protection items and items above have been disposed.
        world.dispose();
        b2dr.dispose();

        // Each scene is disposed only if it is still open. pauseScene is already null after a
        // normal resume().
        if(pauseScene != null) {
            pauseScene.dispose(); //dispose scene
            pauseScene = null;
        }

        if(gameOverScene != null) {
            gameOverScene.dispose(); //dispose scene
            gameOverScene = null;
        }

        if(winScene != null) {
            winScene.dispose(); //dispose scene
            winScene = null;
        }

        if(healthUpScene != null) {
            healthUpScene.dispose(); //dispose scene
            healthUpScene = null;
        }

        if(cardScene != null) {
            cardScene.dispose(); //dispose scene
            cardScene = null;
        }
        // The HUD is disposed after every scene that was drawn with or over it.
        hud.dispose();
        hud = null;

        creator.dispose();
        modificationSprite.dispose();
        mainTheme.dispose();
        boom.dispose();
        // manager goes last, after mainTheme and boom, which came from it.
        manager.dispose();
    }

    /**
     * Nothing to set up on show; the constructor does all the loading.
     */
    @Override
    public void show() {}
}

/*
 * Sets up the game's shared state at startup. create() measures the window to pick a layout code
 * and a scale factor, builds fonts at that scale, and loads music and a sound through an
 * AssetManager. It then restores saved progress from several local JSON files, and each group
 * falls back to defaults when its file can't be read. The language file decides the first screen:
 * a readable value opens MenuScreen with the matching bundle, otherwise LangScreen is shown.
 * Screens receive this object, whose public fields hold the batch, fonts, counters and card list,
 * and dispose() releases what create() built.
 */
package com.pelvino.shooter;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.pelvino.shooter.Screens.LangScreen;
import com.pelvino.shooter.Screens.MenuScreen;
import com.pelvino.shooter.Sprites.Cards.Automatic.CardAutomaticEight;
import com.pelvino.shooter.Sprites.Cards.Automatic.CardAutomaticFive;
import com.pelvino.shooter.Sprites.Cards.Automatic.CardAutomaticFour;
import com.pelvino.shooter.Sprites.Cards.Automatic.CardAutomaticNine;
import com.pelvino.shooter.Sprites.Cards.Automatic.CardAutomaticOne;
import com.pelvino.shooter.Sprites.Cards.Automatic.CardAutomaticSeven;
import com.pelvino.shooter.Sprites.Cards.Automatic.CardAutomaticSix;
import com.pelvino.shooter.Sprites.Cards.Automatic.CardAutomaticThree;
import com.pelvino.shooter.Sprites.Cards.Automatic.CardAutomaticTwo;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Cards.Cryogen.CardCryogenGunEight;
import com.pelvino.shooter.Sprites.Cards.Cryogen.CardCryogenGunFive;
import com.pelvino.shooter.Sprites.Cards.Cryogen.CardCryogenGunFour;
import com.pelvino.shooter.Sprites.Cards.Cryogen.CardCryogenGunNine;
import com.pelvino.shooter.Sprites.Cards.Cryogen.CardCryogenGunOne;
import com.pelvino.shooter.Sprites.Cards.Cryogen.CardCryogenGunSeven;
import com.pelvino.shooter.Sprites.Cards.Cryogen.CardCryogenGunSix;
import com.pelvino.shooter.Sprites.Cards.Cryogen.CardCryogenGunThree;
import com.pelvino.shooter.Sprites.Cards.Cryogen.CardCryogenGunTwo;
import com.pelvino.shooter.Sprites.Cards.Minigun.CardMinigunEight;
import com.pelvino.shooter.Sprites.Cards.Minigun.CardMinigunFive;
import com.pelvino.shooter.Sprites.Cards.Minigun.CardMinigunFour;
import com.pelvino.shooter.Sprites.Cards.Minigun.CardMinigunNine;
import com.pelvino.shooter.Sprites.Cards.Minigun.CardMinigunOne;
import com.pelvino.shooter.Sprites.Cards.Minigun.CardMinigunSeven;
import com.pelvino.shooter.Sprites.Cards.Minigun.CardMinigunSix;
import com.pelvino.shooter.Sprites.Cards.Minigun.CardMinigunThree;
import com.pelvino.shooter.Sprites.Cards.Minigun.CardMinigunTwo;
import com.pelvino.shooter.Sprites.Cards.Napalm.CardNapalmGunEight;
import com.pelvino.shooter.Sprites.Cards.Napalm.CardNapalmGunFive;
import com.pelvino.shooter.Sprites.Cards.Napalm.CardNapalmGunFour;
import com.pelvino.shooter.Sprites.Cards.Napalm.CardNapalmGunNine;
import com.pelvino.shooter.Sprites.Cards.Napalm.CardNapalmGunOne;
import com.pelvino.shooter.Sprites.Cards.Napalm.CardNapalmGunSeven;
import com.pelvino.shooter.Sprites.Cards.Napalm.CardNapalmGunSix;
import com.pelvino.shooter.Sprites.Cards.Napalm.CardNapalmGunThree;
import com.pelvino.shooter.Sprites.Cards.Napalm.CardNapalmGunTwo;
import com.pelvino.shooter.Sprites.Cards.Skills.CardArmorDamageOne;
import com.pelvino.shooter.Sprites.Cards.Skills.CardArmorDamageThree;
import com.pelvino.shooter.Sprites.Cards.Skills.CardArmorDamageTwo;
import com.pelvino.shooter.Sprites.Cards.Skills.CardCryogenOne;
import com.pelvino.shooter.Sprites.Cards.Skills.CardCryogenThree;
import com.pelvino.shooter.Sprites.Cards.Skills.CardCryogenTwo;
import com.pelvino.shooter.Sprites.Cards.Skills.CardDamageOne;
import com.pelvino.shooter.Sprites.Cards.Skills.CardDamageThree;
import com.pelvino.shooter.Sprites.Cards.Skills.CardDamageTwo;
import com.pelvino.shooter.Sprites.Cards.Skills.CardDodgeOne;
import com.pelvino.shooter.Sprites.Cards.Skills.CardDodgeThree;
import com.pelvino.shooter.Sprites.Cards.Skills.CardDodgeTwo;
import com.pelvino.shooter.Sprites.Cards.Skills.CardNapalmOne;
import com.pelvino.shooter.Sprites.Cards.Skills.CardNapalmThree;
import com.pelvino.shooter.Sprites.Cards.Skills.CardNapalmTwo;
import com.pelvino.shooter.Sprites.Cards.Skills.CardTurnOne;
import com.pelvino.shooter.Sprites.Cards.Skills.CardTurnThree;
import com.pelvino.shooter.Sprites.Cards.Skills.CardTurnTwo;
import com.pelvino.shooter.Sprites.Cards.SmallAutomatic.CardSmallAutomaticEight;
import com.pelvino.shooter.Sprites.Cards.SmallAutomatic.CardSmallAutomaticFive;
import com.pelvino.shooter.Sprites.Cards.SmallAutomatic.CardSmallAutomaticFour;
import com.pelvino.shooter.Sprites.Cards.SmallAutomatic.CardSmallAutomaticNine;
import com.pelvino.shooter.Sprites.Cards.SmallAutomatic.CardSmallAutomaticOne;
import com.pelvino.shooter.Sprites.Cards.SmallAutomatic.CardSmallAutomaticSeven;
import com.pelvino.shooter.Sprites.Cards.SmallAutomatic.CardSmallAutomaticSix;
import com.pelvino.shooter.Sprites.Cards.SmallAutomatic.CardSmallAutomaticThree;
import com.pelvino.shooter.Sprites.Cards.SmallAutomatic.CardSmallAutomaticTwo;
import com.pelvino.shooter.Tools.AdService;

import java.util.Locale;

/**
 * Extends libGDX Game, so render and dispose forward to whichever screen setScreen last set;
 * create must run before any field below other than adService holds a value.
 */
public class Shooter extends Game {

	public static final String VERSION = "0.0.0.3";
	public static final float PPM = 100;

	/**
	 * Collision category bits: each nonzero value is a distinct power of two (bits 0 to 11), so
	 * categories combine with bitwise OR and test with AND without overlapping, and NOTHING_BIT,
	 * being 0, matches nothing. A new category would take 4096; a short holds positive single-bit
	 * flags only up to 16384.
	 */
	public static final short NOTHING_BIT = 0;
	public static final short PLAYER_BIT = 1;
	public static final short WEAPON_BIT = 2;
	public static final short ENEMY_BIT = 4;
	public static final short BARRICADE_BAG_BIT = 8;
	public static final short BARRICADE_BLOCK_BIT = 16;
	public static final short MINE_BIT = 32;
	public static final short DRONE_BIT = 64;
	public static final short DRONE_WEAPON_BIT = 128;
	public static final short GRENADE_BIT = 256;
	public static final short BOMB_BIT = 512;
	public static final short NAPALM_BIT = 1024;
	public static final short WALL_BIT = 2048;

	/**
	 * Set from the window size in create and 0 before that; being static, they are read without a
	 * reference to the game.
	 */
	public static int V_WIDTH, V_HEIGHT;

	/**
	 * Holds one of three codes chosen in create from the aspect ratio; other code compares them as
	 * plain values.
	 */
	public static int screenSize;

	/**
	 * Scale factor: window width divided by a reference width, 1440 when screenSize is 189 and
	 * 1280 otherwise; every font size is multiplied by it.
	 */
	public static float DELTA;

	public SpriteBatch batch;
	public BitmapFont fontBig;
	public BitmapFont fontSmall;
	public BitmapFont fontSmallSmall;
	public BitmapFont fontHud;
	public BitmapFont fontMedal;
	public BitmapFont fontMedalBig;

	/**
	 * Progress values restored in create; each group below comes from its own local file with its
	 * own defaults.
	 */
	public int level;

	public int coins;
	public int healthUp;
	public int countTotal;

	public int damageLeft;
	public int armorDamageLeft;
	public int turnLeft;
	public int cryogenLeft;
	public int napalmLeft;
	public int dodgeLeft;

	public int damageRight;
	public int armorDamageRight;
	public int turnRight;
	public int cryogenRight;
	public int napalmRight;
	public int dodgeRight;

	public int levelBronik;
	public int levelBarricadeBag;
	public int levelBarricadeBlock;
	public int levelMine;
	public int levelDrone;

	public int currentCard;

	public int countGrenade;
	public int countBomb;
	public int countNitrogen;
	public int countNapalm;
	public int countSplitter;

	public int achieveKills;
	public int achieveKillsInRun;
	public int achieveLevels;
	public float achieveTime;
	public float achieveTimeAll;
	public float achieveTimeInRun;

	public I18NBundle lang;

	public Sound cashBox;

	/**
	 * Filled by cardCreator, which runs after the first screen is set, so it is null until then.
	 */
	public Array<Card> allCards;

	public AssetManager manager;

	public Music mainTheme;

	/**
	 * Only the one-argument constructor sets this; the no-argument one leaves it null.
	 */
	public AdService adService;

	/**
	 * Base path for I18NBundle lookups; createBundle adds the locale suffix when it searches for a
	 * bundle file.
	 */
	private FileHandle baseFileHandle;

	/**
	 * Display mode captured in create for use by fullscreen(); the flag tracks which mode the
	 * window is in and starts false.
	 */
	private Graphics.DisplayMode mode;
	private boolean fullscreen;

	public Shooter() {
	}

	public Shooter(AdService adService) {
		this.adService = adService;
	}

	@Override
	public void create () {
		V_WIDTH = Gdx.graphics.getWidth();
		V_HEIGHT = Gdx.graphics.getHeight();

		// The first test divides ints, so any width of at least twice the height counts: 2340x1080
		// gives 2 and picks 189. Narrower screens use the float ratio: 1920x1080 gives 1.78 and
		// picks 169, while 1024x768 gives 1.33, below 1.7, and picks 53.
		if(V_WIDTH/V_HEIGHT>=2){
			screenSize=189;
		}else if((float) V_WIDTH/V_HEIGHT<1.7f){
			screenSize = 53;
		}else{
			screenSize = 169;
		}

		// A 2340-wide 189 screen gives 2340/1440 = 1.625; a 1920-wide 169 screen gives 1920/1280 =
		// 1.5, so fontBig below becomes (int)(1.5*46) = 69.
		if(screenSize==189){
			DELTA = V_WIDTH/1440f;
		}else{
			DELTA = V_WIDTH/1280f;
		}

		mode = Gdx.graphics.getDisplayMode();
		fullscreen = false;

		batch = new SpriteBatch();

		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/757.ttf"));
		// Printable ASCII, Latin-1 and the Cyrillic block
		String chars = "";
		// Codes 32 to 126 add 95 characters, 160 to 255 add 96 and 1024 to 1103 add 80. Glyphs are
		// generated only for the characters in this string.
		for (int i = 32; i < 127; i++)
			chars += (char) i;
		for (int i = 160; i < 256; i++)
			chars += (char) i;
		for (int i = 1024; i < 1104; i++)
			chars += (char) i;

		// One parameter object serves all six fonts and only its size changes between calls, so
		// every font, the medal fonts included, gets the same character set. The int cast
		// truncates: at DELTA 0.8, fontBig is (int)36.8 = 36.
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = (int) (DELTA*46);
		parameter.characters = chars;
		fontBig = generator.generateFont(parameter);

		parameter.size = (int) (DELTA*32);
		fontSmall = generator.generateFont(parameter);

		parameter.size = (int) (DELTA*24);
		fontSmallSmall = generator.generateFont(parameter);

		parameter.size = (int) (DELTA*15);
		fontHud = generator.generateFont(parameter);

		// A second font file feeds the two medal fonts.
		FreeTypeFontGenerator medalGenerator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/123.ttf"));
		parameter.size = (int) (DELTA*22);
		fontMedal = medalGenerator.generateFont(parameter);

		parameter.size = (int) (DELTA*28);
		fontMedalBig = medalGenerator.generateFont(parameter);
		// The generators are disposed only after the last generateFont call; the fonts already
		// made are kept in the fields and disposed in dispose.
		generator.dispose();
		medalGenerator.dispose();

		// finishLoading blocks until both files are loaded, so the get calls below find them
		// ready; the manager keeps ownership of both.
		manager = new AssetManager();
		manager.load("audio/music/war.mp3", Music.class);
		manager.load("audio/sound/cashboxnew.mp3", Sound.class);
		manager.finishLoading();

		mainTheme = manager.get("audio/music/war.mp3", Music.class);
		// Looping and volume are set here, but the music is not started in this method.
		mainTheme.setLooping(true);
		mainTheme.setVolume(0.4f);


		cashBox = manager.get("audio/sound/cashboxnew.mp3", Sound.class);

		baseFileHandle = Gdx.files.internal("resources/MyBundle");

		// Each saved group is read in its own try block, so a missing or unreadable file resets
		// only that group; level falls back to 1.
		try{
			level = new Json().readValue("level", Integer.class, new JsonReader().parse(Gdx.files.local("level").reader()));
		}catch (Exception e){
			level = 1;
		}

		// Any exception inside the block, even on the last key, runs the catch, which zeroes all
		// thirteen values together, so this group is never left half-loaded.
		try{
			Json json = new Json();
			JsonValue jsonValue = new JsonReader().parse(Gdx.files.local("skils").reader());
			damageLeft = json.readValue("damageLeft", Integer.class, jsonValue);
			armorDamageLeft = json.readValue("armorDamageLeft", Integer.class, jsonValue);
			turnLeft = json.readValue("turnLeft", Integer.class, jsonValue);
			cryogenLeft = json.readValue("cryogenLeft", Integer.class, jsonValue);
			napalmLeft = json.readValue("napalmLeft", Integer.class, jsonValue);
			dodgeLeft = json.readValue("dodgeLeft", Integer.class, jsonValue);

			damageRight = json.readValue("damageRight", Integer.class, jsonValue);
			armorDamageRight = json.readValue("armorDamageRight", Integer.class, jsonValue);
			turnRight = json.readValue("turnRight", Integer.class, jsonValue);
			cryogenRight = json.readValue("cryogenRight", Integer.class, jsonValue);
			napalmRight = json.readValue("napalmRight", Integer.class, jsonValue);
			dodgeRight = json.readValue("dodgeRight", Integer.class, jsonValue);

			countTotal = json.readValue("countTotal", Integer.class, jsonValue);
		}catch (Exception e){
			damageLeft = 0;
			armorDamageLeft = 0;
			turnLeft = 0;
			cryogenLeft = 0;
			napalmLeft = 0;
			dodgeLeft = 0;

			damageRight = 0;
			armorDamageRight = 0;
			turnRight = 0;
			cryogenRight = 0;
			napalmRight = 0;
			dodgeRight = 0;

			countTotal = 0;
		}

		try{
			healthUp = new Json().readValue("healthUp", Integer.class, new JsonReader().parse(Gdx.files.local("healthUp").reader()));
		}catch (Exception e){
			// Unlike the zero defaults of the other groups, healthUp falls back to 99 and
			// currentCard to 8.
			healthUp = 99;
		}

		try{
			coins = new Json().readValue("coins", Integer.class, new JsonReader().parse(Gdx.files.local("coins").reader()));
		}catch (Exception e){
			coins = 0;
		}

		try{
			currentCard = new Json().readValue("currentCard", Integer.class, new JsonReader().parse(Gdx.files.local("currentCard").reader()));
		}catch (Exception e){
			currentCard = 8;
		}

		// Same all-or-nothing pattern: a failure on any of the five levels resets all five to 0.
		try{
			Json json = new Json();
			JsonValue jsonValue = new JsonReader().parse(Gdx.files.local("protection").reader());
			levelBronik = json.readValue("levelBronik", Integer.class, jsonValue);
			levelBarricadeBag = json.readValue("levelBarricadeBag", Integer.class, jsonValue);
			levelBarricadeBlock = json.readValue("levelBarricadeBlock", Integer.class, jsonValue);
			levelMine = json.readValue("levelMine", Integer.class, jsonValue);
			levelDrone = json.readValue("levelDrone", Integer.class, jsonValue);
		}catch (Exception e){
			levelBronik = 0;
			levelBarricadeBag = 0;
			levelBarricadeBlock = 0;
			levelMine = 0;
			levelDrone = 0;
		}

		try{
			Json json = new Json();
			JsonValue jsonValue = new JsonReader().parse(Gdx.files.local("activeItems").reader());
			countGrenade = json.readValue("countGrenade", Integer.class, jsonValue);
			countBomb = json.readValue("countBomb", Integer.class, jsonValue);
			countNitrogen = json.readValue("countNitrogen", Integer.class, jsonValue);
			countNapalm = json.readValue("countNapalm", Integer.class, jsonValue);
			countSplitter = json.readValue("countSplitter", Integer.class, jsonValue);
		}catch (Exception e){
			countGrenade = 0;
			countBomb = 0;
			countNitrogen = 0;
			countNapalm = 0;
			countSplitter = 0;
		}

		// Kill and level counts are read as Integer and times as Float; a failure on any key
		// resets all six to 0.
		try{
			Json json = new Json();
			JsonValue jsonValue = new JsonReader().parse(Gdx.files.local("achievement").reader());
			achieveKills = json.readValue("achieveKills", Integer.class, jsonValue);
			achieveKillsInRun = json.readValue("achieveKillsInRun", Integer.class, jsonValue);
			achieveLevels = json.readValue("achieveLevels", Integer.class, jsonValue);
			achieveTime = json.readValue("achieveTime", Float.class, jsonValue);
			achieveTimeAll = json.readValue("achieveTimeAll", Float.class, jsonValue);
			achieveTimeInRun = json.readValue("achieveTimeInRun", Float.class, jsonValue);
		}catch (Exception e){
			achieveKills = 0;
			achieveKillsInRun = 0;
			achieveLevels = 0;
			achieveTime = 0;
			achieveTimeAll = 0;
			achieveTimeInRun = 0;
		}

		// The language file chooses both the bundle and the first screen: if the block completes,
		// MenuScreen opens, and if anything in it throws, LangScreen opens instead.
		try{
			Json json = new Json();
			JsonValue jsonValue = new JsonReader().parse(Gdx.files.local("lang").reader());
			Locale localeRU = new Locale("ru");
			Locale localeSP = new Locale("sp");
			Locale localePO = new Locale("po");
			int language = json.readValue("lang", Integer.class, jsonValue);
			// Codes 0 to 6 pick a locale; any other value matches no case, leaves lang as it was
			// and still opens MenuScreen.
			switch (language) {
				case 0:
					lang = I18NBundle.createBundle(baseFileHandle, Locale.ENGLISH);
					break;
				case 1:
					lang = I18NBundle.createBundle(baseFileHandle, localeRU);
					break;
				case 2:
					lang = I18NBundle.createBundle(baseFileHandle, Locale.FRANCE);
					break;
				case 3:
					lang = I18NBundle.createBundle(baseFileHandle, Locale.ITALIAN);
					break;
				case 4:
					lang = I18NBundle.createBundle(baseFileHandle, Locale.GERMAN);
					break;
				case 5:
					lang = I18NBundle.createBundle(baseFileHandle, localeSP);
					break;
				case 6:
					lang = I18NBundle.createBundle(baseFileHandle, localePO);
					break;
			}
			setScreen(new MenuScreen(this));
		}catch (Exception e){
			setScreen(new LangScreen(this));
		}

		// Runs after setScreen, so allCards is still null while the first screen's constructor and
		// show run.
		cardCreator();

	}

	/**
	 * Rebuilds allCards from scratch with 63 cards, at indices 0 to 62 as the trailing comments
	 * mark. A card's position is the only index it gets here, so inserting or reordering shifts
	 * every later index.
	 */
	public void cardCreator() {
		allCards = new Array<>();
		allCards.add(new CardDamageOne());//0
		allCards.add(new CardSmallAutomaticOne());//1
		allCards.add(new CardArmorDamageOne());//2
		allCards.add(new CardSmallAutomaticTwo());//3
		allCards.add(new CardTurnOne());//4
		allCards.add(new CardSmallAutomaticThree());//5
		allCards.add(new CardDodgeOne());//6
		allCards.add(new CardSmallAutomaticFour());//7
		allCards.add(new CardCryogenGunOne());//8
		allCards.add(new CardAutomaticOne());//9
		allCards.add(new CardSmallAutomaticFive());//10
		allCards.add(new CardAutomaticTwo());//11
		allCards.add(new CardCryogenOne());//12
		allCards.add(new CardSmallAutomaticSix());//13
		allCards.add(new CardSmallAutomaticSeven());//14
		allCards.add(new CardCryogenGunFour());//15
		allCards.add(new CardNapalmOne());//16
		allCards.add(new CardNapalmGunOne());//17
		allCards.add(new CardAutomaticThree());//18
		allCards.add(new CardCryogenGunTwo());//19
		allCards.add(new CardDamageTwo());//20
		allCards.add(new CardAutomaticFour());//21
		allCards.add(new CardSmallAutomaticEight());//22
		allCards.add(new CardArmorDamageTwo());//23
		allCards.add(new CardMinigunOne());//24
		allCards.add(new CardAutomaticFive());//25
		allCards.add(new CardCryogenGunSeven());//26
		allCards.add(new CardTurnTwo());//27
		allCards.add(new CardSmallAutomaticNine());//28
		allCards.add(new CardCryogenGunThree());//29
		allCards.add(new CardCryogenGunFive());//30
		allCards.add(new CardCryogenTwo());//31
		allCards.add(new CardNapalmGunFour());//32
		allCards.add(new CardMinigunTwo());//33
		allCards.add(new CardAutomaticSix());//34
		allCards.add(new CardNapalmTwo());//35
		allCards.add(new CardAutomaticSeven());//36
		allCards.add(new CardNapalmGunTwo());//37
		allCards.add(new CardMinigunThree());//38
		allCards.add(new CardDodgeTwo());//39
		allCards.add(new CardCryogenGunEight());//40
		allCards.add(new CardMinigunFour());//41
		allCards.add(new CardCryogenGunSix());//42
		allCards.add(new CardDamageThree());//43
		allCards.add(new CardAutomaticEight());//44
		allCards.add(new CardNapalmGunSeven());//45
		allCards.add(new CardMinigunFive());//46
		allCards.add(new CardArmorDamageThree());//47
		allCards.add(new CardAutomaticNine());//48
		allCards.add(new CardNapalmGunFive());//49
		allCards.add(new CardCryogenGunNine());//50
		allCards.add(new CardTurnThree());//51
		allCards.add(new CardMinigunSeven());//52
		allCards.add(new CardMinigunSix());//53
		allCards.add(new CardNapalmGunThree());//54
		allCards.add(new CardCryogenThree());//55
		allCards.add(new CardMinigunEight());//56
		allCards.add(new CardNapalmGunEight());//57
		allCards.add(new CardNapalmGunSix());//58
		allCards.add(new CardNapalmThree());//59
		allCards.add(new CardMinigunNine());//60
		allCards.add(new CardNapalmGunNine());//61
		allCards.add(new CardDodgeThree());//62
	}

	@Override
	public void render () {

		// Only delegates to Game.render, which renders the current screen.
		super.render();
	}

	/**
	 * Toggles between the display mode captured in create and a window of V_WIDTH by V_HEIGHT, the
	 * size read at startup; the flag changes only after the mode call is made.
	 */
	public void fullscreen () {
		if (!fullscreen) {
			// This call sets the selected DisplayMode
			Gdx.graphics.setFullscreenMode(mode);
			fullscreen = true;
		} else if (fullscreen) {
			// Back to windowed mode
            Gdx.graphics.setWindowedMode(V_WIDTH,V_HEIGHT);
			fullscreen = false;
		}
	}

	@Override
	public void dispose() {
		// super.dispose runs first, so Game deals with the current screen before the shared batch
		// and fonts it draws with are released.
		super.dispose();
		batch.dispose();
		fontBig.dispose();
		fontSmall.dispose();
		fontSmallSmall.dispose();
		fontHud.dispose();
		fontMedal.dispose();
		fontMedalBig.dispose();
		// Iterates a copy because removeValue changes allCards; with identity comparison (true)
		// each exact instance is removed, leaving the list empty.
		for (Card c:new Array<Card>(allCards)){
			allCards.removeValue(c, true);
		}
		// Disposing the manager unloads the music and sound loaded in create, so mainTheme and
		// cashBox can't be used afterward.
		manager.dispose();
	}

}

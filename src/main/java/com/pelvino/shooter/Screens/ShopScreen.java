/*
 * Runs the in-game shop: a full-screen background with a looping seller animation, and two scene2d
 * pages drawn over it. One page sells the next card from the game's card list; the other sells ten
 * items in a scrolling list. The constructor builds every texture, label and listener once. render
 * draws the background layer, then the page chosen by currentShopCount, then the card preview
 * stage if one exists. The arrow taps switch the drawn page and the input processor together, so
 * the two must stay in step. Each purchase changes shared fields on the game object, refreshes
 * both coin labels, plays a sound and rewrites local JSON files.
 */
package com.pelvino.shooter.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pelvino.shooter.Shooter;

import java.io.FileWriter;
import java.io.IOException;

/**
 * As a libGDX Screen, render is called every frame and resize when the window changes; show,
 * pause, resume and hide do nothing. The exit buttons call dispose themselves right after
 * switching to the menu screen.
 */
public class ShopScreen implements Screen{
    /**
     * Shared game object: supplies the batch, fonts, localized strings, purchase sound and virtual
     * size, and holds the coin balance, card list, item counts and upgrade levels that this screen
     * reads and writes.
     */
    private Shooter game;

    /**
     * Camera for the background layer; render uses its combined matrix when drawing the
     * background, the item panel and the seller sprite.
     */
    private OrthographicCamera gamecam;
    /**
     * One FitViewport is handed to both page stages and to every card preview stage, so the single
     * update in resize rescales all layers to the same virtual size.
     */
    private Viewport viewport;

    /**
     * Card page; it is the input processor at start, after the arrows on the ammunition page are
     * tapped, and after a card preview is closed.
     */
    private Stage cardStage;
    /**
     * Ammunition page; it is drawn, acted and given input while currentShopCount is 1.
     */
    private Stage protectionStage;
    /**
     * Card preview layer; null until the first card is bought. render draws it on top of whichever
     * page is showing whenever the field is set.
     */
    private Stage cardViewStage;
    /**
     * Texture of the card shown in the preview; buyOneCard loads a new one on each purchase and
     * disposeCardViewStage frees it.
     */
    private Texture textureCard;

    private Texture texture;
    /**
     * Full-screen background sprite; dispose frees its texture through this sprite.
     */
    private Sprite background;

    private Texture textureProt;
    /**
     * Panel drawn behind the scrolling item list; it is drawn on both pages because the background
     * pass runs before either stage.
     */
    private Sprite backgroundProt;

    /**
     * Six atlases together supply the 50 seller frames. Every frame region points into one of
     * them, so all six stay loaded for the life of the screen and are freed only in dispose.
     */
    private TextureAtlas sellerOne;
    private TextureAtlas sellerTwo;
    private TextureAtlas sellerThree;
    private TextureAtlas sellerFour;
    private TextureAtlas sellerFive;
    private TextureAtlas sellerSix;
    /**
     * Looping seller animation; it is raw-typed, so each key frame taken from it has to be cast to
     * TextureRegion.
     */
    private Animation sellerAnimation;
    /**
     * Seconds accumulated from render's delta; the looping animation maps it to a frame.
     */
    private float stateTimer;
    /**
     * Sprite whose region render replaces each frame with the current animation frame.
     */
    private Sprite seller;

    /**
     * Black style is the resting look of every clickable label; clickedMenu (red) is set while a
     * press is held and normalMenu is set again on release.
     */
    private Label.LabelStyle normalMenu;
    private Label.LabelStyle clickedMenu;

    private Texture textureExit;
    /**
     * Exit button on the card page; exitP is its separate twin on the ammunition page.
     */
    private Image exit;

    /**
     * Two balance labels are needed because a scene2d actor can have only one parent and each page
     * shows its own copy; every purchase updates both with the same text.
     */
    private Label coins;
    private Label coinsP; //coinsProtection

    /**
     * Page title on the card page; currentShopP is its twin on the ammunition page, and every
     * arrow tap rewrites both.
     */
    private Label currentShop;
    /**
     * 0 selects the card page and 1 the ammunition page in render; only the four arrow listeners
     * change it, always together with the input processor.
     */
    private int currentShopCount;

    private Texture textureLeftArrow;
    /**
     * Left and right arrows on the card page; both lead to the ammunition page, since there are
     * only two pages.
     */
    private Image leftArrow;

    private Texture textureRightArrow;
    private Image rightArrow;

    /**
     * Card purchase button showing the fixed card price; it reacts only while cardStage has input.
     */
    private Label buyCard;

    private Texture textureExitP;
    /**
     * Exit button of the ammunition page, built from its own texture instance so each page
     * disposes its own.
     */
    private Image exitP;

    private Label currentShopP;
    private Texture textureLeftArrowP;
    /**
     * Arrows on the ammunition page; both lead back to the card page.
     */
    private Image leftArrowP;

    private Texture textureRightArrowP;
    private Image rightArrowP;

    /**
     * Each of the ten items uses the same four fields: an icon texture and image, a name label
     * (which also shows the owned count for countable items) and a buy label showing the price,
     * the unlock level or the max text.
     */
    private Texture textureGrenade;
    private Image grenadeImg;
    private Label grenade;
    private Label grenadeBay;

    /**
     * Upgradable item; unlike the countable ones its name label shows no count, and its level goes
     * from 0 to 5.
     */
    private Texture textureBronik;
    private Image bronikImg;
    private Label bronik;
    private Label bronikBay;

    private Texture textureBarricadeBag;
    private Image barricadeBagImg;
    private Label barricadeBag;
    private Label barricadeBagBay;

    private Texture textureBomb;
    private Image bombImg;
    private Label bomb;
    private Label bombBay;

    private Texture textureNitrogen;
    private Image nitrogenImg;
    private Label nitrogen;
    private Label nitrogenBay;

    private Texture textureBarricadeBlock;
    private Image barricadeBlockImg;
    private Label barricadeBlock;
    private Label barricadeBlockBay;

    private Texture textureMine;
    private Image mineImg;
    private Label mine;
    private Label mineBay;

    private Texture textureNapalm;
    private Image napalmImg;
    private Label napalm;
    private Label napalmBay;

    private Texture textureDrone;
    private Image droneImg;
    private Label drone;
    private Label droneBay;

    private Texture textureSplitter;
    private Image splitterImg;
    private Label splitter;
    private Label splitterBay;

    /**
     * Builds every asset and both pages up front. The card arrows' listeners use currentShopP
     * before it is assigned further down; that works because a listener reads the field only when
     * tapped, after the constructor has finished. Likewise coinsP is created here but added to the
     * ammunition page later.
     */
    public ShopScreen(final Shooter game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        // The two page stages share this viewport and the game's batch; a stage given an outside
        // batch leaves it for the game to keep using after the stage is disposed.
        viewport =new FitViewport(game.V_WIDTH, game.V_HEIGHT, gamecam);
        cardStage =new Stage(viewport, game.batch);
        protectionStage = new Stage(viewport, game.batch);

        //background & animation
        texture = new Texture("screens/shopScreen/shopScreen.jpg");
        background = new Sprite(texture);
        // Covers the whole virtual screen from the lower-left corner.
        background.setBounds(0, 0, game.V_WIDTH, game.V_HEIGHT);

        textureProt = new Texture("screens/shopScreen/background2.png");
        backgroundProt = new Sprite(textureProt);
        // Panel placed right of center, near the bottom edge; its size is scaled by game.DELTA
        // like every other size on this screen.
        backgroundProt.setBounds(game.V_WIDTH / 1.93f, game.V_HEIGHT / 60, 595 * game.DELTA, 580 * game.DELTA);

        sellerOne = new TextureAtlas("screens/shopScreen/sellerOne.pack");
        sellerTwo = new TextureAtlas("screens/shopScreen/sellerTwo.pack");
        sellerThree = new TextureAtlas("screens/shopScreen/sellerThree.pack");
        sellerFour = new TextureAtlas("screens/shopScreen/sellerFour.pack");
        sellerFive = new TextureAtlas("screens/shopScreen/sellerFive.pack");
        sellerSix = new TextureAtlas("screens/shopScreen/sellerSix.pack");

        // Each named region is a strip of frames 568 wide and 541 high set side by side, cut at x
        // offsets 0, 568 and 1136. Sixteen regions give three frames each and the last gives two,
        // 50 frames in all, added in seller1 to seller17 order.
        Array<TextureRegion> frames = new Array<>();
        for (int i = 0; i < 3; i++) {
            frames.add(new TextureRegion(sellerOne.findRegion("seller1"), i * 568, 0, 568, 541));
        }
        for (int i = 0; i < 3; i++) {
            frames.add(new TextureRegion(sellerOne.findRegion("seller2"), i * 568, 0, 568, 541));
        }
        for (int i = 0; i < 3; i++) {
            frames.add(new TextureRegion(sellerOne.findRegion("seller3"), i * 568, 0, 568, 541));
        }
        for (int i = 0; i < 3; i++) {
            frames.add(new TextureRegion(sellerTwo.findRegion("seller4"), i * 568, 0, 568, 541));
        }
        for (int i = 0; i < 3; i++) {
            frames.add(new TextureRegion(sellerTwo.findRegion("seller5"), i * 568, 0, 568, 541));
        }
        for (int i = 0; i < 3; i++) {
            frames.add(new TextureRegion(sellerTwo.findRegion("seller6"), i * 568, 0, 568, 541));
        }
        for (int i = 0; i < 3; i++) {
            frames.add(new TextureRegion(sellerThree.findRegion("seller7"), i * 568, 0, 568, 541));
        }
        for (int i = 0; i < 3; i++) {
            frames.add(new TextureRegion(sellerThree.findRegion("seller8"), i * 568, 0, 568, 541));
        }
        for (int i = 0; i < 3; i++) {
            frames.add(new TextureRegion(sellerThree.findRegion("seller9"), i * 568, 0, 568, 541));
        }
        for (int i = 0; i < 3; i++) {
            frames.add(new TextureRegion(sellerFour.findRegion("seller10"), i * 568, 0, 568, 541));
        }
        for (int i = 0; i < 3; i++) {
            frames.add(new TextureRegion(sellerFour.findRegion("seller11"), i * 568, 0, 568, 541));
        }
        for (int i = 0; i < 3; i++) {
            frames.add(new TextureRegion(sellerFour.findRegion("seller12"), i * 568, 0, 568, 541));
        }
        for (int i = 0; i < 3; i++) {
            frames.add(new TextureRegion(sellerFive.findRegion("seller13"), i * 568, 0, 568, 541));
        }
        for (int i = 0; i < 3; i++) {
            frames.add(new TextureRegion(sellerFive.findRegion("seller14"), i * 568, 0, 568, 541));
        }
        for (int i = 0; i < 3; i++) {
            frames.add(new TextureRegion(sellerFive.findRegion("seller15"), i * 568, 0, 568, 541));
        }
        for (int i = 0; i < 3; i++) {
            frames.add(new TextureRegion(sellerSix.findRegion("seller16"), i * 568, 0, 568, 541));
        }
        // Only two frames come from the last region, so the loop ends on frame 50 and wraps back
        // to the first frame of seller1.
        for (int i = 0; i < 2; i++) {
            frames.add(new TextureRegion(sellerSix.findRegion("seller17"), i * 568, 0, 568, 541));
        }

        // At 0.04 seconds per frame, 50 frames make one loop last 2.0 seconds.
        sellerAnimation = new Animation(0.04f, frames);
        // The local list is not used again once the animation is built.
        frames.clear();

        stateTimer = 0;
        // Frame at time zero gives the sprite a texture and region before render starts swapping
        // regions.
        TextureRegion region = (TextureRegion)sellerAnimation.getKeyFrame(stateTimer, true);
        seller = new Sprite(region);
        // Drawn at 620x590 scaled units from the lower-left corner, slightly larger than the
        // 568x541 source frames, so each frame is stretched to fit.
        seller.setBounds(0, 0, 620 * game.DELTA,590 * game.DELTA);
        // The filter only reaches the atlas page that backs the first animation frame.
        seller.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

        // Card page gets input first, matching currentShopCount starting at 0.
        Gdx.input.setInputProcessor(cardStage);

        //LabelStyle
        normalMenu = new Label.LabelStyle(game.fontSmallSmall, Color.BLACK);
        // Both styles use the same small font and differ only in colour, so swapping them on press
        // does not change label size.
        clickedMenu = new Label.LabelStyle(game.fontSmallSmall, Color.RED);

        //Card exit button
        Table cardExitTable = new Table();
        // Anchors the exit button to the top-left corner of the screen.
        cardExitTable.left().top();
        cardExitTable.setFillParent(true);
        textureExit = new Texture("screens/shopScreen/exit.png");
        textureExit.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        exit = new Image(textureExit);
        exit.setSize(100 * game.DELTA, 65 * game.DELTA);
        // touchDown must return true for scene2d to send touchUp to this listener; every button on
        // this screen uses the same pattern and acts on release.
        exit.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The menu screen is set first, then this screen frees its textures, atlases and
                // two page stages.
                game.setScreen(new MenuScreen(game));
                dispose();
            }
        });
        // The cell is sized to the image's scaled size and padded in from the corner by fractions
        // of the virtual screen.
        cardExitTable.add(exit).size(exit.getWidth(), exit.getHeight()).padLeft(game.V_WIDTH /64).padTop(game.V_HEIGHT/70);

        //Card coins
        Table cardCoinsTable = new Table();
        // Anchors the balance label to the top-right corner.
        cardCoinsTable.right().top();
        cardCoinsTable.setFillParent(true);
        // Both labels format the same balance as a dollar sign and the number; %d requires coins
        // to be an integer type, which the price checks below also rely on.
        coins = new Label(
                String.format("$ %d", game.coins),
                new Label.LabelStyle(game.fontSmall, Color.BLACK));
        coinsP = new Label(
                String.format("$ %d", game.coins),
                new Label.LabelStyle(game.fontSmall, Color.BLACK));
        // Right padding keeps the balance clear of the corner; coinsP uses the same padding so the
        // balance stays in place when the page switches.
        cardCoinsTable.add(coins).padRight(game.V_WIDTH /64 + (40 * game.DELTA)).padTop(0);

        //Card buy
        Table cardNavTable = new Table();
        cardNavTable.left().top();
        cardNavTable.setFillParent(true);

        // Each label gets its own copy of the black style; press handlers later swap in the shared
        // clickedMenu and normalMenu objects instead.
        currentShop = new Label(game.lang.get("cards"), new Label.LabelStyle(normalMenu));
        currentShop.setSize(300 * game.DELTA, 90 * game.DELTA);
        currentShop.setAlignment(Align.center, Align.center);
        // Matches the card page that has input at start.
        currentShopCount = 0;

        textureLeftArrow = new Texture("screens/shopScreen/leftArrown.png");
        textureLeftArrow.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        leftArrow = new Image(textureLeftArrow);
        leftArrow.setSize(100 * game.DELTA, 65 * game.DELTA);
        // Taps on either arrow on the card page lead to the ammunition page.
        leftArrow.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Title on both pages, the page index and the input processor are changed
                // together; changing only the index would draw the ammunition page while taps
                // still reach the card stage.
                currentShop.setText(game.lang.get("ammunition"));
                currentShopP.setText(game.lang.get("ammunition"));
                currentShopCount = 1;
                Gdx.input.setInputProcessor(protectionStage);
            }
        });

        textureRightArrow = new Texture("screens/shopScreen/rightArrown.png");
        textureRightArrow.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        rightArrow = new Image(textureRightArrow);
        rightArrow.setSize(100 * game.DELTA, 65 * game.DELTA);
        // Same action as the left arrow: with only two pages, either direction lands on the other
        // one.
        rightArrow.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                currentShop.setText(game.lang.get("ammunition"));
                currentShopP.setText(game.lang.get("ammunition"));
                currentShopCount = 1;
                Gdx.input.setInputProcessor(protectionStage);
            }
        });

        Table cardBuyTable = new Table();
        cardBuyTable.left().bottom();
        cardBuyTable.setFillParent(true);

        // The price shown is fixed at 1000, the same amount the release handler checks and
        // deducts.
        buyCard = new Label(game.lang.get("bayCard") +"\n$1000", new Label.LabelStyle(normalMenu));
        buyCard.setSize(500 * game.DELTA, 90 * game.DELTA);
        buyCard.setAlignment(Align.center, Align.center);
        buyCard.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Red while the finger is held down; touchUp puts the black style back in both
                // outcomes.
                buyCard.setStyle(clickedMenu);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Buys only while a later card exists and the balance is at least 1000. With 5
                // cards and currentCard 3: 3 < 4 passes, buyOneCard moves to index 4, and the next
                // tap fails because 4 < 4 is false. A refused tap prints a message and saves
                // nothing.
                if (game.currentCard < game.allCards.size-1 && game.coins > 999) {
                    // buyOneCard raises currentCard before the files are written, so the saved
                    // index is the card being previewed.
                    buyOneCard();
                    game.coins -= 1000;
                    // Purchase sound at 0.6 volume, the same level used by every purchase on this
                    // screen.
                    game.cashBox.play(0.6f);
                    coins.setText(String.format("$ %d", game.coins));
                    coinsP.setText(String.format("$ %d", game.coins));
                    // Two local files are rewritten in turn: coins holds only the balance and
                    // currentCard only the card index. FileWriter replaces any earlier content of
                    // each file.
                    FileHandle file = Gdx.files.local("coins");
                    FileHandle fileCard = Gdx.files.local("currentCard");
                    Json json = new Json();
                    try {
                        // A new JsonWriter over a FileWriter is set for each file; each named
                        // value has to sit between writeObjectStart and writeObjectEnd.
                        json.setWriter(new JsonWriter(new FileWriter(file.file())));
                        json.writeObjectStart();
                        json.writeValue("coins", game.coins);
                        json.writeObjectEnd();
                        // Closing the writer closes the file before the same Json object is
                        // pointed at the next file.
                        json.getWriter().close();
                        json.setWriter(new JsonWriter(new FileWriter(fileCard.file())));
                        json.writeObjectStart();
                        json.writeValue("currentCard", game.currentCard);
                        json.writeObjectEnd();
                        json.getWriter().close();
                    } catch (IOException e) {
                        // A write failure is only printed; the balance and card index already
                        // changed in memory stay changed.
                        e.printStackTrace();
                    }
                } else System.out.println("Cards are absent");
                // Style is reset whether or not the purchase happened.
                buyCard.setStyle(normalMenu);
            }
        });
        // Arrows and title share one row starting just past the middle of the screen, lowered by a
        // fifth of the screen height.
        cardNavTable.add(leftArrow).size(leftArrow.getWidth(), leftArrow.getHeight()).padLeft(game.V_WIDTH / 1.8f).padTop(game.V_HEIGHT/5f);
        cardNavTable.add(currentShop).size(currentShop.getWidth(), currentShop.getHeight()).padTop(game.V_HEIGHT /5f);
        cardNavTable.add(rightArrow).size(rightArrow.getWidth(), rightArrow.getHeight()).padTop(game.V_HEIGHT /5f);

        // Buy button sits in the bottom-left table, pushed right to line up under the arrow row.
        cardBuyTable.add(buyCard).size(buyCard.getWidth(), buyCard.getHeight()).padLeft(game.V_WIDTH / 1.8f).padBottom(game.V_HEIGHT/20f);

        // Four fill-parent tables stacked on the card stage, each anchoring its content to a
        // different corner of the same screen area.
        cardStage.addActor(cardExitTable);
        cardStage.addActor(cardCoinsTable);
        cardStage.addActor(cardNavTable);
        cardStage.addActor(cardBuyTable);

        //Protection exit button
        Table protExitTable = new Table();
        // Same corner and padding as the card page's exit, so the button stays in place when the
        // page switches.
        protExitTable.left().top();
        protExitTable.setFillParent(true);
        // A separate texture from the card page's exit; each is disposed on its own in dispose.
        textureExitP = new Texture("screens/shopScreen/exit.png");
        textureExitP.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        exitP = new Image(textureExitP);
        exitP.setSize(100 * game.DELTA, 65 * game.DELTA);
        exitP.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Same exit path as the card page: menu screen first, then this screen's resources
                // are freed.
                game.setScreen(new MenuScreen(game));
                dispose();
            }
        });
        protExitTable.add(exitP).size(exitP.getWidth(), exitP.getHeight()).padLeft(game.V_WIDTH /64).padTop(game.V_HEIGHT/70);

        //Protection coins
        Table protCoinsTable = new Table();
        protCoinsTable.right().top();
        protCoinsTable.setFillParent(true);
        // coinsP was created alongside coins and is placed here with the same padding.
        protCoinsTable.add(coinsP).padRight(game.V_WIDTH /64 + (40 * game.DELTA)).padTop(0);

        //Protection buy
        Table protNavTable = new Table();
        protNavTable.left().top();
        protNavTable.setFillParent(true);

        // Starts on the ammunition title; the arrows rewrite both titles together after this.
        currentShopP = new Label(game.lang.get("ammunition"), new Label.LabelStyle(normalMenu));
        currentShopP.setSize(300 * game.DELTA, 90 * game.DELTA);
        currentShopP.setAlignment(Align.center, Align.center);

        textureLeftArrowP = new Texture("screens/shopScreen/leftArrown.png");
        textureLeftArrowP.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        leftArrowP = new Image(textureLeftArrowP);
        leftArrowP.setSize(100 * game.DELTA, 65 * game.DELTA);
        // Either arrow on this page returns to the card page and hands input back to cardStage.
        leftArrowP.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Index 0 and the card stage as input processor are restored together, so render
                // draws the page that receives the taps.
                currentShop.setText(game.lang.get("cards"));
                currentShopP.setText(game.lang.get("cards"));
                currentShopCount = 0;
                Gdx.input.setInputProcessor(cardStage);
            }
        });

        textureRightArrowP = new Texture("screens/shopScreen/rightArrown.png");
        textureRightArrowP.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        rightArrowP = new Image(textureRightArrowP);
        rightArrowP.setSize(100 * game.DELTA, 65 * game.DELTA);
        // Same action as the left arrow on this page.
        rightArrowP.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                currentShop.setText(game.lang.get("cards"));
                currentShopP.setText(game.lang.get("cards"));
                currentShopCount = 0;
                Gdx.input.setInputProcessor(cardStage);
            }
        });

        protNavTable.add(leftArrowP).size(leftArrowP.getWidth(), leftArrowP.getHeight()).padLeft(game.V_WIDTH / 1.8f).padTop(game.V_HEIGHT/5f);
        protNavTable.add(currentShopP).size(currentShopP.getWidth(), currentShopP.getHeight()).padTop(game.V_HEIGHT /5f);
        protNavTable.add(rightArrowP).size(rightArrowP.getWidth(), rightArrowP.getHeight()).padTop(game.V_HEIGHT /5f);

        //Protection items
        //1 Grenade
        String pathGrenade = "";
        // Each item picks its icon by the player's level when the screen is built: the normal icon
        // once unlocked, otherwise the NA variant. Grenades unlock once game.level exceeds 1.
        if (game.level > 1) pathGrenade = "screens/shopScreen/icons/grenade.png";
        else pathGrenade = "screens/shopScreen/icons/grenadeNA.png";
        textureGrenade = new Texture(pathGrenade);
        textureGrenade.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        grenadeImg = new Image(textureGrenade);
        grenadeImg.setSize(150 * game.DELTA, 150 * game.DELTA);

        // Name followed by the owned count, for example 3 owned grenades give the localized name
        // followed by " - 3".
        grenade = new Label(String.format(game.lang.get("grenade") + " - %d", game.countGrenade), new Label.LabelStyle(normalMenu));
        grenade.setSize(300 * game.DELTA, 150 * game.DELTA);
        grenade.setAlignment(Align.center, Align.center);

        String textGrenadeBay = "";
        // Unlocked: buy text with the 200 price. Locked: the from text, 2, and the level word, 2
        // being the first level where game.level > 1 holds.
        if (game.level > 1) textGrenadeBay = game.lang.get("bay") + "\n$200";
        else textGrenadeBay = game.lang.get("from") + " 2\n" + game.lang.get("levely");
        grenadeBay = new Label(textGrenadeBay, new Label.LabelStyle(normalMenu));
        grenadeBay.setSize(90 * game.DELTA, 40 * game.DELTA);
        grenadeBay.setAlignment(Align.center, Align.center);
        // The listener is attached only when the item is unlocked at construction; a locked item's
        // label stays inert for the life of this screen.
        if(game.level > 1) {
            grenadeBay.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    grenadeBay.setStyle(clickedMenu);
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Needs at least 200 coins and fewer than 9 grenades; with 8 owned one more
                    // purchase reaches the cap of 9, and the next tap only resets the style.
                    if (game.coins > 199 && game.countGrenade < 9) {
                        game.coins -= 200;
                        game.countGrenade += 1;
                        game.cashBox.play(0.6f);
                        // The name label is rebuilt with the new count so it matches what was just
                        // bought.
                        grenade.setText(String.format(game.lang.get("grenade") + " - %d", game.countGrenade));
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        grenadeBay.setStyle(normalMenu);
                        //Save coins
                        FileHandle fileCoins = Gdx.files.local("coins");
                        // Countable items share one activeItems file holding all five counts, so
                        // buying any one of them rewrites the others' current values as well.
                        FileHandle fileItems = Gdx.files.local("activeItems");
                        Json json = new Json();
                        try {
                            json.setWriter(new JsonWriter(new FileWriter(fileCoins.file())));
                            json.writeObjectStart();
                            json.writeValue("coins", game.coins);
                            json.writeObjectEnd();
                            json.getWriter().close();
                            json.setWriter(new JsonWriter(new FileWriter(fileItems.file())));
                            json.writeObjectStart();
                            json.writeValue("countGrenade", game.countGrenade);
                            json.writeValue("countBomb", game.countBomb);
                            json.writeValue("countNitrogen", game.countNitrogen);
                            json.writeValue("countNapalm", game.countNapalm);
                            json.writeValue("countSplitter", game.countSplitter);
                            json.writeObjectEnd();
                            json.getWriter().close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A refused purchase only resets the style; no files are written.
                        grenadeBay.setStyle(normalMenu);
                    }
                }
            });
        }

        //2 Bronik
        String pathBronik = "";
        // Upgradable items have five levels. The base price p applies at level 0 and the step from
        // level n costs p*(n+1): 300, 600, 900, 1200 and 1500 here. Unlocked once game.level
        // exceeds 4.
        if (game.level > 4) pathBronik = "screens/shopScreen/icons/bronik.png";
        else pathBronik = "screens/shopScreen/icons/bronikNA.png";
        textureBronik = new Texture(pathBronik);
        textureBronik.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        bronikImg = new Image(textureBronik);
        bronikImg.setSize(150 * game.DELTA, 150 * game.DELTA);

        // The name label carries no count; the level is shown only through the price on the buy
        // label.
        bronik = new Label(game.lang.get("bronik"), new Label.LabelStyle(normalMenu));
        bronik.setSize(300 * game.DELTA, 150 * game.DELTA);
        bronik.setAlignment(Align.center, Align.center);

        String textBronikBay = "";
        if (game.level > 4) textBronikBay = game.lang.get("bay") + "\n$300";
        else textBronikBay = game.lang.get("from") + " 5\n" + game.lang.get("levely");
        bronikBay = new Label(textBronikBay, new Label.LabelStyle(normalMenu));
        // The switch runs after the unlock text is chosen, so a saved level from 1 to 4 replaces
        // the label with the next price and level 5 with the max text; level 0 keeps the text set
        // above.
        switch (game.levelBronik) {
            case 1 : bronikBay.setText(game.lang.get("bay") + "\n$600"); break;
            case 2 : bronikBay.setText(game.lang.get("bay") + "\n$900"); break;
            case 3 : bronikBay.setText(game.lang.get("bay") + "\n$1200"); break;
            case 4 : bronikBay.setText(game.lang.get("bay") + "\n$1500"); break;
            case 5 : bronikBay.setText(game.lang.get("max")); break;
        }
        bronikBay.setSize(90 * game.DELTA, 50 * game.DELTA);
        bronikBay.setAlignment(Align.center, Align.center);
        // The listener needs both the unlock and a level below 5; an item already at level 5 shows
        // max and stays inert.
        if(game.level > 4 && game.levelBronik < 5) {
            bronikBay.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    bronikBay.setStyle(clickedMenu);
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Each branch checks the current level and a balance of at least that level's
                    // price, then raises the level and shows the next price. From level 2 with
                    // 1000 coins: 1000 > 899 passes, 900 is spent, the level becomes 3 and the
                    // label shows 1200.
                    if (game.levelBronik == 0 && game.coins > 299) {
                        game.coins -= 300;
                        game.levelBronik++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        bronikBay.setText(game.lang.get("bay") + "\n$600");
                        bronikBay.setStyle(normalMenu);
                    } else if (game.levelBronik == 1 && game.coins > 599) {
                        game.coins -= 600;
                        game.levelBronik++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        bronikBay.setText(game.lang.get("bay") + "\n$900");
                        bronikBay.setStyle(normalMenu);
                    } else if (game.levelBronik == 2 && game.coins > 899) {
                        game.coins -= 900;
                        game.levelBronik++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        bronikBay.setText(game.lang.get("bay") + "\n$1200");
                        bronikBay.setStyle(normalMenu);
                    } else if (game.levelBronik == 3 && game.coins > 1199) {
                        game.coins -= 1200;
                        game.levelBronik++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        bronikBay.setText(game.lang.get("bay") + "\n$1500");
                        bronikBay.setStyle(normalMenu);
                    } else if (game.levelBronik == 4 && game.coins > 1499) {
                        game.coins -= 1500;
                        game.levelBronik++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        bronikBay.setText(game.lang.get("max"));
                        bronikBay.setStyle(normalMenu);
                    } else {
                        bronikBay.setStyle(normalMenu);
                    }
                    // Unlike the countable items, this save runs after every release, purchase or
                    // not. The protection file holds all five upgrade levels, next to the separate
                    // coins file.
                    FileHandle fileCoins = Gdx.files.local("coins");
                    FileHandle fileProtection = Gdx.files.local("protection");
                    Json json = new Json();
                    try {
                        json.setWriter(new JsonWriter(new FileWriter(fileCoins.file())));
                        json.writeObjectStart();
                        json.writeValue("coins", game.coins);
                        json.writeObjectEnd();
                        json.getWriter().close();
                        json.setWriter(new JsonWriter(new FileWriter(fileProtection.file())));
                        json.writeObjectStart();
                        // All five upgrade levels are written together, so the file always holds
                        // the current value of each.
                        json.writeValue("levelBronik", game.levelBronik);
                        json.writeValue("levelBarricadeBag", game.levelBarricadeBag);
                        json.writeValue("levelBarricadeBlock", game.levelBarricadeBlock);
                        json.writeValue("levelMine", game.levelMine);
                        json.writeValue("levelDrone", game.levelDrone);
                        json.writeObjectEnd();
                        json.getWriter().close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        //3 Barricade bag
        String pathBariBag = "";
        // Same five-level scheme with base 400: 400, 800, 1200, 1600 and 2000. Unlocked once
        // game.level exceeds 7, shown as from level 8.
        if (game.level > 7) pathBariBag = "screens/shopScreen/icons/barricadeBag.png";
        else pathBariBag = "screens/shopScreen/icons/barricadeBagNA.png";
        textureBarricadeBag = new Texture(pathBariBag);
        textureBarricadeBag.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        barricadeBagImg = new Image(textureBarricadeBag);
        barricadeBagImg.setSize(150 * game.DELTA, 150 * game.DELTA);

        barricadeBag = new Label(game.lang.get("barricadeBag"), new Label.LabelStyle(normalMenu));
        barricadeBag.setSize(300 * game.DELTA, 150 * game.DELTA);
        barricadeBag.setAlignment(Align.center, Align.center);

        String textBarricadeBagBay = "";
        if (game.level > 7) textBarricadeBagBay = game.lang.get("bay") + "\n$400";
        else textBarricadeBagBay = game.lang.get("from") + " 8\n" + game.lang.get("levely");
        barricadeBagBay = new Label(textBarricadeBagBay, new Label.LabelStyle(normalMenu));
        // A saved level from 1 to 5 overrides the unlock text with the next price or the max text.
        switch (game.levelBarricadeBag) {
            case 1 : barricadeBagBay.setText(game.lang.get("bay") + "\n$800"); break;
            case 2 : barricadeBagBay.setText(game.lang.get("bay") + "\n$1200"); break;
            case 3 : barricadeBagBay.setText(game.lang.get("bay") + "\n$1600"); break;
            case 4 : barricadeBagBay.setText(game.lang.get("bay") + "\n$2000"); break;
            case 5 : barricadeBagBay.setText(game.lang.get("max")); break;
        }
        barricadeBagBay.setSize(90 * game.DELTA, 50 * game.DELTA);
        barricadeBagBay.setAlignment(Align.center, Align.center);
        // Listener only while unlocked and below level 5.
        if(game.level > 7 && game.levelBarricadeBag < 5) {
            barricadeBagBay.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    barricadeBagBay.setStyle(clickedMenu);
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // From level 0 with 450 coins: 450 > 399 passes, leaving 50 coins and level 1,
                    // and the label now asks for 800.
                    if (game.levelBarricadeBag == 0 && game.coins > 399) {
                        game.coins -= 400;
                        game.levelBarricadeBag++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        barricadeBagBay.setText(game.lang.get("bay") + "\n$800");
                        barricadeBagBay.setStyle(normalMenu);
                    } else if (game.levelBarricadeBag == 1 && game.coins > 799) {
                        game.coins -= 800;
                        game.levelBarricadeBag++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        barricadeBagBay.setText(game.lang.get("bay") + "\n$1200");
                        barricadeBagBay.setStyle(normalMenu);
                    } else if (game.levelBarricadeBag == 2 && game.coins > 1199) {
                        game.coins -= 1200;
                        game.levelBarricadeBag++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        barricadeBagBay.setText(game.lang.get("bay") + "\n$1600");
                        barricadeBagBay.setStyle(normalMenu);
                    } else if (game.levelBarricadeBag == 3 && game.coins > 1599) {
                        game.coins -= 1600;
                        game.levelBarricadeBag++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        barricadeBagBay.setText(game.lang.get("bay") + "\n$2000");
                        barricadeBagBay.setStyle(normalMenu);
                    } else if (game.levelBarricadeBag == 4 && game.coins > 1999) {
                        game.coins -= 2000;
                        game.levelBarricadeBag++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        barricadeBagBay.setText(game.lang.get("max"));
                        barricadeBagBay.setStyle(normalMenu);
                    } else {
                        barricadeBagBay.setStyle(normalMenu);
                    }
                    // Saves the balance and all five upgrade levels after every release, as the
                    // body armour button does.
                    FileHandle fileCoins = Gdx.files.local("coins");
                    FileHandle fileProtection = Gdx.files.local("protection");
                    Json json = new Json();
                    try {
                        json.setWriter(new JsonWriter(new FileWriter(fileCoins.file())));
                        json.writeObjectStart();
                        json.writeValue("coins", game.coins);
                        json.writeObjectEnd();
                        json.getWriter().close();
                        json.setWriter(new JsonWriter(new FileWriter(fileProtection.file())));
                        json.writeObjectStart();
                        json.writeValue("levelBronik", game.levelBronik);
                        json.writeValue("levelBarricadeBag", game.levelBarricadeBag);
                        json.writeValue("levelBarricadeBlock", game.levelBarricadeBlock);
                        json.writeValue("levelMine", game.levelMine);
                        json.writeValue("levelDrone", game.levelDrone);
                        json.writeObjectEnd();
                        json.getWriter().close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        //4 Bomba
        String pathBomb = "";
        // Countable like the grenade: 400 each, at most 9 owned, unlocked once game.level exceeds
        // 11 (shown as from level 12).
        if (game.level > 11) pathBomb = "screens/shopScreen/icons/bomb.png";
        else pathBomb = "screens/shopScreen/icons/bombNA.png";
        textureBomb = new Texture(pathBomb);
        textureBomb.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        bombImg = new Image(textureBomb);
        bombImg.setSize(150 * game.DELTA, 150 * game.DELTA);

        // Name followed by the current bomb count.
        bomb = new Label(String.format(game.lang.get("bomb") + " - %d", game.countBomb), new Label.LabelStyle(normalMenu));
        bomb.setSize(300 * game.DELTA, 150 * game.DELTA);
        bomb.setAlignment(Align.center, Align.center);

        String textBombBay = "";
        if (game.level > 11) textBombBay = game.lang.get("bay") + "\n$400";
        else textBombBay = game.lang.get("from") + " 12\n" + game.lang.get("levely");
        bombBay = new Label(textBombBay, new Label.LabelStyle(normalMenu));
        bombBay.setSize(90 * game.DELTA, 50 * game.DELTA);
        bombBay.setAlignment(Align.center, Align.center);
        // Listener only when unlocked at construction.
        if(game.level > 11) {
            bombBay.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    bombBay.setStyle(clickedMenu);
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Needs at least 400 coins and fewer than 9 bombs.
                    if (game.coins > 399 && game.countBomb < 9) {
                        game.coins -= 400;
                        game.countBomb += 1;
                        game.cashBox.play(0.6f);
                        bomb.setText(String.format(game.lang.get("bomb") + " - %d", game.countBomb));
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        //Save coins
                        FileHandle fileCoins = Gdx.files.local("coins");
                        // Rewrites the balance and all five item counts, the same files the other
                        // countable items write.
                        FileHandle fileItems = Gdx.files.local("activeItems");
                        Json json = new Json();
                        try {
                            json.setWriter(new JsonWriter(new FileWriter(fileCoins.file())));
                            json.writeObjectStart();
                            json.writeValue("coins", game.coins);
                            json.writeObjectEnd();
                            json.getWriter().close();
                            json.setWriter(new JsonWriter(new FileWriter(fileItems.file())));
                            json.writeObjectStart();
                            json.writeValue("countGrenade", game.countGrenade);
                            json.writeValue("countBomb", game.countBomb);
                            json.writeValue("countNitrogen", game.countNitrogen);
                            json.writeValue("countNapalm", game.countNapalm);
                            json.writeValue("countSplitter", game.countSplitter);
                            json.writeObjectEnd();
                            json.getWriter().close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Here the style is reset after saving rather than before.
                        bombBay.setStyle(normalMenu);
                    } else {
                        bombBay.setStyle(normalMenu);
                    }
                }
            });
        }

        //5 Nitrogen
        String pathNitr = "";
        // Countable: 700 each, at most 9 owned, unlocked once game.level exceeds 15 (from level
        // 16).
        if (game.level > 15) pathNitr = "screens/shopScreen/icons/nitrogen.png";
        else pathNitr = "screens/shopScreen/icons/nitrogenNA.png";
        textureNitrogen = new Texture(pathNitr);
        textureNitrogen.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        nitrogenImg = new Image(textureNitrogen);
        nitrogenImg.setSize(150 * game.DELTA, 150 * game.DELTA);

        // Name followed by the current nitrogen count.
        nitrogen = new Label(String.format(game.lang.get("nitrogen") + " - %d", game.countNitrogen), new Label.LabelStyle(normalMenu));
        nitrogen.setSize(300 * game.DELTA, 150 * game.DELTA);
        nitrogen.setAlignment(Align.center, Align.center);

        String textNitrogenBay = "";
        if (game.level > 15) textNitrogenBay = game.lang.get("bay") + "\n$700";
        else textNitrogenBay = game.lang.get("from") + " 16\n" + game.lang.get("levely");
        nitrogenBay = new Label(textNitrogenBay, new Label.LabelStyle(normalMenu));
        nitrogenBay.setSize(90 * game.DELTA, 50 * game.DELTA);
        nitrogenBay.setAlignment(Align.center, Align.center);
        if(game.level > 15) {
            nitrogenBay.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    nitrogenBay.setStyle(clickedMenu);
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Needs at least 700 coins and fewer than 9 owned; with 1400 coins and 0
                    // owned, two taps leave 0 coins and a count of 2.
                    if (game.coins > 699 && game.countNitrogen < 9) {
                        game.coins -= 700;
                        game.countNitrogen += 1;
                        game.cashBox.play(0.6f);
                        nitrogen.setText(String.format(game.lang.get("nitrogen") + " - %d", game.countNitrogen));
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        //Save coins
                        FileHandle fileCoins = Gdx.files.local("coins");
                        // Same activeItems and coins files as the other countable items.
                        FileHandle fileItems = Gdx.files.local("activeItems");
                        Json json = new Json();
                        try {
                            json.setWriter(new JsonWriter(new FileWriter(fileCoins.file())));
                            json.writeObjectStart();
                            json.writeValue("coins", game.coins);
                            json.writeObjectEnd();
                            json.getWriter().close();
                            json.setWriter(new JsonWriter(new FileWriter(fileItems.file())));
                            json.writeObjectStart();
                            json.writeValue("countGrenade", game.countGrenade);
                            json.writeValue("countBomb", game.countBomb);
                            json.writeValue("countNitrogen", game.countNitrogen);
                            json.writeValue("countNapalm", game.countNapalm);
                            json.writeValue("countSplitter", game.countSplitter);
                            json.writeObjectEnd();
                            json.getWriter().close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        nitrogenBay.setStyle(normalMenu);
                    } else {
                        nitrogenBay.setStyle(normalMenu);
                    }
                }
            });
        }

        //6 Barricade block
        String pathBariBlock = "";
        // Upgradable with base 700: 700, 1400, 2100, 2800 and 3500. Unlocked once game.level
        // exceeds 17 (from level 18).
        if (game.level > 17) pathBariBlock = "screens/shopScreen/icons/barricadeBlock.png";
        else pathBariBlock = "screens/shopScreen/icons/barricadeBlockNA.png";
        textureBarricadeBlock = new Texture(pathBariBlock);
        textureBarricadeBlock.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        barricadeBlockImg = new Image(textureBarricadeBlock);
        barricadeBlockImg.setSize(150 * game.DELTA, 150 * game.DELTA);

        barricadeBlock = new Label(game.lang.get("barricadeBlock"), new Label.LabelStyle(normalMenu));
        barricadeBlock.setSize(300 * game.DELTA, 150 * game.DELTA);
        barricadeBlock.setAlignment(Align.center, Align.center);

        String textBarricadeBlockBay = "";
        if (game.level > 17) textBarricadeBlockBay = game.lang.get("bay") + "\n$700";
        else textBarricadeBlockBay = game.lang.get("from") + " 18\n" + game.lang.get("levely");
        barricadeBlockBay = new Label(textBarricadeBlockBay, new Label.LabelStyle(normalMenu));
        // A saved level from 1 to 5 overrides the unlock text with the next price or the max text.
        switch (game.levelBarricadeBlock) {
            case 1 : barricadeBlockBay.setText(game.lang.get("bay") + "\n$1400"); break;
            case 2 : barricadeBlockBay.setText(game.lang.get("bay") + "\n$2100"); break;
            case 3 : barricadeBlockBay.setText(game.lang.get("bay") + "\n$2800"); break;
            case 4 : barricadeBlockBay.setText(game.lang.get("bay") + "\n$3500"); break;
            case 5 : barricadeBlockBay.setText(game.lang.get("max")); break;
        }
        barricadeBlockBay.setSize(90 * game.DELTA, 50 * game.DELTA);
        barricadeBlockBay.setAlignment(Align.center, Align.center);
        // Listener only while unlocked and below level 5.
        if(game.level > 17 && game.levelBarricadeBlock < 5) {
            barricadeBlockBay.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    barricadeBlockBay.setStyle(clickedMenu);
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // From level 1 with 1500 coins: 1500 > 1399 passes, 1400 is spent leaving 100,
                    // the level becomes 2 and the label asks for 2100.
                    if (game.levelBarricadeBlock == 0 && game.coins > 699) {
                        game.coins -= 700;
                        game.levelBarricadeBlock++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        barricadeBlockBay.setText(game.lang.get("bay") + "\n$1400");
                        barricadeBlockBay.setStyle(normalMenu);
                    } else if (game.levelBarricadeBlock == 1 && game.coins > 1399) {
                        game.coins -= 1400;
                        game.levelBarricadeBlock++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        barricadeBlockBay.setText(game.lang.get("bay") + "\n$2100");
                        barricadeBlockBay.setStyle(normalMenu);
                    } else if (game.levelBarricadeBlock == 2 && game.coins > 2099) {
                        game.coins -= 2100;
                        game.levelBarricadeBlock++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        barricadeBlockBay.setText(game.lang.get("bay") + "\n$2800");
                        barricadeBlockBay.setStyle(normalMenu);
                    } else if (game.levelBarricadeBlock == 3 && game.coins > 2799) {
                        game.coins -= 2800;
                        game.levelBarricadeBlock++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        barricadeBlockBay.setText(game.lang.get("bay") + "\n$3500");
                        barricadeBlockBay.setStyle(normalMenu);
                    } else if (game.levelBarricadeBlock == 4 && game.coins > 3499) {
                        game.coins -= 3500;
                        game.levelBarricadeBlock++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        barricadeBlockBay.setText(game.lang.get("max"));
                        barricadeBlockBay.setStyle(normalMenu);
                    } else {
                        barricadeBlockBay.setStyle(normalMenu);
                    }
                    // Saves the balance and all five upgrade levels after every release.
                    FileHandle fileCoins = Gdx.files.local("coins");
                    FileHandle fileProtection = Gdx.files.local("protection");
                    Json json = new Json();
                    try {
                        json.setWriter(new JsonWriter(new FileWriter(fileCoins.file())));
                        json.writeObjectStart();
                        json.writeValue("coins", game.coins);
                        json.writeObjectEnd();
                        json.getWriter().close();
                        json.setWriter(new JsonWriter(new FileWriter(fileProtection.file())));
                        json.writeObjectStart();
                        json.writeValue("levelBronik", game.levelBronik);
                        json.writeValue("levelBarricadeBag", game.levelBarricadeBag);
                        json.writeValue("levelBarricadeBlock", game.levelBarricadeBlock);
                        json.writeValue("levelMine", game.levelMine);
                        json.writeValue("levelDrone", game.levelDrone);
                        json.writeObjectEnd();
                        json.getWriter().close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        //7 Mines
        String pathMine = "";
        // Upgradable with base 900: 900, 1800, 2700, 3600 and 4500. Unlocked once game.level
        // exceeds 21 (from level 22).
        if (game.level > 21) pathMine = "screens/shopScreen/icons/mine.png";
        else pathMine = "screens/shopScreen/icons/mineNA.png";
        textureMine = new Texture(pathMine);
        textureMine.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        mineImg = new Image(textureMine);
        mineImg.setSize(150 * game.DELTA, 150 * game.DELTA);

        mine = new Label(game.lang.get("mines"), new Label.LabelStyle(normalMenu));
        mine.setSize(300 * game.DELTA, 150 * game.DELTA);
        mine.setAlignment(Align.center, Align.center);

        String textMineBay = "";
        if (game.level > 21) textMineBay = game.lang.get("bay") + "\n$900";
        else textMineBay = game.lang.get("from") + " 22\n" + game.lang.get("levely");
        mineBay = new Label(textMineBay, new Label.LabelStyle(normalMenu));
        // A saved level from 1 to 5 overrides the unlock text with the next price or the max text.
        switch (game.levelMine) {
            case 1 : mineBay.setText(game.lang.get("bay") + "\n$1800"); break;
            case 2 : mineBay.setText(game.lang.get("bay") + "\n$2700"); break;
            case 3 : mineBay.setText(game.lang.get("bay") + "\n$3600"); break;
            case 4 : mineBay.setText(game.lang.get("bay") + "\n$4500"); break;
            case 5 : mineBay.setText(game.lang.get("max")); break;
        }
        mineBay.setSize(90 * game.DELTA, 50 * game.DELTA);
        mineBay.setAlignment(Align.center, Align.center);
        // Listener only while unlocked and below level 5.
        if(game.level > 21 && game.levelMine < 5) {
            mineBay.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    mineBay.setStyle(clickedMenu);
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // From level 3 with 3600 coins: 3600 > 3599 passes, leaving 0 coins and level
                    // 4, and the label asks for 4500.
                    if (game.levelMine == 0 && game.coins > 899) {
                        game.coins -= 900;
                        game.levelMine++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        mineBay.setText(game.lang.get("bay") + "\n$1800");
                        mineBay.setStyle(normalMenu);
                    } else if (game.levelMine == 1 && game.coins > 1799) {
                        game.coins -= 1800;
                        game.levelMine++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        mineBay.setText(game.lang.get("bay") + "\n$2700");
                        mineBay.setStyle(normalMenu);
                    } else if (game.levelMine == 2 && game.coins > 2699) {
                        game.coins -= 2700;
                        game.levelMine++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        mineBay.setText(game.lang.get("bay") + "\n$3600");
                        mineBay.setStyle(normalMenu);
                    } else if (game.levelMine == 3 && game.coins > 3599) {
                        game.coins -= 3600;
                        game.levelMine++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        mineBay.setText(game.lang.get("bay") + "\n$4500");
                        mineBay.setStyle(normalMenu);
                    } else if (game.levelMine == 4 && game.coins > 4499) {
                        game.coins -= 4500;
                        game.levelMine++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        mineBay.setText(game.lang.get("max"));
                        mineBay.setStyle(normalMenu);
                    } else {
                        mineBay.setStyle(normalMenu);
                    }
                    // Saves the balance and all five upgrade levels after every release.
                    FileHandle fileCoins = Gdx.files.local("coins");
                    FileHandle fileProtection = Gdx.files.local("protection");
                    Json json = new Json();
                    try {
                        json.setWriter(new JsonWriter(new FileWriter(fileCoins.file())));
                        json.writeObjectStart();
                        json.writeValue("coins", game.coins);
                        json.writeObjectEnd();
                        json.getWriter().close();
                        json.setWriter(new JsonWriter(new FileWriter(fileProtection.file())));
                        json.writeObjectStart();
                        json.writeValue("levelBronik", game.levelBronik);
                        json.writeValue("levelBarricadeBag", game.levelBarricadeBag);
                        json.writeValue("levelBarricadeBlock", game.levelBarricadeBlock);
                        json.writeValue("levelMine", game.levelMine);
                        json.writeValue("levelDrone", game.levelDrone);
                        json.writeObjectEnd();
                        json.getWriter().close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        //8 Napalm
        String pathNapalm = "";
        // Countable: 1000 each, at most 9 owned, unlocked once game.level exceeds 25 (from level
        // 26).
        if (game.level > 25) pathNapalm = "screens/shopScreen/icons/napalm.png";
        else pathNapalm = "screens/shopScreen/icons/napalmNA.png";
        textureNapalm = new Texture(pathNapalm);
        textureNapalm.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        napalmImg = new Image(textureNapalm);
        napalmImg.setSize(150 * game.DELTA, 150 * game.DELTA);

        // Name followed by the current napalm count.
        napalm = new Label(String.format(game.lang.get("napalm") + " - %d", game.countNapalm), new Label.LabelStyle(normalMenu));
        napalm.setSize(300 * game.DELTA, 150 * game.DELTA);
        napalm.setAlignment(Align.center, Align.center);

        String textNapalmBay = "";
        if (game.level > 25) textNapalmBay = game.lang.get("bay") + "\n$1000";
        else textNapalmBay = game.lang.get("from") + " 26\n" + game.lang.get("levely");
        napalmBay = new Label(textNapalmBay, new Label.LabelStyle(normalMenu));
        napalmBay.setSize(90 * game.DELTA, 50 * game.DELTA);
        napalmBay.setAlignment(Align.center, Align.center);
        if(game.level > 25) {
            napalmBay.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    napalmBay.setStyle(clickedMenu);
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Needs at least 1000 coins and fewer than 9 owned.
                    if (game.coins > 999 && game.countNapalm < 9) {
                        game.coins -= 1000;
                        game.countNapalm += 1;
                        game.cashBox.play(0.6f);
                        napalm.setText(String.format(game.lang.get("napalm") + " - %d", game.countNapalm));
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        //Save coins
                        FileHandle fileCoins = Gdx.files.local("coins");
                        // Same activeItems and coins files as the other countable items.
                        FileHandle fileItems = Gdx.files.local("activeItems");
                        Json json = new Json();
                        try {
                            json.setWriter(new JsonWriter(new FileWriter(fileCoins.file())));
                            json.writeObjectStart();
                            json.writeValue("coins", game.coins);
                            json.writeObjectEnd();
                            json.getWriter().close();
                            json.setWriter(new JsonWriter(new FileWriter(fileItems.file())));
                            json.writeObjectStart();
                            json.writeValue("countGrenade", game.countGrenade);
                            json.writeValue("countBomb", game.countBomb);
                            json.writeValue("countNitrogen", game.countNitrogen);
                            json.writeValue("countNapalm", game.countNapalm);
                            json.writeValue("countSplitter", game.countSplitter);
                            json.writeObjectEnd();
                            json.getWriter().close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        napalmBay.setStyle(normalMenu);
                    } else {
                        napalmBay.setStyle(normalMenu);
                    }
                }
            });
        }

        //9 Drone
        String pathDrone = "";
        // Upgradable with base 1100: 1100, 2200, 3300, 4400 and 5500. Unlocked once game.level
        // exceeds 31 (from level 32).
        if (game.level > 31) pathDrone = "screens/shopScreen/icons/drone.png";
        else pathDrone = "screens/shopScreen/icons/droneNA.png";
        textureDrone = new Texture(pathDrone);
        textureDrone.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        droneImg = new Image(textureDrone);
        droneImg.setSize(150 * game.DELTA, 150 * game.DELTA);

        drone = new Label(game.lang.get("drone"), new Label.LabelStyle(normalMenu));
        drone.setSize(300 * game.DELTA, 150 * game.DELTA);
        drone.setAlignment(Align.center, Align.center);

        String textDroneBay = "";
        if (game.level > 31) textDroneBay = game.lang.get("bay") + "\n$1100";
        else textDroneBay = game.lang.get("from") + " 32\n" + game.lang.get("levely");
        droneBay = new Label(textDroneBay, new Label.LabelStyle(normalMenu));
        // A saved level from 1 to 5 overrides the unlock text with the next price or the max text.
        switch (game.levelDrone) {
            case 1 : droneBay.setText(game.lang.get("bay") + "\n$2200"); break;
            case 2 : droneBay.setText(game.lang.get("bay") + "\n$3300"); break;
            case 3 : droneBay.setText(game.lang.get("bay") + "\n$4400"); break;
            case 4 : droneBay.setText(game.lang.get("bay") + "\n$5500"); break;
            case 5 : droneBay.setText(game.lang.get("max")); break;
        }
        droneBay.setSize(90 * game.DELTA, 50 * game.DELTA);
        droneBay.setAlignment(Align.center, Align.center);
        // Listener only while unlocked and below level 5.
        if(game.level > 31 && game.levelDrone < 5) {
            droneBay.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    droneBay.setStyle(clickedMenu);
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // From level 4 with 6000 coins: 6000 > 5499 passes, 5500 is spent leaving 500,
                    // the level becomes 5 and the label shows max.
                    if (game.levelDrone == 0 && game.coins > 1099) {
                        game.coins -= 1100;
                        game.levelDrone++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        droneBay.setText(game.lang.get("bay") + "\n$2200");
                        droneBay.setStyle(normalMenu);
                    } else if (game.levelDrone == 1 && game.coins > 2199) {
                        game.coins -= 2200;
                        game.levelDrone++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        droneBay.setText(game.lang.get("bay") + "\n$3300");
                        droneBay.setStyle(normalMenu);
                    } else if (game.levelDrone == 2 && game.coins > 3299) {
                        game.coins -= 3300;
                        game.levelDrone++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        droneBay.setText(game.lang.get("bay") + "\n$4400");
                        droneBay.setStyle(normalMenu);
                    } else if (game.levelDrone == 3 && game.coins > 4399) {
                        game.coins -= 4400;
                        game.levelDrone++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        droneBay.setText(game.lang.get("bay") + "\n$5500");
                        droneBay.setStyle(normalMenu);
                    } else if (game.levelDrone == 4 && game.coins > 5499) {
                        game.coins -= 5500;
                        game.levelDrone++;
                        game.cashBox.play(0.6f);
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        droneBay.setText(game.lang.get("max"));
                        droneBay.setStyle(normalMenu);
                    } else {
                        droneBay.setStyle(normalMenu);
                    }
                    // Saves the balance and all five upgrade levels after every release.
                    FileHandle fileCoins = Gdx.files.local("coins");
                    FileHandle fileProtection = Gdx.files.local("protection");
                    Json json = new Json();
                    try {
                        json.setWriter(new JsonWriter(new FileWriter(fileCoins.file())));
                        json.writeObjectStart();
                        json.writeValue("coins", game.coins);
                        json.writeObjectEnd();
                        json.getWriter().close();
                        json.setWriter(new JsonWriter(new FileWriter(fileProtection.file())));
                        json.writeObjectStart();
                        json.writeValue("levelBronik", game.levelBronik);
                        json.writeValue("levelBarricadeBag", game.levelBarricadeBag);
                        json.writeValue("levelBarricadeBlock", game.levelBarricadeBlock);
                        json.writeValue("levelMine", game.levelMine);
                        json.writeValue("levelDrone", game.levelDrone);
                        json.writeObjectEnd();
                        json.getWriter().close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        //10 Splitter
        String pathSplitter = "";
        // Countable with the tightest cap: 2000 each, at most 2 owned, unlocked once game.level
        // exceeds 34 (from level 35).
        if (game.level > 34) pathSplitter = "screens/shopScreen/icons/splitter.png";
        else pathSplitter = "screens/shopScreen/icons/splitterNA.png";
        textureSplitter = new Texture(pathSplitter);
        textureSplitter.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        splitterImg = new Image(textureSplitter);
        splitterImg.setSize(150 * game.DELTA, 150 * game.DELTA);

        // Name followed by the current splitter count.
        splitter = new Label(String.format(game.lang.get("splitter") + " - %d", game.countSplitter), new Label.LabelStyle(normalMenu));
        splitter.setSize(300 * game.DELTA, 150 * game.DELTA);
        splitter.setAlignment(Align.center, Align.center);

        String textSplitterBay = "";
        if (game.level > 34) textSplitterBay = game.lang.get("bay") + "\n$2000";
        else textSplitterBay = game.lang.get("from") + " 35\n" + game.lang.get("levely");
        splitterBay = new Label(textSplitterBay, new Label.LabelStyle(normalMenu));
        splitterBay.setSize(90 * game.DELTA, 50 * game.DELTA);
        splitterBay.setAlignment(Align.center, Align.center);
        if(game.level > 34) {
            splitterBay.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    splitterBay.setStyle(clickedMenu);
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // With one owned and 2000 coins both checks pass, the count becomes 2 and the
                    // balance 0; any later tap fails the cap and only resets the style.
                    if (game.coins > 1999 && game.countSplitter < 2) {
                        game.coins -= 2000;
                        game.countSplitter += 1;
                        game.cashBox.play(0.6f);
                        splitter.setText(String.format(game.lang.get("splitter") + " - %d", game.countSplitter));
                        coins.setText(String.format("$ %d", game.coins));
                        coinsP.setText(String.format("$ %d", game.coins));
                        //Save coins
                        FileHandle fileCoins = Gdx.files.local("coins");
                        // Same activeItems and coins files as the other countable items.
                        FileHandle fileItems = Gdx.files.local("activeItems");
                        Json json = new Json();
                        try {
                            json.setWriter(new JsonWriter(new FileWriter(fileCoins.file())));
                            json.writeObjectStart();
                            json.writeValue("coins", game.coins);
                            json.writeObjectEnd();
                            json.getWriter().close();
                            json.setWriter(new JsonWriter(new FileWriter(fileItems.file())));
                            json.writeObjectStart();
                            json.writeValue("countGrenade", game.countGrenade);
                            json.writeValue("countBomb", game.countBomb);
                            json.writeValue("countNitrogen", game.countNitrogen);
                            json.writeValue("countNapalm", game.countNapalm);
                            json.writeValue("countSplitter", game.countSplitter);
                            json.writeObjectEnd();
                            json.getWriter().close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        splitterBay.setStyle(normalMenu);
                    } else {
                        splitterBay.setStyle(normalMenu);
                    }
                }
            });
        }

        //Сборка таблицы с защитой
        Table itemsTable = new Table();
        // One row per item in a fixed order of icon, name, buy label. Row height follows the
        // 150-unit icon and name cells; rows after the first add 5 units of top padding, so the
        // list is 10*150 + 9*5 = 1545 scaled units tall.
        itemsTable.left().top();
        //1 Grenade
        itemsTable.add(grenadeImg).width(grenadeImg.getWidth()).height(grenadeImg.getHeight());
        itemsTable.add(grenade).width(grenade.getWidth()).height(grenade.getHeight());
        itemsTable.add(grenadeBay).width(grenadeBay.getWidth()).height(grenadeBay.getHeight());
        // row ends each item's line so the next three cells start a new row.
        itemsTable.row();
        //2 Bronik
        itemsTable.add(bronikImg).width(bronikImg.getWidth()).height(bronikImg.getHeight()).padTop(5 * game.DELTA);
        itemsTable.add(bronik).width(bronik.getWidth()).height(bronik.getHeight()).padTop(5 * game.DELTA);
        itemsTable.add(bronikBay).width(bronikBay.getWidth()).height(bronikBay.getHeight()).padTop(5 * game.DELTA);
        itemsTable.row();
        //3 Barricade bag
        itemsTable.add(barricadeBagImg).width(barricadeBagImg.getWidth()).height(barricadeBagImg.getHeight()).padTop(5 * game.DELTA);
        itemsTable.add(barricadeBag).width(barricadeBag.getWidth()).height(barricadeBag.getHeight()).padTop(5 * game.DELTA);
        itemsTable.add(barricadeBagBay).width(barricadeBagBay.getWidth()).height(barricadeBagBay.getHeight()).padTop(5 * game.DELTA);
        itemsTable.row();
        //4 Bomb
        itemsTable.add(bombImg).width(bombImg.getWidth()).height(bombImg.getHeight()).padTop(5 * game.DELTA);
        itemsTable.add(bomb).width(bomb.getWidth()).height(bomb.getHeight()).padTop(5 * game.DELTA);
        itemsTable.add(bombBay).width(bombBay.getWidth()).height(bombBay.getHeight()).padTop(5 * game.DELTA);
        itemsTable.row();
        //5 Nitrogen
        itemsTable.add(nitrogenImg).width(nitrogenImg.getWidth()).height(nitrogenImg.getHeight()).padTop(5 * game.DELTA);
        itemsTable.add(nitrogen).width(nitrogen.getWidth()).height(nitrogen.getHeight()).padTop(5 * game.DELTA);
        itemsTable.add(nitrogenBay).width(nitrogenBay.getWidth()).height(nitrogenBay.getHeight()).padTop(5 * game.DELTA);
        itemsTable.row();
        //6 Barricade block
        itemsTable.add(barricadeBlockImg).width(barricadeBlockImg.getWidth()).height(barricadeBlockImg.getHeight()).padTop(5 * game.DELTA);
        itemsTable.add(barricadeBlock).width(barricadeBlock.getWidth()).height(barricadeBlock.getHeight()).padTop(5 * game.DELTA);
        itemsTable.add(barricadeBlockBay).width(barricadeBlockBay.getWidth()).height(barricadeBlockBay.getHeight()).padTop(5 * game.DELTA);
        itemsTable.row();
        //7 Mines
        itemsTable.add(mineImg).width(mineImg.getWidth()).height(mineImg.getHeight()).padTop(5 * game.DELTA);
        itemsTable.add(mine).width(mine.getWidth()).height(mine.getHeight()).padTop(5 * game.DELTA);
        itemsTable.add(mineBay).width(mineBay.getWidth()).height(mineBay.getHeight()).padTop(5 * game.DELTA);
        itemsTable.row();
        //8 Napalm
        itemsTable.add(napalmImg).width(napalmImg.getWidth()).height(napalmImg.getHeight()).padTop(5 * game.DELTA);
        itemsTable.add(napalm).width(napalm.getWidth()).height(napalm.getHeight()).padTop(5 * game.DELTA);
        itemsTable.add(napalmBay).width(napalmBay.getWidth()).height(napalmBay.getHeight()).padTop(5 * game.DELTA);
        itemsTable.row();
        //9 Drone
        itemsTable.add(droneImg).width(droneImg.getWidth()).height(droneImg.getHeight()).padTop(5 * game.DELTA);
        itemsTable.add(drone).width(drone.getWidth()).height(drone.getHeight()).padTop(5 * game.DELTA);
        itemsTable.add(droneBay).width(droneBay.getWidth()).height(droneBay.getHeight()).padTop(5 * game.DELTA);
        itemsTable.row();
        //10 Splitter
        itemsTable.add(splitterImg).width(splitterImg.getWidth()).height(splitterImg.getHeight()).padTop(5 * game.DELTA);
        itemsTable.add(splitter).width(splitter.getWidth()).height(splitter.getHeight()).padTop(5 * game.DELTA);
        itemsTable.add(splitterBay).width(splitterBay.getWidth()).height(splitterBay.getHeight()).padTop(5 * game.DELTA);

        // The list scrolls inside a 565x460 window: at 1545 units tall it scrolls vertically,
        // while its 150 + 300 + 90 = 540 unit width fits across.
        ScrollPane pane = new ScrollPane(itemsTable);
        pane.setBounds(0, 0, 565 * game.DELTA, 460 * game.DELTA);
        // Scroll moves jump straight to the new position instead of easing there.
        pane.setSmoothScrolling(false);
        // The pane applies its own transform when drawing its children.
        pane.setTransform(true);

        Table itemsPaneTable = new Table();
        itemsPaneTable.setFillParent(true);
        itemsPaneTable.left().top();
        // Places the pane slightly right of the panel's left edge and about a third of the way
        // down the screen, over the backgroundProt panel.
        itemsPaneTable.add(pane).size(565 * game.DELTA, 460 * game.DELTA).padLeft(game.V_WIDTH / 1.87f).padTop(game.V_HEIGHT/3.1f);

        // Four tables on the ammunition page, mirroring the card page apart from the scrolling
        // list replacing the buy button.
        protectionStage.addActor(protCoinsTable);
        protectionStage.addActor(protExitTable);
        protectionStage.addActor(protNavTable);
        protectionStage.addActor(itemsPaneTable);
    }

    /**
     * Recomputes the background camera's matrices each frame before render uses gamecam.combined.
     */
    public void update() {
        gamecam.update();
    }

    /**
     * Nothing to do here; the input processor is already set in the constructor.
     */
    @Override
    public void show() {

    }

    /**
     * Order per frame: advance the seller animation, clear, draw the background layer, then one
     * page, then any card preview on top.
     */
    @Override
    public void render(float delta) {
        update();

        //Animation
        stateTimer = stateTimer + delta;
        // Looping mode wraps the time into the 2.0-second cycle: at 2.3 seconds, 2.3 / 0.04 = 57.5
        // is truncated to 57, and 57 mod 50 gives frame 7.
        seller.setRegion((TextureRegion)sellerAnimation.getKeyFrame(stateTimer, true));

        //Clear the screen
        Gdx.gl.glClearColor(0, 0, 0, 1);
        // Clears to opaque black so nothing from the previous frame shows through the letterbox
        // bars of the FitViewport.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        //Main Background
        game.batch.setProjectionMatrix(gamecam.combined);
        // Background, panel and seller are drawn in one batch pass with the background camera,
        // back to front.
        game.batch.begin();
        background.draw(game.batch);
        backgroundProt.draw(game.batch);
        seller.draw(game.batch);
        game.batch.end();
        //Protection Layout
        if(currentShopCount == 0) {
            // Only the page matching currentShopCount is drawn, and only the ammunition page is
            // acted, which lets its scroll pane update the scroll position each frame.
            game.batch.setProjectionMatrix(cardStage.getCamera().combined);
            //Stage draw
            cardStage.draw();
        } else {
            game.batch.setProjectionMatrix(protectionStage.getCamera().combined);
            protectionStage.act(delta);
            //Stage draw
            protectionStage.draw();
        }

        // The preview is drawn last so the bought card sits above both pages.
        if(cardViewStage != null) {
            game.batch.setProjectionMatrix(cardViewStage.getCamera().combined);
            //Stage draw
            cardViewStage.draw();
        }
    }

    /**
     * Advances to the next card and opens a preview stage showing it. Input moves to the preview
     * stage, so the page buttons ignore taps until the card image is tapped and
     * disposeCardViewStage gives input back to cardStage. Callers must make sure currentCard + 1
     * is a valid index, as the buy listener does.
     */
    public void buyOneCard() {
        game.currentCard++;
        // A fresh stage for each purchase, sharing the viewport and batch with the two pages.
        cardViewStage = new Stage(viewport, game.batch);
        Gdx.input.setInputProcessor(cardViewStage);

        Table table = new Table();
        table.left().top();
        table.setFillParent(true);

        // Loads the texture named by the entry at the new index.
        textureCard = new Texture(game.allCards.get(game.currentCard).texture);
        textureCard.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        Image image = new Image(textureCard);
        image.setSize(300 * game.DELTA, 300 * game.DELTA);
        // Tapping the card closes the preview.
        image.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                disposeCardViewStage();
            }
        });
        // Placed right of center and lower than the title row, inside the area the pages leave
        // free.
        table.add(image).size(image.getWidth(), image.getHeight()).padLeft(game.V_WIDTH/1.6f).padTop(game.V_HEIGHT/2.7f);

        cardViewStage.addActor(table);
    }

    /**
     * Updating the shared viewport resizes the camera used by the background and by every stage at
     * once.
     */
    @Override
    public void resize(int width, int height) {
        viewport.update(width, height);
    }

    /**
     * Nothing to save or pause here; purchases are written to files as they happen.
     */
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Left empty, so leaving through setScreen frees nothing; resources are freed by the dispose
     * call in the exit listeners.
     */
    @Override
    public void hide() {

    }

    /**
     * Frees the textures, atlases and two page stages made in the constructor; the background
     * texture is reached through its sprite, and the sprite reference is dropped at the end.
     */
    @Override
    public void dispose() {
        //Texture deletion
        background.getTexture().dispose();
        // Every texture created in the constructor is freed by its own field, including the twin
        // textures of the two pages.
        textureProt.dispose();
        textureExit.dispose();
        textureExitP.dispose();
        textureLeftArrow.dispose();
        textureRightArrow.dispose();
        textureLeftArrowP.dispose();
        textureRightArrowP.dispose();
        textureGrenade.dispose();
        textureBronik.dispose();
        textureBomb.dispose();
        textureBarricadeBag.dispose();
        textureNitrogen.dispose();
        textureBarricadeBlock.dispose();
        textureNapalm.dispose();
        textureMine.dispose();
        textureSplitter.dispose();
        textureDrone.dispose();
        //Atlas deletion
        sellerOne.dispose();
        // Once the atlases are freed, the seller frames point to freed textures, so render must
        // not run again on this screen.
        sellerTwo.dispose();
        sellerThree.dispose();
        sellerFour.dispose();
        sellerFive.dispose();
        sellerSix.dispose();
        //Stage deletion
        cardStage.dispose();
        // Disposing the page stages leaves the shared game batch for the game to keep using.
        protectionStage.dispose();
        //Sprite deletion
        background = null;
    }

    /**
     * Closes the preview: frees the shown card's texture and its stage, then hands input back to
     * the card page, whose buy button can then start another purchase.
     */
    public void disposeCardViewStage() {
        textureCard.dispose();
        cardViewStage.dispose();
        Gdx.input.setInputProcessor(cardStage);
    }
}

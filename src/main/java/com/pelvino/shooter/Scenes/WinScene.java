/*
 * Shows a level-won overlay and hands control back to the menu. The constructor builds the stage,
 * takes over input and wires two touch handlers. An optional rewarded-ad button doubles
 * screen.tempCoins once. An OK label adds the coins to the game totals, saves progress to five
 * local JSON files, switches to MenuScreen and disposes both this scene and the PlayScreen. The
 * two handlers share adClicked and the pending doubling task, so the order of taps decides the
 * payout and whether an interstitial is shown.
 */
package com.pelvino.shooter.Scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pelvino.shooter.Screens.MenuScreen;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Shooter;

import java.io.FileWriter;
import java.io.IOException;

public class WinScene implements Disposable {
    private Viewport viewport;
    public Stage stage;

    private Texture textureShadowImg;
    private Image shadowImg;
    private Label.LabelStyle normal;

    private Label youAreWin;
    private Label coins;
    private Label menu;

    /**
     * True once the ad button has been tapped; it blocks a second doubling and skips the
     * interstitial on OK.
     */
    private boolean adClicked;
    /**
     * The pending one-second doubling, null until the ad button is tapped.
     */
    private Timer.Task doubling;
    private Texture textureAd;
    private Image ad;

    /**
     * screen supplies tempCoins and mainTheme and is disposed on OK; game holds the totals, the
     * language table and the ad service used below.
     */
    public WinScene(final PlayScreen screen, SpriteBatch batch, final Shooter game) {
        viewport = new FitViewport(Shooter.V_WIDTH, Shooter.V_HEIGHT, new OrthographicCamera());
        stage = new Stage(viewport, batch);
        // Input goes to this stage from construction on, so the OK and ad listeners work without
        // the caller routing input.
        Gdx.input.setInputProcessor(stage);

        Table shadowTable = new Table();
        shadowTable.bottom().left();
        shadowTable.setFillParent(true);
        textureShadowImg = new Texture("scenes/pauseScene/shadowWin.png");
        shadowImg = new Image(textureShadowImg);
        shadowImg.setSize(Shooter.V_WIDTH, Shooter.V_HEIGHT);
        shadowTable.add(shadowImg).size(shadowImg.getWidth(), shadowImg.getHeight())
                .pad(0, 0, 0, 0);

        normal = new Label.LabelStyle(game.fontBig, Color.WHITE);

        Table titleTable = new Table();
        titleTable.left().top();
        titleTable.setFillParent(true);
        // The title text comes from the game's language table under the key missionPassed.
        youAreWin = new Label(game.lang.get("missionPassed"), normal);
        youAreWin.setSize(1000 * Shooter.DELTA, 80 * Shooter.DELTA);
        youAreWin.setAlignment(Align.center, Align.center);
        // Shows tempCoins as it is now; only the doubling task updates this text later.
        coins = new Label(String.format("$ %d", screen.tempCoins), normal);
        coins.setSize(Shooter.V_WIDTH / 2, 80 * Shooter.DELTA);
        coins.setAlignment(Align.center, Align.center);
        menu = new Label("OK", normal);
        menu.setSize(Shooter.V_WIDTH / 2, 80 * Shooter.DELTA);
        menu.setAlignment(Align.center, Align.center);
        menu.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch; scene2d delivers touchUp to this listener only
                // after its touchDown accepted it.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Below level 37 each win adds 3 to countTotal, which is then saved with the
                // skills; from level 37 on it is left unchanged.
                if (game.level < 37) {
                    game.countTotal += 3;
                }
                // Whatever tempCoins holds when OK is released is added. A doubling still waiting
                // on its timer is done now, so it is included too.
                if (doubling != null && doubling.isScheduled()) {
                    doubling.cancel();
                    doubling.run();
                }
                // game.coins is updated before the files are written, so the coins file holds the
                // new total.
                game.coins += screen.tempCoins;

                // Each file is in local storage and is rewritten from scratch as one JSON object;
                // the name skils is used as it stands, so anything reading it must use the same
                // name.
                FileHandle levelFile = Gdx.files.local("level");
                FileHandle coinsFile = Gdx.files.local("coins");
                FileHandle skillsFile = Gdx.files.local("skils");
                FileHandle healthUpFile = Gdx.files.local("healthUp");
                FileHandle achievementFile = Gdx.files.local("achievement");
                // One Json instance is reused: each block swaps in a new writer, writes one object
                // and closes it, which flushes that file before the next one is opened.
                Json json = new Json();
                try {
                    json.setWriter(new JsonWriter(new FileWriter(levelFile.file())));
                    json.writeObjectStart();
                    json.writeValue("level", game.level);
                    json.writeObjectEnd();
                    json.getWriter().close();

                    json.setWriter(new JsonWriter(new FileWriter(coinsFile.file())));
                    json.writeObjectStart();
                    json.writeValue("coins", game.coins);
                    json.writeObjectEnd();
                    json.getWriter().close();

                    json.setWriter(new JsonWriter(new FileWriter(skillsFile.file())));
                    json.writeObjectStart();
                    json.writeValue("damageLeft", game.damageLeft);
                    json.writeValue("armorDamageLeft", game.armorDamageLeft);
                    json.writeValue("turnLeft", game.turnLeft);
                    json.writeValue("cryogenLeft", game.cryogenLeft);
                    json.writeValue("napalmLeft", game.napalmLeft);
                    json.writeValue("dodgeLeft", game.dodgeLeft);
                    json.writeValue("damageRight", game.damageRight);
                    json.writeValue("armorDamageRight", game.armorDamageRight);
                    json.writeValue("turnRight", game.turnRight);
                    json.writeValue("cryogenRight", game.cryogenRight);
                    json.writeValue("napalmRight", game.napalmRight);
                    json.writeValue("dodgeRight", game.dodgeRight);
                    json.writeValue("countTotal", game.countTotal);
                    json.writeObjectEnd();
                    json.getWriter().close();

                    json.setWriter(new JsonWriter(new FileWriter(healthUpFile.file())));
                    json.writeObjectStart();
                    json.writeValue("healthUp", game.healthUp);
                    json.writeObjectEnd();
                    json.getWriter().close();

                    json.setWriter(new JsonWriter(new FileWriter(achievementFile.file())));
                    json.writeObjectStart();
                    json.writeValue("achieveKills", game.achieveKills);
                    json.writeValue("achieveKillsInRun", game.achieveKillsInRun);
                    json.writeValue("achieveLevels", game.achieveLevels);
                    json.writeValue("achieveTime", game.achieveTime);
                    json.writeValue("achieveTimeAll", game.achieveTimeAll);
                    json.writeValue("achieveTimeInRun", game.achieveTimeInRun);

                    json.writeObjectEnd();
                    json.getWriter().close();
                } catch (IOException e) {
                    // An IOException stops the remaining writes but is only printed, so the ad,
                    // screen change and disposal below still run even if saving failed part way.
                    e.printStackTrace();
                }

                // The interstitial is skipped when the rewarded ad was already taken in this
                // scene.
                if (!adClicked)
                    game.adService.showInterstitial();
                // The menu screen is set first; then the play screen's music stops and both this
                // scene and the play screen are disposed, so neither may be used after this
                // listener returns.
                game.setScreen(new MenuScreen(game));
                screen.mainTheme.stop();
                dispose();
                screen.dispose();
            }
        });

        adClicked = false;
        // The network check picks the artwork: the normal button when connected, the dark one
        // otherwise.
        textureAd = new Texture(game.adService.isNetworkConnected() ? "scenes/healthUpScene/x2Coins.png" : "scenes/healthUpScene/x2CoinsDark.png");
        // Linear filtering smooths the image when it is scaled to 375 by 65 times DELTA.
        textureAd.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        ad = new Image(textureAd);
        ad.setSize(375 * Shooter.DELTA, 65 * Shooter.DELTA);
        // The button gets a listener only when connected, so the dark version ignores taps.
        if (game.adService.isNetworkConnected()) {
            ad.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // The flag makes this run once per scene: later taps neither show another
                    // rewarded ad nor schedule another doubling, so the coins double at most once.
                    if (!adClicked) {
                        adClicked = true;
                        game.adService.showRewarded();
                        // The doubling is not tied to any result from showRewarded(). One second
                        // after the tap, or at OK if that comes first, tempCoins doubles, for
                        // example $ 150 becomes $ 300. Timer
                        // tasks run on the render thread, the same one that draws the label.
                        Timer.schedule(doubling = new Timer.Task() {
                            @Override
                            public void run() {
                                screen.tempCoins *= 2;
                                coins.setText(String.format("$ %d", screen.tempCoins));
                            }
                        }, 1);
                    }
                }
            });
        }

        // A left padding of half the width minus half the label's width centers the title
        // horizontally, a quarter of the height below the top.
        titleTable.add(youAreWin).size(youAreWin.getWidth(), youAreWin.getHeight())
                .padLeft(Shooter.V_WIDTH / 2 - youAreWin.getWidth() / 2).padTop(Shooter.V_HEIGHT / 4);

        Table buttonTable = new Table();
        buttonTable.left().bottom();
        buttonTable.setFillParent(true);
        // Each of these labels is half the width, so from the left edge the coins fill the left
        // half and OK the right half, both a third of the height above the bottom.
        buttonTable.add(coins).size(coins.getWidth(), coins.getHeight())
                .padLeft(0).padBottom(Shooter.V_HEIGHT / 3);
        buttonTable.add(menu).size(menu.getWidth(), menu.getHeight())
                .padBottom(Shooter.V_HEIGHT / 3);

        Table adTable = new Table();
        adTable.left().bottom();
        adTable.setFillParent(true);
        // Centered horizontally with the same bottom padding as the coins and OK row; adTable is
        // added last, so it draws on top and gets touches first where it overlaps that row.
        adTable.add(ad).size(ad.getWidth(), ad.getHeight())
                .padLeft(Shooter.V_WIDTH / 2 - ad.getWidth() / 2).padBottom(Shooter.V_HEIGHT / 3);

        stage.addActor(shadowTable);
        stage.addActor(titleTable);
        stage.addActor(buttonTable);
        stage.addActor(adTable);
    }

    @Override
    public void dispose() {
        // Frees the two textures this scene loads and then the stage; the batch passed in is not
        // owned by the stage and stays usable.
        textureAd.dispose();
        textureShadowImg.dispose();
        stage.dispose();
    }
}

/*
 * Builds the end-of-run overlay: a failure or win background, a title, the coins earned this run,
 * an OK button and an optional "double coins" rewarded-ad button. Tapping the ad button shows a
 * rewarded ad and schedules a timer task that doubles screen.tempCoins one second later. Tapping
 * OK runs any doubling still waiting, adds tempCoins to game.coins, and writes coins, healthUp and
 * the achievement counters to three local JSON files. It then shows an interstitial if no reward
 * was taken, switches to the menu, stops the theme and disposes both this scene and the play
 * screen.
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

public class GameOver implements Disposable {

    private Viewport viewport;

    public Stage stage;

    private Texture textureShadowImg;
    private Image shadowImg;

    private Label.LabelStyle normal;
    private Label title;
    private Label coins;
    private Label menu;

    /**
     * Set on the first ad tap. It blocks a second reward and makes OK skip the interstitial.
     */
    private boolean adClicked;
    /**
     * Stays null until the ad button is tapped; after that it holds the pending or finished
     * doubling task.
     */
    private Timer.Task doubling;
    private Texture textureAd;
    private Image ad;

    public GameOver(final PlayScreen screen, final SpriteBatch batch, final Shooter game) {
        viewport = new FitViewport(Shooter.V_WIDTH, Shooter.V_HEIGHT, new OrthographicCamera());
        stage = new Stage(viewport, batch);
        Gdx.input.setInputProcessor(stage);    // Activate input events

        Table shadowTable = new Table();
        shadowTable.bottom().left();
        shadowTable.setFillParent(true);
        // playMode 0 gets the mission-failed background, and any other mode gets the win
        // background.
        textureShadowImg = new Texture(screen.playMode == 0 ? "scenes/pauseScene/shadowGameOver.png" : "scenes/pauseScene/shadowWin.png");
        shadowImg = new Image(textureShadowImg);
        shadowImg.setSize(Shooter.V_WIDTH, Shooter.V_HEIGHT);
        shadowTable.add(shadowImg).size(shadowImg.getWidth(), shadowImg.getHeight()).pad(0, 0f, 0, 0f);

        normal = new Label.LabelStyle(game.fontBig, Color.WHITE);

        Table resultTable = new Table();
        resultTable.left().top();
        resultTable.setFillParent(true);

        // In mode 0 the title is the mission-failed text. Otherwise it shows the survival time as
        // minutes and seconds; for example, survivalTime 125.7 gives 125.7/60 → 2 and 125.7%60 =
        // 5.7 → 5, so the text ends in "02:05".
        title = new Label(screen.playMode == 0 ? game.lang.get("missionFailed") : String.format(game.lang.get("lasted") + "%02d:%02d", (int) (screen.survivalTime / 60), (int) (screen.survivalTime % 60)), normal);
        title.setSize(Shooter.V_WIDTH / 2, Shooter.DELTA * 80);
        title.setAlignment(Align.center);

        coins = new Label(String.format("$ %d", screen.tempCoins), normal);
        coins.setSize(Shooter.V_WIDTH / 2, Shooter.DELTA * 80);
        coins.setAlignment(Align.center);

        menu = new Label("OK", normal);
        menu.setSize(Shooter.V_WIDTH / 2, Shooter.DELTA * 80);
        menu.setAlignment(Align.center);
        menu.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // tempCoins are added to the saved total only here. A doubling still waiting on
                // its timer is done now, so it is included.
                if (doubling != null && doubling.isScheduled()) {
                    doubling.cancel();
                    // cancel stops the timer from firing later, and run applies the doubling now,
                    // so the coins are doubled exactly once.
                    doubling.run();
                }
                // The running total is updated in memory first, and the writes below store it.
                game.coins += screen.tempCoins;
                // Local file handles point into the app's private local storage. Each of the three
                // files is overwritten with a single JSON object.
                FileHandle coins = Gdx.files.local("coins");
                FileHandle healthUp = Gdx.files.local("healthUp");
                FileHandle achievement = Gdx.files.local("achievement");
                Json json = new Json();
                try {
                    // Each writer is closed before the next setWriter, which flushes that file
                    // before the next one is opened.
                    json.setWriter(new JsonWriter(new FileWriter(coins.file())));
                    json.writeObjectStart();
                    json.writeValue("coins", game.coins);
                    json.writeObjectEnd();
                    json.getWriter().close();

                    json.setWriter(new JsonWriter(new FileWriter(healthUp.file())));
                    json.writeObjectStart();
                    json.writeValue("healthUp", game.healthUp);
                    json.writeObjectEnd();
                    json.getWriter().close();

                    json.setWriter(new JsonWriter(new FileWriter(achievement.file())));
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
                    e.printStackTrace();
                }
                // The player sees the interstitial only when they did not take the rewarded ad
                // from this screen.
                if (!adClicked) game.adService.showInterstitial();
                // The menu screen is set first; then the music stops and both this overlay and the
                // play screen are disposed.
                game.setScreen(new MenuScreen(game));
                screen.mainTheme.stop();
                dispose();
                screen.dispose();
            }
        });

        adClicked = false;
        // Network state is read once, at construction. Offline, the button gets the dark image and
        // no listener, so tapping it does nothing.
        textureAd = new Texture(game.adService.isNetworkConnected() ? "scenes/healthUpScene/x2Coins.png" : "scenes/healthUpScene/x2CoinsDark.png");
        textureAd.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        ad = new Image(textureAd);
        ad.setSize(375f * Shooter.DELTA, 65f * Shooter.DELTA);
        if (game.adService.isNetworkConnected()) {
            ad.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // The guard limits the reward to one use per game-over screen.
                    if (!adClicked) {
                        adClicked = true;
                        game.adService.showRewarded();
                        // Doubles tempCoins one second after showRewarded is called, or at OK if
                        // that comes first, then refreshes the label to match.
                        Timer.schedule(doubling = new Timer.Task() {
                            @Override
                            public void run() {
                                // For example, tempCoins 35 becomes 70, and the label is rewritten
                                // to "$ 70".
                                screen.tempCoins *= 2;
                                coins.setText(String.format("$ %d", screen.tempCoins));
                            }
                        }, 1f);
                    }
                }
            });
        }

        // The title is V_WIDTH/2 wide, so a left pad of V_WIDTH/2 minus half its width leaves
        // V_WIDTH/4 on each side.
        resultTable.add(title).size(title.getWidth(), title.getHeight()).padLeft(Shooter.V_WIDTH / 2 - title.getWidth() / 2).padTop(Shooter.V_HEIGHT / 4);

        Table buttonTable = new Table();
        buttonTable.left().bottom();
        buttonTable.setFillParent(true);
        // The coins label and OK are each V_WIDTH/2 wide, so together they fill one row V_HEIGHT/3
        // above the bottom edge.
        buttonTable.add(coins).size(coins.getWidth(), coins.getHeight()).padLeft(0).padBottom(Shooter.V_HEIGHT / 3);
        buttonTable.add(menu).size(menu.getWidth(), menu.getHeight()).padBottom(Shooter.V_HEIGHT / 3);

        Table adTable = new Table();
        adTable.left().bottom();
        adTable.setFillParent(true);
        adTable.add(ad).size(ad.getWidth(), ad.getHeight()).padLeft(Shooter.V_WIDTH / 2 - ad.getWidth() / 2).padBottom(Shooter.V_HEIGHT / 3);

        stage.addActor(shadowTable);
        stage.addActor(resultTable);
        stage.addActor(buttonTable);
        stage.addActor(adTable);
    }

    @Override
    public void dispose() {
        // This frees the two textures and the stage but does not change the input processor.
        textureShadowImg.dispose();
        textureAd.dispose();
        stage.dispose();
    }
}

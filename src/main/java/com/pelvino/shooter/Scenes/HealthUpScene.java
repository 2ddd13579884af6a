/*
 * Shows a paused "continue?" overlay with a countdown and a rebirth button backed by a rewarded
 * ad. The owner must call update every frame, which lowers time and refreshes the countdown label.
 * The player's tap restores full health, and a timeout does not. Both paths clear
 * screen.healthUpTemp, set screen.healthUpRejection, unpause the screen and close through
 * disposeAlt, which returns input to the HUD stage.
 */
package com.pelvino.shooter.Scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Shooter;

public class HealthUpScene implements Disposable {

    private Shooter game;
    private Viewport viewport;
    private PlayScreen screen;
    public Stage stage;

    private Texture textureShadowImg;
    private Image shadowImg;

    private Label.LabelStyle normal;
    /**
     * Seconds left before the offer lapses. It starts at 6, and update lowers it.
     */
    private float time;
    private Label extend;
    private Label balance;
    private Texture textureHealthUp;
    private Image healthUp;

    public HealthUpScene(final PlayScreen screen, final Shooter game) {
        this.game = game;
        viewport = new FitViewport(Shooter.V_WIDTH, Shooter.V_HEIGHT, new OrthographicCamera());
        this.screen = screen;
        stage = new Stage(viewport, screen.getSpriteBatch());
        // While the scene is open, taps reach only its stage.
        Gdx.input.setInputProcessor(stage);    // Activate input events

        Table shadowTable = new Table();
        shadowTable.bottom().left();
        shadowTable.setFillParent(true);
        textureShadowImg = new Texture("scenes/healthUpScene/shadowHealthUp.png");
        shadowImg = new Image(textureShadowImg);
        shadowImg.setSize(Shooter.V_WIDTH, Shooter.V_HEIGHT);
        shadowTable.add(shadowImg).size(shadowImg.getWidth(), shadowImg.getHeight()).pad(0, 0f, 0, 0f);

        normal = new Label.LabelStyle(game.fontBig, Color.WHITE);

        Table extendTable = new Table();
        extendTable.left().top();
        extendTable.setFillParent(true);

        time = 6f;
        extend = new Label(String.format(game.lang.get("continue")), normal);
        extend.setSize(Shooter.V_WIDTH / 2, Shooter.DELTA * 80);
        extend.setAlignment(Align.center);
        balance = new Label(String.format(game.lang.get("left") + " %d", (int) time), normal);
        balance.setSize(Shooter.V_WIDTH / 2, Shooter.DELTA * 80);
        balance.setAlignment(Align.center);

        // Network state is read once, at construction. Offline, the button gets the dark image and
        // no listener, so only the timeout can close the scene.
        textureHealthUp = new Texture(game.adService.isNetworkConnected() ? "scenes/healthUpScene/rebirth.png" : "scenes/healthUpScene/rebirthDark.png");
        textureHealthUp.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        healthUp = new Image(textureHealthUp);
        healthUp.setSize(375f * Shooter.DELTA, 65f * Shooter.DELTA);
        if (game.adService.isNetworkConnected()) {
            healthUp.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Health is restored right after showRewarded is called, without waiting for
                    // anything from the ad service.
                    game.adService.showRewarded();
                    screen.totalHealth = screen.totalHealthMax;
                    screen.healthUpTemp = false;
                    // healthUpRejection is set on both the tap path and the timeout path.
                    screen.healthUpRejection = true;
                    screen.pause = false;
                    disposeAlt();
                }
            });
        }

        extendTable.add(extend).size(extend.getWidth(), extend.getHeight()).padLeft(Shooter.V_WIDTH / 2 - extend.getWidth() / 2).padTop(Shooter.V_HEIGHT / 4);

        Table healthUpTable = new Table();
        healthUpTable.left().top();
        healthUpTable.setFillParent(true);
        // The button is centered horizontally, and its top sits V_HEIGHT/2 minus two thirds of its
        // 65*DELTA height from the top.
        healthUpTable.add(healthUp).size(healthUp.getWidth(), healthUp.getHeight()).padLeft(Shooter.V_WIDTH / 2 - healthUp.getWidth() / 2).padTop(Shooter.V_HEIGHT / 2 - healthUp.getHeight() / 1.5f);

        Table balanceTable = new Table();
        balanceTable.left().bottom();
        balanceTable.setFillParent(true);
        balanceTable.add(balance).size(balance.getWidth(), balance.getHeight()).padLeft(Shooter.V_WIDTH / 2 - balance.getWidth() / 2).padBottom(Shooter.V_HEIGHT / 3);

        stage.addActor(shadowTable);
        stage.addActor(extendTable);
        stage.addActor(healthUpTable);
        stage.addActor(balanceTable);
    }

    /**
     * The countdown only moves when the owner calls this method.
     */
    public void update(float deltaTime) {
        time -= deltaTime;
        // The cast truncates, so 5.9 seconds shows "5" and the last second shows "0".
        balance.setText(String.format(game.lang.get("left") + " %d", (int) time));

        // The timeout path runs the same state changes as the button but leaves totalHealth
        // unchanged. The check runs for any time from 0 down to just above -10.
        if (time <= 0f && time > -10f) {
            screen.healthUpTemp = false;
            screen.healthUpRejection = true;
            screen.pause = false;
            disposeAlt();
        }
    }

    public void disposeAlt() {
        textureShadowImg.dispose();
        textureHealthUp.dispose();
        stage.dispose();
        // Input goes back to the HUD stage, which dispose alone does not do.
        Gdx.input.setInputProcessor(screen.hud.stage);
    }

    @Override
    public void dispose() {
        textureShadowImg.dispose();
        textureHealthUp.dispose();
        stage.dispose();
    }
}

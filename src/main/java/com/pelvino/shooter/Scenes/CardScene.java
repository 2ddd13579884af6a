/*
 * Shows a paused overlay with three card images over a dimmed background and the current player's
 * name image, and lets the player pick one card and confirm it with OK. Tapping a card stores its
 * number in currentCard and moves the highlight to it. The OK label's touchUp reads currentCard,
 * calls that card's use with the screen and player, unpauses the screen and closes the scene
 * through disposeAlt. The stage takes over input in the constructor and hands it back to the HUD
 * stage when the scene closes.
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
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardScene implements Disposable {

    private Viewport viewport;
    private PlayScreen screen;
    public Stage stage;
    /**
     * Only disposeAlt sets this to true, so the owner can tell that a card was confirmed and the
     * scene closed; dispose leaves it false.
     */
    public boolean isDisposed;

    /**
     * 0 means no card chosen yet; 1 to 3 name the chosen card. The card listeners write it and the
     * OK listener reads it.
     */
    private int currentCard;
    // Sprites Background
    private Image shadowImg;
    private Texture textureShadow;
    private Image playerNameImg;
    private Texture texturePlayerName;
    private Texture textureCardOne;
    private Image card_1;
    private Texture textureCardTwo;
    private Image card_2;
    private Texture textureCardThree;
    private Image card_3;

    private Table table;
    private Label.LabelStyle normalMenu;
    private Label.LabelStyle clickedMenu;
    private Label ok;

    private Color colorCard1;
    private Color colorCard2;
    private Color colorCard3;

    public CardScene(final PlayScreen screen, final Player player, final Shooter game, final Card card1, final Card card2, final Card card3) {
        viewport = new FitViewport(Shooter.V_WIDTH, Shooter.V_HEIGHT, new OrthographicCamera());
        this.screen = screen;
        // The stage draws with the play screen's SpriteBatch instead of creating its own.
        stage = new Stage(viewport, screen.getSpriteBatch());
        isDisposed = false;
        // From here on, taps go only to this scene's stage until disposeAlt gives input back to
        // the HUD stage.
        Gdx.input.setInputProcessor(stage);    // Activate input events

        currentCard = 0;

        // Set backgrounds & player pic
        Table shadowTable = new Table();
        shadowTable.bottom().left();
        shadowTable.setFillParent(true);
        shadowImg = new Image(textureShadow = new Texture("scenes/pauseScene/shadow.png"));
        shadowImg.setSize(Shooter.V_WIDTH, Shooter.V_HEIGHT);
        shadowTable.add(shadowImg).size(shadowImg.getWidth(), shadowImg.getHeight()).pad(0, 0f, 0, 0f);

        Table playerNameTable = new Table();
        playerNameTable.top();
        playerNameTable.setFillParent(true);
        // The check compares the exact runtime class name. Any other Player class, including a
        // subclass of PlayerLeft, gets the second name image.
        if (player.getClass().getName().equals("com.pelvino.shooter.Sprites.Players.PlayerLeft")) {
            playerNameImg = new Image(texturePlayerName = new Texture("scenes/cardScene/ben_forest.png"));
        } else {
            playerNameImg = new Image(texturePlayerName = new Texture("scenes/cardScene/sky_henry.png"));
        }
        playerNameImg.setSize(400 * Shooter.DELTA, 100 * Shooter.DELTA);

        // Set cards UI
        textureCardOne = new Texture(card1.texture);
        textureCardOne.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        card_1 = new Image(textureCardOne);
        // All three cards start gray, which marks them as not selected.
        card_1.setColor(Color.GRAY);
        textureCardTwo = new Texture(card2.texture);
        textureCardTwo.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        card_2 = new Image(textureCardTwo);
        card_2.setColor(Color.GRAY);
        textureCardThree = new Texture(card3.texture);
        textureCardThree.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        card_3 = new Image(textureCardThree);
        card_3.setColor(Color.GRAY);

        card_1.setSize(300 * Shooter.DELTA, 300 * Shooter.DELTA);
        card_1.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                System.out.println("Card1 was selected");
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                // Selection happens on release, and tapping another card moves both currentCard
                // and the highlight. The player can change the choice any number of times before
                // OK.
                currentCard = 1;
                card_1.setColor(255,255,255,1);
                card_2.setColor(Color.GRAY);
                card_3.setColor(Color.GRAY);
            }
        });

        card_2.setSize(300 * Shooter.DELTA, 300 * Shooter.DELTA);
        card_2.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                System.out.println("Card2 was selected");
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                currentCard = 2;
                card_1.setColor(Color.GRAY);
                card_2.setColor(255,255,255,1);
                card_3.setColor(Color.GRAY);
            }
        });

        card_3.setSize(300 * Shooter.DELTA, 300 * Shooter.DELTA);
        card_3.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                System.out.println("Card3 was selected");
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                currentCard = 3;
                card_1.setColor(Color.GRAY);
                card_2.setColor(Color.GRAY);
                card_3.setColor(255,255,255,1);
            }
        });

        // The top pad puts the name image's bottom edge on the cards' top edge. Cards are
        // 300*DELTA tall and the name is 100*DELTA, so the pad is V_HEIGHT/2 - 250*DELTA.
        playerNameTable.add(playerNameImg).size(playerNameImg.getWidth(), playerNameImg.getHeight()).padTop(Shooter.V_HEIGHT / 2 - (playerNameImg.getHeight() + card_1.getHeight() / 2));

        table = new Table();
        table.top();
        table.setFillParent(true);
        // A top pad of V_HEIGHT/2 minus half the card height centers the row vertically. The three
        // cards sit in one row with 40*DELTA gaps between them.
        table.add(card_1).size(card_1.getWidth(), card_1.getHeight()).padTop(Shooter.V_HEIGHT / 2 - card_1.getHeight() / 2);
        table.add(card_2).size(card_2.getWidth(), card_2.getHeight()).padTop(Shooter.V_HEIGHT / 2 - card_2.getHeight() / 2).padLeft(Shooter.DELTA * 40);
        table.add(card_3).size(card_3.getWidth(), card_3.getHeight()).padTop(Shooter.V_HEIGHT / 2 - card_3.getHeight() / 2).padLeft(Shooter.DELTA * 40);

        // Both styles use the same big font. White is the resting look, and red shows while OK is
        // pressed.
        normalMenu = new Label.LabelStyle(game.fontBig, Color.WHITE);
        clickedMenu = new Label.LabelStyle(game.fontBig, Color.RED);

        ok = new Label("OK", normalMenu);
        ok.setSize(100 * Shooter.DELTA, 50 * Shooter.DELTA);
        ok.setAlignment(Align.center);
        ok.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // OK turns red only after a card has been chosen, so pressing it with nothing
                // selected gives no feedback.
                if (currentCard != 0) ok.setStyle(clickedMenu);
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // currentCard 0 has no case, so releasing OK before choosing a card does nothing
                // and the scene stays open.
                switch (currentCard) {
                    case 1:
                        card1.use(screen, player);
                        ok.setStyle(normalMenu);
                        // Clearing pause resumes the play screen, and disposeAlt then tears down
                        // this overlay.
                        screen.pause = false;
                        disposeAlt();
                        break;
                    case 2:
                        card2.use(screen, player);
                        ok.setStyle(normalMenu);
                        screen.pause = false;
                        disposeAlt();
                        break;
                    case 3:
                        card3.use(screen, player);
                        ok.setStyle(normalMenu);
                        screen.pause = false;
                        disposeAlt();
                        break;
                }
            }
        });
        Table okTable = new Table();
        okTable.top().left();
        okTable.setFillParent(true);
        // The left pad centers the label horizontally. The top pad of V_HEIGHT/2 + 300*DELTA/1.4
        // (about 214*DELTA) puts OK about 64*DELTA below the cards' bottom edge.
        okTable.add(ok).size(ok.getWidth(), ok.getHeight()).padLeft(Shooter.V_WIDTH / 2 - ok.getWidth() / 2).padTop(Shooter.V_HEIGHT / 2 + card_1.getHeight() / 1.4f);

        // Actors draw in the order they are added, so the shadow goes first and stays behind the
        // name, the cards and OK.
        stage.addActor(shadowTable);
        stage.addActor(playerNameTable);
        stage.addActor(table);
        stage.addActor(okTable);
    }

    /**
     * Frees the textures and the stage, then returns input to the HUD stage.
     */
    public void disposeAlt() {
        textureCardOne.dispose();
        textureCardTwo.dispose();
        textureCardThree.dispose();
        textureShadow.dispose();
        texturePlayerName.dispose();
        stage.dispose();
        Gdx.input.setInputProcessor(screen.hud.stage);
        // The owner can check this flag after the OK path has run.
        isDisposed = true;
    }

    @Override
    public void dispose() {
        // Unlike disposeAlt, this frees the same resources but leaves the input processor and
        // isDisposed unchanged.
        textureCardOne.dispose();
        textureCardTwo.dispose();
        textureCardThree.dispose();
        textureShadow.dispose();
        texturePlayerName.dispose();
        stage.dispose();
    }
}

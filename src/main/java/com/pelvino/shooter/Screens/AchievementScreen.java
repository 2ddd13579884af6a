/*
 * Builds and draws a five-page achievement gallery. Each page is a Stage with a title, a row of
 * five medal images and a caption under each medal. A separate navigation Stage holds an exit
 * button and left and right arrows. The constructor reads five progress counters from the game
 * object once and loads, for each medal, either its earned image or its D-suffixed image, so the
 * display stays fixed while this screen lives. Only the navigation Stage takes input: its arrows
 * cycle the page index count through 0 to 4, and render draws the background, the navigation
 * Stage, then the one medal Stage that count selects.
 */
package com.pelvino.shooter.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pelvino.shooter.Shooter;

public class AchievementScreen implements Screen {
    /**
     * Shared game object. It supplies the sprite batch, the two medal fonts, the lang lookup used
     * for every title and caption, and the achievement counters read in the constructor. The exit
     * button also uses it to switch screens.
     */
    private Shooter game;

    /**
     * Camera for the fixed virtual area of Shooter.V_WIDTH by Shooter.V_HEIGHT; render uses its
     * combined matrix to draw the background sprite.
     */
    private OrthographicCamera gamecam;
    /**
     * One FitViewport shared by all six Stages, so every page and the navigation controls lay out
     * in the same virtual coordinates.
     */
    private Viewport viewport;

    /**
     * One Stage per achievement category, each drawn only when count selects it: 0 kills in one
     * run, 1 time survived in one run, 2 levels, 3 total kills, 4 total time.
     */
    private Stage medalStageOne, medalStageTwo, medalStageThree, medalStageFour, medalStageFive;
    /**
     * Holds the exit button and both arrows. It is the only Stage installed as the input
     * processor, so the medal pages never receive touches.
     */
    private Stage navigateStage;

    //Background
    private Texture textureBackground;
    /**
     * Sprite over the background texture, stretched to the whole virtual area in the constructor.
     */
    private Sprite background;
    /**
     * Base styles for captions (normal) and page titles (big), both black. Each Label gets its own
     * copy made with the LabelStyle copy constructor, so changing one label's style does not touch
     * the others.
     */
    private Label.LabelStyle normal, big;

    //Navigate
    private int count;
    /**
     * Texture for the exit button, loaded from the shopScreen asset folder and released in
     * dispose.
     */
    private Texture textureExit;
    private Image exit;
    /**
     * Arrow textures, also from the shopScreen folder. The left Image steps count down and the
     * right Image steps it up, each wrapping around at the ends.
     */
    private Texture textureLeft;
    private Image left;
    private Texture textureRight;
    private Image right;

    //Medals one - Kills in one run
    private Label medalTitle1;
    /**
     * Captions for the five tiers of kills in one run. The numbers written into the text (500,
     * 750, 1000, 1500, 3000) must stay in step with the comparisons made when the medal textures
     * are chosen.
     */
    private Label txtMedalOne1, txtMedalTwo1, txtMedalThree1, txtMedalFour1, txtMedalFive1;
    /**
     * Each medal keeps its Texture in a field next to its Image, because the Image does not
     * release the texture and dispose has to do it.
     */
    private Texture textureMedalOne1;
    private Image medalOne1;
    private Texture textureMedalTwo1;
    private Image medalTwo1;
    private Texture textureMedalThree1;
    private Image medalThree1;
    private Texture textureMedalFour1;
    private Image medalFour1;
    private Texture textureMedalFive1;
    private Image medalFive1;

    //Medals two - Survive in one run
    private Label medalTitle2;
    /**
     * Captions for surviving 3, 5, 7, 10 and 15 minutes in one run.
     */
    private Label txtMedalOne2, txtMedalTwo2, txtMedalThree2, txtMedalFour2, txtMedalFive2;
    private Texture textureMedalOne2;
    private Image medalOne2;
    private Texture textureMedalTwo2;
    private Image medalTwo2;
    private Texture textureMedalThree2;
    private Image medalThree2;
    private Texture textureMedalFour2;
    private Image medalFour2;
    private Texture textureMedalFive2;
    private Image medalFive2;

    //Medals three - Levels
    private Label medalTitle3;
    /**
     * Captions for reaching level 5, 10, 15, 20 and 25.
     */
    private Label txtMedalOne3, txtMedalTwo3, txtMedalThree3, txtMedalFour3, txtMedalFive3;
    private Texture textureMedalOne3;
    private Image medalOne3;
    private Texture textureMedalTwo3;
    private Image medalTwo3;
    private Texture textureMedalThree3;
    private Image medalThree3;
    private Texture textureMedalFour3;
    private Image medalFour3;
    private Texture textureMedalFive3;
    private Image medalFive3;

    //Medals four - Total Kills
    private Label medalTitle4;
    /**
     * Captions for 1000, 5000, 10000, 25000 and 50000 kills in total.
     */
    private Label txtMedalOne4, txtMedalTwo4, txtMedalThree4, txtMedalFour4, txtMedalFive4;
    private Texture textureMedalOne4;
    private Image medalOne4;
    private Texture textureMedalTwo4;
    private Image medalTwo4;
    private Texture textureMedalThree4;
    private Image medalThree4;
    private Texture textureMedalFour4;
    private Image medalFour4;
    private Texture textureMedalFive4;
    private Image medalFive4;

    //Medals five - Total Time
    private Label medalTitle5;
    /**
     * Captions for 10, 15, 30, 60 and 120 minutes of total play.
     */
    private Label txtMedalOne5, txtMedalTwo5, txtMedalThree5, txtMedalFour5, txtMedalFive5;
    private Texture textureMedalOne5;
    private Image medalOne5;
    private Texture textureMedalTwo5;
    private Image medalTwo5;
    private Texture textureMedalThree5;
    private Image medalThree5;
    private Texture textureMedalFour5;
    private Image medalFour5;
    private Texture textureMedalFive5;
    private Image medalFive5;

    /**
     * Builds everything up front: camera, viewport and Stages first, then the background, the
     * navigation controls, and finally the five medal pages in order. Each Image and Label is
     * sized before it is added to its table, because every cell copies its size from getWidth and
     * getHeight at add time. The title's top pad is also computed from the medal height.
     */
    public AchievementScreen(Shooter game) {
        //Game object, camera, viewport
        this.game = game;
        gamecam = new OrthographicCamera();
        // FitViewport keeps the virtual aspect ratio, letterboxing rather than stretching when the
        // window shape differs.
        viewport = new FitViewport(Shooter.V_WIDTH, Shooter.V_HEIGHT, gamecam);

        //Stages
        medalStageOne = new Stage(viewport, game.batch);
        medalStageTwo = new Stage(viewport, game.batch);
        medalStageThree = new Stage(viewport, game.batch);
        medalStageFour = new Stage(viewport, game.batch);
        medalStageFive = new Stage(viewport, game.batch);
        navigateStage = new Stage(viewport, game.batch);

        //Set background
        textureBackground = new Texture("screens/achievementScreen/medalBackground.png");
        background = new Sprite(textureBackground);
        // Bounds equal to the virtual size make the background cover the whole view drawn through
        // gamecam.
        background.setBounds(0, 0, Shooter.V_WIDTH, Shooter.V_HEIGHT);

        //Input processor
        Gdx.input.setInputProcessor(navigateStage);

        //Labels
        normal = new Label.LabelStyle(game.fontMedal, Color.BLACK);
        big = new Label.LabelStyle(game.fontMedalBig, Color.BLACK);
        // Start on the first page, kills in one run.
        count = 0;

        //Navigate
        Table table = new Table();
        table.left().top();
        table.setFillParent(true);

        //Exit
        textureExit = new Texture("screens/shopScreen/exit.png");
        textureExit.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        exit = new Image(textureExit);
        // Like every size on this screen, these scale with Shooter.DELTA, so the whole layout
        // grows or shrinks together.
        exit.setSize(Shooter.DELTA * 100f, Shooter.DELTA * 65f);
        exit.addListener(new InputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // dispose() here resolves to the screen's own dispose because InputListener
                // declares none. It runs after the menu screen has been set and releases this
                // screen's textures and Stages.
                game.setScreen(new MenuScreen(game));
                dispose();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch. Scene2d only sends touchUp to a listener whose
                // touchDown returned true, so without this the button would never fire.
                return true;
            }
        });
        // The cell takes the Image's own size and is padded slightly in from the top-left corner.
        table.add(exit).size(exit.getWidth(), exit.getHeight()).padLeft(Shooter.V_WIDTH / 64).padTop(Shooter.V_HEIGHT / 70);

        //Table
        Table table2 = new Table();
        table2.left().top();
        table2.setFillParent(true);

        //Left arrow
        textureLeft = new Texture("screens/shopScreen/leftArrown.png");
        textureLeft.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        left = new Image(textureLeft);
        left.setSize(Shooter.DELTA * 70f, Shooter.DELTA * 45f);
        left.addListener(new InputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Wrap from the first page to the last: count 0 becomes 4, otherwise it steps
                // back, for example 3 to 2.
                if(count == 0) {
                    count = 4;
                } else {
                    count--;
                }
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Same touch claim as the exit button, needed so touchUp reaches this listener.
                return true;
            }
        });

        //Right arrow
        textureRight = new Texture("screens/shopScreen/rightArrown.png");
        textureRight.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        right = new Image(textureRight);
        right.setSize(Shooter.DELTA * 70f, Shooter.DELTA * 45f);
        right.addListener(new InputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Wrap from the last page to the first: count 4 becomes 0, otherwise it steps
                // forward. Together with the left arrow this keeps count within 0 to 4, so render
                // always finds a page to draw.
                if(count == 4) {
                    count = 0;
                } else {
                    count++;
                }
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });

        //Add to table and navigate stage
        table2.add(left).size(left.getWidth(), left.getHeight()).padLeft(Shooter.V_WIDTH / 50).padTop(Shooter.V_HEIGHT / 2 - left.getHeight() / 2f);
        // The right arrow sits in the same row after the left one, so its large left pad pushes it
        // across to the right side. That pad is V_WIDTH / 1.15 when Shooter.screenSize is 189 and
        // V_WIDTH / 1.18 otherwise. Its top pad reuses the left arrow's height, which equals its
        // own 45 DELTA.
        table2.add(right).size(right.getWidth(), right.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.V_WIDTH / 1.15f : Shooter.V_WIDTH / 1.18f).padTop(Shooter.V_HEIGHT / 2 - left.getHeight() / 2f);
        // Both tables go into the navigation Stage, which is drawn before the medal page each
        // frame.
        navigateStage.addActor(table);
        navigateStage.addActor(table2);

        //Title
        medalTitle1 = new Label("" + game.lang.get("killMonstersOneBattle"), new Label.LabelStyle(big));
        medalTitle1.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        medalTitle1.setAlignment(Align.center, Align.left);

        //Texts
        txtMedalOne1 = new Label(game.lang.get("kill") + " 500" + "\n" + game.lang.get("monstersOneBattleAch"), new Label.LabelStyle(normal));
        txtMedalOne1.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalOne1.setAlignment(Align.center, Align.center);
        txtMedalTwo1 = new Label(game.lang.get("kill") + " 750" + "\n" + game.lang.get("monstersOneBattleAch"), new Label.LabelStyle(normal));
        txtMedalTwo1.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalTwo1.setAlignment(Align.center, Align.center);
        txtMedalThree1 = new Label(game.lang.get("kill") + " 1000" + "\n" + game.lang.get("monstersOneBattleAch"), new Label.LabelStyle(normal));
        txtMedalThree1.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalThree1.setAlignment(Align.center, Align.center);
        txtMedalFour1 = new Label(game.lang.get("kill") + " 1500" + "\n" + game.lang.get("monstersOneBattleAch"), new Label.LabelStyle(normal));
        txtMedalFour1.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalFour1.setAlignment(Align.center, Align.center);
        txtMedalFive1 = new Label(game.lang.get("kill") + " 3000" + "\n" + game.lang.get("monstersOneBattleAch"), new Label.LabelStyle(normal));
        txtMedalFive1.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalFive1.setAlignment(Align.center, Align.center);

        //Medals
        textureMedalOne1 = new Texture(game.achieveKillsInRun > 499 ? "screens/achievementScreen/killsInRound/medalOne.png" : "screens/achievementScreen/killsInRound/medalOneD.png");
        // Linear filtering smooths the texture when DELTA scaling draws it at a size other than
        // its pixel size.
        textureMedalOne1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalOne1 = new Image(textureMedalOne1);
        // Medals are 200 by 300 DELTA. This height feeds the title's top pad below.
        medalOne1.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);
        textureMedalTwo1 = new Texture(game.achieveKillsInRun > 749 ? "screens/achievementScreen/killsInRound/medalTwo.png" : "screens/achievementScreen/killsInRound/medalTwoD.png");
        textureMedalTwo1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalTwo1 = new Image(textureMedalTwo1);
        medalTwo1.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);
        textureMedalThree1 = new Texture(game.achieveKillsInRun > 999 ? "screens/achievementScreen/killsInRound/medalThree.png" : "screens/achievementScreen/killsInRound/medalThreeD.png");
        textureMedalThree1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalThree1 = new Image(textureMedalThree1);
        medalThree1.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);
        textureMedalFour1 = new Texture(game.achieveKillsInRun > 1499 ? "screens/achievementScreen/killsInRound/medalFour.png" : "screens/achievementScreen/killsInRound/medalFourD.png");
        textureMedalFour1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalFour1 = new Image(textureMedalFour1);
        medalFour1.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);
        textureMedalFive1 = new Texture(game.achieveKillsInRun > 2999 ? "screens/achievementScreen/killsInRound/medalFive.png" : "screens/achievementScreen/killsInRound/medalFiveD.png");
        textureMedalFive1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalFive1 = new Image(textureMedalFive1);
        medalFive1.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);

        //Table
        Table table4 = new Table();
        table4.left().top();
        table4.setFillParent(true);

        //Add to table
        table4.add(medalTitle1).size(medalTitle1.getWidth(), medalTitle1.getHeight()).padLeft(Shooter.V_WIDTH / 10).padTop(Shooter.V_HEIGHT / 2 - (medalTitle1.getHeight() + medalOne1.getHeight() / 2f));
        // Four empty cells fill the title row out to the five columns used by the rows beneath.
        table4.add();
        table4.add();
        table4.add();
        table4.add();
        table4.row();
        // The first medal and first caption use the same V_WIDTH / 10 left pad as the title, so
        // all three line up.
        table4.add(medalOne1).size(medalOne1.getWidth(), medalOne1.getHeight()).padLeft(Shooter.V_WIDTH / 10);
        // The gap between medals is 40 DELTA when Shooter.screenSize is 189 and 7 DELTA otherwise.
        // The caption row makes the same choice so each caption stays under its medal.
        table4.add(medalTwo1).size(medalTwo1.getWidth(), medalTwo1.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table4.add(medalThree1).size(medalThree1.getWidth(), medalThree1.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table4.add(medalFour1).size(medalFour1.getWidth(), medalFour1.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table4.add(medalFive1).size(medalFive1.getWidth(), medalFive1.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table4.row();
        table4.add(txtMedalOne1).size(txtMedalOne1.getWidth(), txtMedalOne1.getHeight()).padLeft(Shooter.V_WIDTH / 10);
        table4.add(txtMedalTwo1).size(txtMedalTwo1.getWidth(), txtMedalTwo1.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table4.add(txtMedalThree1).size(txtMedalThree1.getWidth(), txtMedalThree1.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table4.add(txtMedalFour1).size(txtMedalFour1.getWidth(), txtMedalFour1.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table4.add(txtMedalFive1).size(txtMedalFive1.getWidth(), txtMedalFive1.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);

        //Add to stage
        medalStageOne.addActor(table4);

        //Title
        medalTitle2 = new Label("" + game.lang.get("surviveInOneBattle"), new Label.LabelStyle(big));
        medalTitle2.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        medalTitle2.setAlignment(Align.center, Align.left);

        //Texts
        txtMedalOne2 = new Label(game.lang.get("survive") + "\n" + "3 " + game.lang.get("minutes"), new Label.LabelStyle(normal));
        txtMedalOne2.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalOne2.setAlignment(Align.center, Align.center);
        txtMedalTwo2 = new Label(game.lang.get("survive") + "\n" + "5 " + game.lang.get("minutes"), new Label.LabelStyle(normal));
        txtMedalTwo2.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalTwo2.setAlignment(Align.center, Align.center);
        txtMedalThree2 = new Label(game.lang.get("survive") + "\n" + "7 " + game.lang.get("minutes"), new Label.LabelStyle(normal));
        txtMedalThree2.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalThree2.setAlignment(Align.center, Align.center);
        txtMedalFour2 = new Label(game.lang.get("survive") + "\n" + "10 " + game.lang.get("minutes"), new Label.LabelStyle(normal));
        txtMedalFour2.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalFour2.setAlignment(Align.center, Align.center);
        txtMedalFive2 = new Label(game.lang.get("survive") + "\n" + "15 " + game.lang.get("minutes"), new Label.LabelStyle(normal));
        txtMedalFive2.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalFive2.setAlignment(Align.center, Align.center);

        //Medals
        textureMedalOne2 = new Texture(game.achieveTimeInRun > 179 ? "screens/achievementScreen/survive/medalOne.png" : "screens/achievementScreen/survive/medalOneD.png");
        textureMedalOne2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalOne2 = new Image(textureMedalOne2);
        medalOne2.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);
        textureMedalTwo2 = new Texture(game.achieveTimeInRun > 299 ? "screens/achievementScreen/survive/medalTwo.png" : "screens/achievementScreen/survive/medalTwoD.png");
        textureMedalTwo2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalTwo2 = new Image(textureMedalTwo2);
        medalTwo2.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);
        textureMedalThree2 = new Texture(game.achieveTimeInRun > 419 ? "screens/achievementScreen/survive/medalThree.png" : "screens/achievementScreen/survive/medalThreeD.png");
        textureMedalThree2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalThree2 = new Image(textureMedalThree2);
        medalThree2.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);
        textureMedalFour2 = new Texture(game.achieveTimeInRun > 599 ? "screens/achievementScreen/survive/medalFour.png" : "screens/achievementScreen/survive/medalFourD.png");
        textureMedalFour2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalFour2 = new Image(textureMedalFour2);
        medalFour2.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);
        textureMedalFive2 = new Texture(game.achieveTimeInRun > 899 ? "screens/achievementScreen/survive/medalFive.png" : "screens/achievementScreen/survive/medalFiveD.png");
        textureMedalFive2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalFive2 = new Image(textureMedalFive2);
        medalFive2.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);

        //Table
        Table table6 = new Table();
        table6.left().top();
        table6.setFillParent(true);

        //Add to table
        table6.add(medalTitle2).size(medalTitle2.getWidth(), medalTitle2.getHeight()).padLeft(Shooter.V_WIDTH / 10).padTop(Shooter.V_HEIGHT / 2 - (medalTitle2.getHeight() + medalOne2.getHeight() / 2f));
        table6.add();
        table6.add();
        table6.add();
        table6.add();
        table6.row();
        table6.add(medalOne2).size(medalOne2.getWidth(), medalOne2.getHeight()).padLeft(Shooter.V_WIDTH / 10);
        // Same 40 or 7 DELTA gap rule as page 1, keeping every page's columns in the same place.
        table6.add(medalTwo2).size(medalTwo2.getWidth(), medalTwo2.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table6.add(medalThree2).size(medalThree2.getWidth(), medalThree2.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table6.add(medalFour2).size(medalFour2.getWidth(), medalFour2.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table6.add(medalFive2).size(medalFive2.getWidth(), medalFive2.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table6.row();
        table6.add(txtMedalOne2).size(txtMedalOne2.getWidth(), txtMedalOne2.getHeight()).padLeft(Shooter.V_WIDTH / 10);
        table6.add(txtMedalTwo2).size(txtMedalTwo2.getWidth(), txtMedalTwo2.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table6.add(txtMedalThree2).size(txtMedalThree2.getWidth(), txtMedalThree2.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table6.add(txtMedalFour2).size(txtMedalFour2.getWidth(), txtMedalFour2.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table6.add(txtMedalFive2).size(txtMedalFive2.getWidth(), txtMedalFive2.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);

        //Add to stage
        medalStageTwo.addActor(table6);

        //Title
        medalTitle3 = new Label("" + game.lang.get("reachLevel"), new Label.LabelStyle(big));
        medalTitle3.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        medalTitle3.setAlignment(Align.center, Align.left);

        //Texts
        txtMedalOne3 = new Label(game.lang.get("reach") + "\n" + "5 " + game.lang.get("levelInReward"), new Label.LabelStyle(normal));
        txtMedalOne3.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalOne3.setAlignment(Align.center, Align.center);
        txtMedalTwo3 = new Label(game.lang.get("reach") + "\n" + "10 " + game.lang.get("levelInReward"), new Label.LabelStyle(normal));
        txtMedalTwo3.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalTwo3.setAlignment(Align.center, Align.center);
        txtMedalThree3 = new Label(game.lang.get("reach") + "\n" + "15 " + game.lang.get("levelInReward"), new Label.LabelStyle(normal));
        txtMedalThree3.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalThree3.setAlignment(Align.center, Align.center);
        txtMedalFour3 = new Label(game.lang.get("reach") + "\n" + "20 " + game.lang.get("levelInReward"), new Label.LabelStyle(normal));
        txtMedalFour3.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalFour3.setAlignment(Align.center, Align.center);
        txtMedalFive3 = new Label(game.lang.get("reach") + "\n" + "25 " + game.lang.get("levelInReward"), new Label.LabelStyle(normal));
        txtMedalFive3.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalFive3.setAlignment(Align.center, Align.center);

        //Medals
        textureMedalOne3 = new Texture(game.achieveLevels > 4 ? "screens/achievementScreen/level/medalOne.png" : "screens/achievementScreen/level/medalOneD.png");
        textureMedalOne3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalOne3 = new Image(textureMedalOne3);
        medalOne3.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);
        textureMedalTwo3 = new Texture(game.achieveLevels > 9 ? "screens/achievementScreen/level/medalTwo.png" : "screens/achievementScreen/level/medalTwoD.png");
        textureMedalTwo3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalTwo3 = new Image(textureMedalTwo3);
        medalTwo3.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);
        textureMedalThree3 = new Texture(game.achieveLevels > 14 ? "screens/achievementScreen/level/medalThree.png" : "screens/achievementScreen/level/medalThreeD.png");
        textureMedalThree3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalThree3 = new Image(textureMedalThree3);
        medalThree3.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);
        textureMedalFour3 = new Texture(game.achieveLevels > 19 ? "screens/achievementScreen/level/medalFour.png" : "screens/achievementScreen/level/medalFourD.png");
        textureMedalFour3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalFour3 = new Image(textureMedalFour3);
        medalFour3.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);
        textureMedalFive3 = new Texture(game.achieveLevels > 24 ? "screens/achievementScreen/level/medalFive.png" : "screens/achievementScreen/level/medalFiveD.png");
        textureMedalFive3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalFive3 = new Image(textureMedalFive3);
        medalFive3.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);

        //Table
        Table table8 = new Table();
        table8.left().top();
        table8.setFillParent(true);

        //Add to table
        table8.add(medalTitle3).size(medalTitle3.getWidth(), medalTitle3.getHeight()).padLeft(Shooter.V_WIDTH / 10).padTop(Shooter.V_HEIGHT / 2 - (medalTitle3.getHeight() + medalOne3.getHeight() / 2f));
        table8.add();
        table8.add();
        table8.add();
        table8.add();
        table8.row();
        table8.add(medalOne3).size(medalOne3.getWidth(), medalOne3.getHeight()).padLeft(Shooter.V_WIDTH / 10);
        table8.add(medalTwo3).size(medalTwo3.getWidth(), medalTwo3.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table8.add(medalThree3).size(medalThree3.getWidth(), medalThree3.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table8.add(medalFour3).size(medalFour3.getWidth(), medalFour3.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table8.add(medalFive3).size(medalFive3.getWidth(), medalFive3.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table8.row();
        table8.add(txtMedalOne3).size(txtMedalOne3.getWidth(), txtMedalOne3.getHeight()).padLeft(Shooter.V_WIDTH / 10);
        table8.add(txtMedalTwo3).size(txtMedalTwo3.getWidth(), txtMedalTwo3.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table8.add(txtMedalThree3).size(txtMedalThree3.getWidth(), txtMedalThree3.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table8.add(txtMedalFour3).size(txtMedalFour3.getWidth(), txtMedalFour3.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table8.add(txtMedalFive3).size(txtMedalFive3.getWidth(), txtMedalFive3.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);

        //Add to stage
        medalStageThree.addActor(table8);

        //Title
        medalTitle4 = new Label("" + game.lang.get("killMonsters"), new Label.LabelStyle(big));
        medalTitle4.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        medalTitle4.setAlignment(Align.center, Align.left);

        //Texts
        txtMedalOne4 = new Label(game.lang.get("kill") + " 1000" + "\n" + game.lang.get("monsters"), new Label.LabelStyle(normal));
        txtMedalOne4.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalOne4.setAlignment(Align.center, Align.center);
        txtMedalTwo4 = new Label(game.lang.get("kill") + " 5000" + "\n" + game.lang.get("monsters"), new Label.LabelStyle(normal));
        txtMedalTwo4.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalTwo4.setAlignment(Align.center, Align.center);
        txtMedalThree4 = new Label(game.lang.get("kill") + " 10000" + "\n" + game.lang.get("monsters"), new Label.LabelStyle(normal));
        txtMedalThree4.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalThree4.setAlignment(Align.center, Align.center);
        txtMedalFour4 = new Label(game.lang.get("kill") + " 25000" + "\n" + game.lang.get("monsters"), new Label.LabelStyle(normal));
        txtMedalFour4.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalFour4.setAlignment(Align.center, Align.center);
        txtMedalFive4 = new Label(game.lang.get("kill") + " 50000" + "\n" + game.lang.get("monsters"), new Label.LabelStyle(normal));
        txtMedalFive4.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalFive4.setAlignment(Align.center, Align.center);

        //Medals
        textureMedalOne4 = new Texture(game.achieveKills > 999 ? "screens/achievementScreen/totalKills/medalOne.png" : "screens/achievementScreen/totalKills/medalOneD.png");
        textureMedalOne4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalOne4 = new Image(textureMedalOne4);
        medalOne4.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);
        textureMedalTwo4 = new Texture(game.achieveKills > 4999 ? "screens/achievementScreen/totalKills/medalTwo.png" : "screens/achievementScreen/totalKills/medalTwoD.png");
        textureMedalTwo4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalTwo4 = new Image(textureMedalTwo4);
        medalTwo4.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);
        textureMedalThree4 = new Texture(game.achieveKills > 9999 ? "screens/achievementScreen/totalKills/medalThree.png" : "screens/achievementScreen/totalKills/medalThreeD.png");
        textureMedalThree4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalThree4 = new Image(textureMedalThree4);
        medalThree4.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);
        textureMedalFour4 = new Texture(game.achieveKills > 24999 ? "screens/achievementScreen/totalKills/medalFour.png" : "screens/achievementScreen/totalKills/medalFourD.png");
        textureMedalFour4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalFour4 = new Image(textureMedalFour4);
        medalFour4.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);
        textureMedalFive4 = new Texture(game.achieveKills > 49999 ? "screens/achievementScreen/totalKills/medalFive.png" : "screens/achievementScreen/totalKills/medalFiveD.png");
        textureMedalFive4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalFive4 = new Image(textureMedalFive4);
        medalFive4.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);

        //Table
        Table table10 = new Table();
        table10.left().top();
        table10.setFillParent(true);

        //Add to table
        table10.add(medalTitle4).size(medalTitle4.getWidth(), medalTitle4.getHeight()).padLeft(Shooter.V_WIDTH / 10).padTop(Shooter.V_HEIGHT / 2 - (medalTitle4.getHeight() + medalOne4.getHeight() / 2f));
        table10.add();
        table10.add();
        table10.add();
        table10.add();
        table10.row();
        table10.add(medalOne4).size(medalOne4.getWidth(), medalOne4.getHeight()).padLeft(Shooter.V_WIDTH / 10);
        table10.add(medalTwo4).size(medalTwo4.getWidth(), medalTwo4.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table10.add(medalThree4).size(medalThree4.getWidth(), medalThree4.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table10.add(medalFour4).size(medalFour4.getWidth(), medalFour4.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table10.add(medalFive4).size(medalFive4.getWidth(), medalFive4.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table10.row();
        table10.add(txtMedalOne4).size(txtMedalOne4.getWidth(), txtMedalOne4.getHeight()).padLeft(Shooter.V_WIDTH / 10);
        table10.add(txtMedalTwo4).size(txtMedalTwo4.getWidth(), txtMedalTwo4.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table10.add(txtMedalThree4).size(txtMedalThree4.getWidth(), txtMedalThree4.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table10.add(txtMedalFour4).size(txtMedalFour4.getWidth(), txtMedalFour4.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table10.add(txtMedalFive4).size(txtMedalFive4.getWidth(), txtMedalFive4.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);

        //Add to stage
        medalStageFour.addActor(table10);

        //Title
        medalTitle5 = new Label("" + game.lang.get("totalTime"), new Label.LabelStyle(big));
        medalTitle5.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        medalTitle5.setAlignment(Align.center, Align.left);

        //Texts
        txtMedalOne5 = new Label(game.lang.get("holdOut") + "\n" + "10 " + game.lang.get("minutes"), new Label.LabelStyle(normal));
        txtMedalOne5.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalOne5.setAlignment(Align.center, Align.center);
        txtMedalTwo5 = new Label(game.lang.get("holdOut") + "\n" + "15 " + game.lang.get("minutes"), new Label.LabelStyle(normal));
        txtMedalTwo5.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalTwo5.setAlignment(Align.center, Align.center);
        txtMedalThree5 = new Label(game.lang.get("holdOut") + "\n" + "30 " + game.lang.get("minutes"), new Label.LabelStyle(normal));
        txtMedalThree5.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalThree5.setAlignment(Align.center, Align.center);
        txtMedalFour5 = new Label(game.lang.get("holdOut") + "\n" + "60 " + game.lang.get("minutes"), new Label.LabelStyle(normal));
        txtMedalFour5.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalFour5.setAlignment(Align.center, Align.center);
        txtMedalFive5 = new Label(game.lang.get("holdOut") + "\n" + "120 " + game.lang.get("minutes"), new Label.LabelStyle(normal));
        txtMedalFive5.setSize(Shooter.DELTA * 200f,  Shooter.DELTA * 50f);
        txtMedalFive5.setAlignment(Align.center, Align.center);

        //Medals
        textureMedalOne5 = new Texture(game.achieveTimeAll > 599 ? "screens/achievementScreen/totalTime/medalOne.png" : "screens/achievementScreen/totalTime/medalOneD.png");
        textureMedalOne5.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalOne5 = new Image(textureMedalOne5);
        medalOne5.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);
        textureMedalTwo5 = new Texture(game.achieveTimeAll > 899 ? "screens/achievementScreen/totalTime/medalTwo.png" : "screens/achievementScreen/totalTime/medalTwoD.png");
        textureMedalTwo5.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalTwo5 = new Image(textureMedalTwo5);
        medalTwo5.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);
        textureMedalThree5 = new Texture(game.achieveTimeAll > 1799 ? "screens/achievementScreen/totalTime/medalThree.png" : "screens/achievementScreen/totalTime/medalThreeD.png");
        textureMedalThree5.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalThree5 = new Image(textureMedalThree5);
        medalThree5.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);
        textureMedalFour5 = new Texture(game.achieveTimeAll > 3599 ? "screens/achievementScreen/totalTime/medalFour.png" : "screens/achievementScreen/totalTime/medalFourD.png");
        textureMedalFour5.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalFour5 = new Image(textureMedalFour5);
        medalFour5.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);
        textureMedalFive5 = new Texture(game.achieveTimeAll > 7199 ? "screens/achievementScreen/totalTime/medalFive.png" : "screens/achievementScreen/totalTime/medalFiveD.png");
        textureMedalFive5.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medalFive5 = new Image(textureMedalFive5);
        medalFive5.setSize(Shooter.DELTA * 200f, Shooter.DELTA * 300f);

        //Table
        Table table12 = new Table();
        table12.left().top();
        table12.setFillParent(true);

        //Add to table
        table12.add(medalTitle5).size(medalTitle5.getWidth(), medalTitle5.getHeight()).padLeft(Shooter.V_WIDTH / 10).padTop(Shooter.V_HEIGHT / 2 - (medalTitle5.getHeight() + medalOne5.getHeight() / 2f));
        table12.add();
        table12.add();
        table12.add();
        table12.add();
        table12.row();
        table12.add(medalOne5).size(medalOne5.getWidth(), medalOne5.getHeight()).padLeft(Shooter.V_WIDTH / 10);
        table12.add(medalTwo5).size(medalTwo5.getWidth(), medalTwo5.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table12.add(medalThree5).size(medalThree5.getWidth(), medalThree5.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table12.add(medalFour5).size(medalFour5.getWidth(), medalFour5.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table12.add(medalFive5).size(medalFive5.getWidth(), medalFive5.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table12.row();
        table12.add(txtMedalOne5).size(txtMedalOne5.getWidth(), txtMedalOne5.getHeight()).padLeft(Shooter.V_WIDTH / 10);
        table12.add(txtMedalTwo5).size(txtMedalTwo5.getWidth(), txtMedalTwo5.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table12.add(txtMedalThree5).size(txtMedalThree5.getWidth(), txtMedalThree5.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table12.add(txtMedalFour5).size(txtMedalFour5.getWidth(), txtMedalFour5.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);
        table12.add(txtMedalFive5).size(txtMedalFive5.getWidth(), txtMedalFive5.getHeight()).padLeft(Shooter.screenSize == 189 ? Shooter.DELTA * 40f : Shooter.DELTA * 7f);

        //Add to stage
        medalStageFive.addActor(table12);
    }

    /**
     * Called at the start of each render so gamecam.combined is current when the background is
     * drawn with it.
     */
    public void update() {
        gamecam.update();
    }

    /**
     * Nothing to set up here: the constructor already installed the input processor and built
     * every asset.
     */
    @Override
    public void show() {

    }

    /**
     * Draws in a fixed order: clear to black, background, navigation Stage, then the selected
     * medal page. Later draws land on top, so the page covers the arrows and exit button wherever
     * they overlap.
     */
    @Override
    public void render(float delta) {
        update();

        //Clear screen
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        //Draw background
        game.batch.setProjectionMatrix(gamecam.combined);
        game.batch.begin();
        background.draw(game.batch);
        game.batch.end();

        //Draw navigate stage
        game.batch.setProjectionMatrix(navigateStage.getCamera().combined);
        navigateStage.draw();

        // The arrow listeners keep count within 0 to 4, so exactly one page is drawn each frame.
        if (count == 0) {
            game.batch.setProjectionMatrix(medalStageOne.getCamera().combined);
            medalStageOne.draw();
        } else if (count == 1) {
            game.batch.setProjectionMatrix(medalStageTwo.getCamera().combined);
            medalStageTwo.draw();
        } else if (count == 2) {
            game.batch.setProjectionMatrix(medalStageThree.getCamera().combined);
            medalStageThree.draw();
        } else  if (count == 3) {
            game.batch.setProjectionMatrix(medalStageFour.getCamera().combined);
            medalStageFour.draw();
        } else  if (count == 4) {
            game.batch.setProjectionMatrix(medalStageFive.getCamera().combined);
            medalStageFive.draw();
        }

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    /**
     * Releases every Texture loaded by the constructor and all six Stages. Disposing a Stage does
     * not release the textures behind its Images, hence the explicit texture calls. The shared
     * batch and fonts belong to the game object and are left alone.
     */
    @Override
    public void dispose() {
        //Background
        textureBackground.dispose();

        //Navigate
        textureExit.dispose();
        textureLeft.dispose();
        textureRight.dispose();
        // Disposing the Stage also clears its actors, including the exit and arrow Images with
        // their listeners.
        navigateStage.dispose();

        //Stages
        medalStageOne.dispose();
        medalStageTwo.dispose();
        medalStageThree.dispose();
        medalStageFour.dispose();
        medalStageFive.dispose();

        //Medals One
        textureMedalOne1.dispose();
        textureMedalTwo1.dispose();
        textureMedalThree1.dispose();
        textureMedalFour1.dispose();
        textureMedalFive1.dispose();

        //Medals Two
        textureMedalOne2.dispose();
        textureMedalTwo2.dispose();
        textureMedalThree2.dispose();
        textureMedalFour2.dispose();
        textureMedalFive2.dispose();

        //Medals Three
        textureMedalOne3.dispose();
        textureMedalTwo3.dispose();
        textureMedalThree3.dispose();
        textureMedalFour3.dispose();
        textureMedalFive3.dispose();

        //Medals Four
        textureMedalOne4.dispose();
        textureMedalTwo4.dispose();
        textureMedalThree4.dispose();
        textureMedalFour4.dispose();
        textureMedalFive4.dispose();

        //Medals Five
        textureMedalOne5.dispose();
        textureMedalTwo5.dispose();
        textureMedalThree5.dispose();
        textureMedalFour5.dispose();
        textureMedalFive5.dispose();
    }

}

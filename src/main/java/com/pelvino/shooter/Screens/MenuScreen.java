/*
 * Builds and runs the main menu: a stage of touchable labels that spend a shared point pool
 * (game.countTotal) on twelve skill counters held in the Shooter object, and a bottom row that
 * starts PlayScreen with argument 0 or 1, opens ShopScreen or quits. Level, coin and achievements
 * widgets sit on top, all drawn over three sprites. The constructor does all setup (textures,
 * sprites, label styles, listeners, four tables) and makes the stage the input processor, so
 * touches reach the listeners as soon as the screen exists. Each accepted skill tap changes the
 * counters on game, refreshes two labels and rewrites the local "skils" file with all thirteen
 * values. render draws the sprites first and the stage over them; each listener that switches
 * screens calls dispose, which frees the textures and the stage.
 */
package com.pelvino.shooter.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.files.FileHandle;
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
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pelvino.shooter.Shooter;

import java.io.FileWriter;
import java.io.IOException;

/**
 * Implements the libGDX Screen lifecycle; the constructor, update, render, resize and dispose do
 * the work, while show, pause, resume and hide are left empty.
 */
public class MenuScreen implements Screen {

    /**
     * Shared game object: it supplies the sprite batch, both fonts, the language strings and the
     * music, and holds the mutable skill, point, level and coin values that this screen reads and
     * writes in place.
     */
    private Shooter game;
    private OrthographicCamera gamecam;
    /**
     * The viewport and stage are wired together in the constructor, so the sprites in render and
     * the stage widgets share one V_WIDTH by V_HEIGHT world space.
     */
    private Viewport viewport;
    private Stage stage;

    /**
     * Each Texture is kept in a field beside its Sprite because a Sprite has no dispose of its
     * own; dispose releases these textures explicitly.
     */
    private Texture texture;
    private Sprite background;
    private Texture forestTexture;
    private Sprite forest;
    private Texture skyTexture;
    private Sprite sky;

    private Texture achievementsTexture;
    private Image achievements;

    /**
     * The normal/clicked pair uses the big font for the skill numbers, the Menu pair the small
     * font for the bottom row; black is the resting colour and red marks a press that is in
     * progress.
     */
    private Label.LabelStyle normal, clicked, normalMenu, clickedMenu;
    /**
     * Handle to the local "skils" file that every accepted skill tap overwrites with the full set
     * of skill values.
     */
    private FileHandle skilsFile;
    /**
     * One Json instance is reused for every save; its writer is replaced at the start of each save
     * because the previous one was closed at the end of the last.
     */
    private Json json;

    /**
     * Plain Labels used as buttons through InputListeners; countTotalBtn, level and coins get no
     * listener and only display values.
     */
    private Label countTotalBtn,
            damageLeftBtn, armorDamageLeftBtn, turnLeftBtn, cryogenLeftBtn, napalmLeftBtn,
            dodgeLeftBtn, damageRightBtn, armorDamageRightBtn, turnRightBtn, cryogenRightBtn,
            napalmRightBtn, dodgeRightBtn, start, shop, settings, about,
            level, coins;

    public MenuScreen(final Shooter game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        // FitViewport scales the V_WIDTH by V_HEIGHT world onto the window while keeping its
        // aspect ratio, leaving bars where the window shape differs.
        viewport = new FitViewport(Shooter.V_WIDTH, Shooter.V_HEIGHT, gamecam);
        // The stage draws with the game's shared batch instead of creating one, so disposing the
        // stage later leaves that batch for the rest of the game.
        stage = new Stage(viewport, game.batch);

        texture = new Texture("screens/menuScreen/menuScreen.png");
        background = new Sprite(texture);
        // The background spans the whole virtual screen from the origin, so it is the first thing
        // drawn and everything else paints over it.
        background.setBounds(0, 0, Shooter.V_WIDTH, Shooter.V_HEIGHT);
        // Linear filtering smooths the textures when the viewport scales them up or down.
        background.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        forestTexture = new Texture("screens/menuScreen/forest.png");
        forest = new Sprite(forestTexture);
        // The forest panel's x offset depends on Shooter.screenSize: a tenth of V_WIDTH when it
        // equals 189, otherwise a fifteenth; its y offset of V_HEIGHT/5.7 and its 400 by 560 size
        // scaled by DELTA are the same in both cases.
        forest.setBounds(Shooter.screenSize == 189 ? Shooter.V_WIDTH / 10 : Shooter.V_WIDTH / 15, Shooter.V_HEIGHT / 5.7f, 400 * Shooter.DELTA, 560 * Shooter.DELTA);
        forest.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        skyTexture = new Texture("screens/menuScreen/sky.png");
        sky = new Sprite(skyTexture);
        // The sky panel starts at V_WIDTH/1.61, about 62% of the way across, at the same height as
        // the forest, and is 460 rather than 400 units wide (times DELTA), so it is 60×DELTA
        // wider.
        sky.setBounds(Shooter.V_WIDTH / 1.61f, Shooter.V_HEIGHT / 5.7f, 460 * Shooter.DELTA, 560 * Shooter.DELTA);
        sky.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        achievementsTexture = new Texture("screens/menuScreen/achievement.png");
        // The filter is set on the texture itself before it is wrapped in the Image, since the
        // Image keeps no Sprite to set it through.
        achievementsTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        achievements = new Image(achievementsTexture);
        // An explicit size is given because table4 later reads getWidth and getHeight to size the
        // achievements cell.
        achievements.setSize(70 * Shooter.DELTA, 105 * Shooter.DELTA);

        achievements.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch; scene2d only delivers touchUp to a listener
                // whose touchDown returned true, so without it the screen change below would never
                // run.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The new screen is set before dispose is called, so the game switches away first;
                // after dispose, this screen's textures and stage are gone and it must not be
                // rendered again.
                game.setScreen(new AchievementScreen(game));
                dispose();
            }
        });

        // Making the stage the input processor is what lets every listener in this constructor
        // receive touches; a later call to setInputProcessor elsewhere replaces it.
        Gdx.input.setInputProcessor(stage);

        // These style objects are kept as fields so the listeners can swap a label between them on
        // press and release.
        normal = new Label.LabelStyle(game.fontBig, Color.BLACK);
        clicked = new Label.LabelStyle(game.fontBig, Color.RED);

        normalMenu = new Label.LabelStyle(game.fontSmall, Color.BLACK);
        clickedMenu = new Label.LabelStyle(game.fontSmall, Color.RED);

        // Gdx.files.local resolves the name under the application's local storage; nothing is
        // created here, the file is first written by a skill tap.
        skilsFile = Gdx.files.local("skils");

        json = new Json();

        // Skill table, anchored to the top-left and stretched over the stage: one centred point
        // total on the first row, then six rows that each pair a left and a right counter.
        final Table table = new Table();
        table.left().top();
        table.setFillParent(true);

        // Shows the unspent points; it has no listener and is rewritten by each accepted skill tap
        // from game.countTotal.
        countTotalBtn = new Label(String.format("%d", game.countTotal), new Label.LabelStyle(normal));
        countTotalBtn.setSize(64 * Shooter.DELTA, 64 * Shooter.DELTA);
        // The number is centred in its fixed square, as is every label below.
        countTotalBtn.setAlignment(Align.center, Align.center);
        // damageLeft counter: a tap raises the skill by one up to a cap of 9, each step costing
        // one point from countTotal.
        damageLeftBtn = new Label(String.format("%d", game.damageLeft), new Label.LabelStyle(normal));
        damageLeftBtn.setSize(50 * Shooter.DELTA, 50 * Shooter.DELTA);
        damageLeftBtn.setAlignment(Align.center, Align.center);
        damageLeftBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The red pressed style appears only when the tap can succeed, so a capped skill
                // (at 9) or an empty pool (0 points) gives no press feedback.
                if (game.damageLeft < 9 && game.countTotal > 0)
                    damageLeftBtn.setStyle(clicked);
                // Returns true even when the upgrade is refused, so touchUp still fires and
                // repeats the same test there.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Re-checked on release because touchUp is delivered after the claimed touchDown
                // even if the finger slid off the label. Example: damageLeft 8 with 1 point left
                // becomes 9 with 0; a further tap fails both tests and changes nothing.
                if (game.damageLeft < 9 && game.countTotal > 0) {
                    // The skill and the pool move together, so a tap moves exactly one point from
                    // countTotal into this skill.
                    game.damageLeft++;
                    game.countTotal--;
                    // Both labels are updated from the new values before the save, so the display
                    // matches the game state even when writing fails.
                    damageLeftBtn.setText(String.format("%d", game.damageLeft));
                    // Resets the red press colour; a refused tap never turned red, so it needs no
                    // reset.
                    damageLeftBtn.setStyle(normal);
                    countTotalBtn.setText(String.format("%d", game.countTotal));
                    try {
                        // A FileWriter opened without append truncates the file, so every save
                        // replaces its whole content; that is why all thirteen values are written,
                        // not only the one that changed.
                        json.setWriter(new JsonWriter(new FileWriter(skilsFile.file())));
                        // writeObjectStart and writeObjectEnd wrap the values in a single JSON
                        // object whose keys are the Shooter field names.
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
                        // countTotal is saved in the same object, so spent points and skill levels
                        // always land in one write.
                        json.writeValue("countTotal", game.countTotal);
                        json.writeObjectEnd();
                        // Closing flushes the buffered text to the file and releases it; the next
                        // save installs a fresh writer.
                        json.getWriter().close();
                    } catch (IOException e) {
                        // On an I/O failure the in-memory values and the labels keep the upgrade
                        // and only a stack trace is printed, so the file can lag behind the game
                        // state until the next successful save.
                        e.printStackTrace();
                    }
                }
            }
        });
        // armorDamageLeft counter, with the same cap of 9, one-point cost and full-file save as
        // damageLeft.
        armorDamageLeftBtn = new Label(String.format("%d", game.armorDamageLeft), new Label.LabelStyle(normal));
        armorDamageLeftBtn.setSize(50 * Shooter.DELTA, 50 * Shooter.DELTA);
        armorDamageLeftBtn.setAlignment(Align.center, Align.center);
        armorDamageLeftBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Red only while armorDamageLeft is below 9 and at least one point remains, the
                // same test touchUp applies.
                if (game.armorDamageLeft < 9 && game.countTotal > 0)
                    armorDamageLeftBtn.setStyle(clicked);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Example: armorDamageLeft 3 with 5 points becomes 4 with 4 points, and both
                // labels show the new numbers.
                if (game.armorDamageLeft < 9 && game.countTotal > 0) {
                    game.armorDamageLeft++;
                    game.countTotal--;
                    armorDamageLeftBtn.setText(String.format("%d", game.armorDamageLeft));
                    armorDamageLeftBtn.setStyle(normal);
                    countTotalBtn.setText(String.format("%d", game.countTotal));
                    try {
                        // Writes every skill again, not just armorDamageLeft, because opening the
                        // file truncates it.
                        json.setWriter(new JsonWriter(new FileWriter(skilsFile.file())));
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
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // turnLeft counter, following the same press, cap and save pattern as the counters above.
        turnLeftBtn = new Label(String.format("%d", game.turnLeft), new Label.LabelStyle(normal));
        turnLeftBtn.setSize(50 * Shooter.DELTA, 50 * Shooter.DELTA);
        turnLeftBtn.setAlignment(Align.center, Align.center);
        turnLeftBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.turnLeft < 9 && game.countTotal > 0)
                    turnLeftBtn.setStyle(clicked);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Example: turnLeft 0 with countTotal 0 fails the pool test, so neither value nor
                // file changes.
                if (game.turnLeft < 9 && game.countTotal > 0) {
                    game.turnLeft++;
                    game.countTotal--;
                    turnLeftBtn.setText(String.format("%d", game.turnLeft));
                    turnLeftBtn.setStyle(normal);
                    countTotalBtn.setText(String.format("%d", game.countTotal));
                    try {
                        // Rewrites the same thirteen keys in the same order as every other skill
                        // save.
                        json.setWriter(new JsonWriter(new FileWriter(skilsFile.file())));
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
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // cryogenLeft counter, again capped at 9 and paid from the shared pool.
        cryogenLeftBtn = new Label(String.format("%d", game.cryogenLeft), new Label.LabelStyle(normal));
        cryogenLeftBtn.setSize(50 * Shooter.DELTA, 50 * Shooter.DELTA);
        cryogenLeftBtn.setAlignment(Align.center, Align.center);
        cryogenLeftBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.cryogenLeft < 9 && game.countTotal > 0)
                    cryogenLeftBtn.setStyle(clicked);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Example: cryogenLeft 9 with 4 points fails the cap test, leaving the 4 points
                // unspent.
                if (game.cryogenLeft < 9 && game.countTotal > 0) {
                    game.cryogenLeft++;
                    game.countTotal--;
                    cryogenLeftBtn.setText(String.format("%d", game.cryogenLeft));
                    cryogenLeftBtn.setStyle(normal);
                    countTotalBtn.setText(String.format("%d", game.countTotal));
                    try {
                        // Full rewrite of the file with the updated cryogenLeft among the other
                        // values.
                        json.setWriter(new JsonWriter(new FileWriter(skilsFile.file())));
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
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // napalmLeft counter, using the same guard on press and release as the others.
        napalmLeftBtn = new Label(String.format("%d", game.napalmLeft), new Label.LabelStyle(normal));
        napalmLeftBtn.setSize(50 * Shooter.DELTA, 50 * Shooter.DELTA);
        napalmLeftBtn.setAlignment(Align.center, Align.center);
        napalmLeftBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.napalmLeft < 9 && game.countTotal > 0)
                    napalmLeftBtn.setStyle(clicked);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Example: napalmLeft 2 with 2 points becomes 3 with 1 point.
                if (game.napalmLeft < 9 && game.countTotal > 0) {
                    game.napalmLeft++;
                    game.countTotal--;
                    napalmLeftBtn.setText(String.format("%d", game.napalmLeft));
                    napalmLeftBtn.setStyle(normal);
                    countTotalBtn.setText(String.format("%d", game.countTotal));
                    try {
                        // Saves all values after the napalmLeft change, replacing the previous
                        // file content.
                        json.setWriter(new JsonWriter(new FileWriter(skilsFile.file())));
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
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // dodgeLeft counter, the last one in the left column.
        dodgeLeftBtn = new Label(String.format("%d", game.dodgeLeft), new Label.LabelStyle(normal));
        dodgeLeftBtn.setSize(50 * Shooter.DELTA, 50 * Shooter.DELTA);
        dodgeLeftBtn.setAlignment(Align.center, Align.center);
        dodgeLeftBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.dodgeLeft < 9 && game.countTotal > 0)
                    dodgeLeftBtn.setStyle(clicked);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Example: dodgeLeft 7 with 10 points becomes 8 with 9 points; two more taps reach
                // the cap of 9.
                if (game.dodgeLeft < 9 && game.countTotal > 0) {
                    game.dodgeLeft++;
                    game.countTotal--;
                    dodgeLeftBtn.setText(String.format("%d", game.dodgeLeft));
                    dodgeLeftBtn.setStyle(normal);
                    countTotalBtn.setText(String.format("%d", game.countTotal));
                    try {
                        // Same complete save as the other counters, so any tap leaves the file
                        // consistent with all twelve skills.
                        json.setWriter(new JsonWriter(new FileWriter(skilsFile.file())));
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
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // First of the right-hand counters; it draws on the same countTotal as the left column, so
        // spending here lowers what the left side can buy.
        damageRightBtn = new Label(String.format("%d", game.damageRight), new Label.LabelStyle(normal));
        damageRightBtn.setSize(50 * Shooter.DELTA, 50 * Shooter.DELTA);
        damageRightBtn.setAlignment(Align.center, Align.center);
        damageRightBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.damageRight < 9 && game.countTotal > 0)
                    damageRightBtn.setStyle(clicked);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Example: damageRight 0 with 3 points becomes 1 with 2 points.
                if (game.damageRight < 9 && game.countTotal > 0) {
                    game.damageRight++;
                    game.countTotal--;
                    damageRightBtn.setText(String.format("%d", game.damageRight));
                    damageRightBtn.setStyle(normal);
                    countTotalBtn.setText(String.format("%d", game.countTotal));
                    try {
                        // Rewrites the whole file with damageRight updated.
                        json.setWriter(new JsonWriter(new FileWriter(skilsFile.file())));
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
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // armorDamageRight counter, same cap and cost as its left partner.
        armorDamageRightBtn = new Label(String.format("%d", game.armorDamageRight), new Label.LabelStyle(normal));
        armorDamageRightBtn.setSize(50 * Shooter.DELTA, 50 * Shooter.DELTA);
        armorDamageRightBtn.setAlignment(Align.center, Align.center);
        armorDamageRightBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.armorDamageRight < 9 && game.countTotal > 0)
                    armorDamageRightBtn.setStyle(clicked);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Example: armorDamageRight 8 with 1 point becomes 9 with 0, after which every
                // counter refuses taps until the pool grows.
                if (game.armorDamageRight < 9 && game.countTotal > 0) {
                    game.armorDamageRight++;
                    game.countTotal--;
                    armorDamageRightBtn.setText(String.format("%d", game.armorDamageRight));
                    armorDamageRightBtn.setStyle(normal);
                    countTotalBtn.setText(String.format("%d", game.countTotal));
                    try {
                        // Full save including the new armorDamageRight value.
                        json.setWriter(new JsonWriter(new FileWriter(skilsFile.file())));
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
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // turnRight counter, placed in the same row as turnLeft.
        turnRightBtn = new Label(String.format("%d", game.turnRight), new Label.LabelStyle(normal));
        turnRightBtn.setSize(50 * Shooter.DELTA, 50 * Shooter.DELTA);
        turnRightBtn.setAlignment(Align.center, Align.center);
        turnRightBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.turnRight < 9 && game.countTotal > 0)
                    turnRightBtn.setStyle(clicked);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The same two tests as on press; a refused release changes nothing and writes
                // nothing.
                if (game.turnRight < 9 && game.countTotal > 0) {
                    game.turnRight++;
                    game.countTotal--;
                    turnRightBtn.setText(String.format("%d", game.turnRight));
                    turnRightBtn.setStyle(normal);
                    countTotalBtn.setText(String.format("%d", game.countTotal));
                    try {
                        // Rewrites all thirteen values after the turnRight change.
                        json.setWriter(new JsonWriter(new FileWriter(skilsFile.file())));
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
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // cryogenRight counter, sharing the pool and the cap of 9.
        cryogenRightBtn = new Label(String.format("%d", game.cryogenRight), new Label.LabelStyle(normal));
        cryogenRightBtn.setSize(50 * Shooter.DELTA, 50 * Shooter.DELTA);
        cryogenRightBtn.setAlignment(Align.center, Align.center);
        cryogenRightBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.cryogenRight < 9 && game.countTotal > 0)
                    cryogenRightBtn.setStyle(clicked);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Example: cryogenRight 5 with 6 points becomes 6 with 5 points.
                if (game.cryogenRight < 9 && game.countTotal > 0) {
                    game.cryogenRight++;
                    game.countTotal--;
                    cryogenRightBtn.setText(String.format("%d", game.cryogenRight));
                    cryogenRightBtn.setStyle(normal);
                    countTotalBtn.setText(String.format("%d", game.countTotal));
                    try {
                        // Complete save so the file again holds every skill and the remaining
                        // points.
                        json.setWriter(new JsonWriter(new FileWriter(skilsFile.file())));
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
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // napalmRight counter in the fifth skill row.
        napalmRightBtn = new Label(String.format("%d", game.napalmRight), new Label.LabelStyle(normal));
        napalmRightBtn.setSize(50 * Shooter.DELTA, 50 * Shooter.DELTA);
        napalmRightBtn.setAlignment(Align.center, Align.center);
        napalmRightBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.napalmRight < 9 && game.countTotal > 0)
                    napalmRightBtn.setStyle(clicked);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only a release that passes both tests spends a point and saves.
                if (game.napalmRight < 9 && game.countTotal > 0) {
                    game.napalmRight++;
                    game.countTotal--;
                    napalmRightBtn.setText(String.format("%d", game.napalmRight));
                    napalmRightBtn.setStyle(normal);
                    countTotalBtn.setText(String.format("%d", game.countTotal));
                    try {
                        // Rewrites the file with napalmRight updated.
                        json.setWriter(new JsonWriter(new FileWriter(skilsFile.file())));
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
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // dodgeRight counter, the last skill label built here.
        dodgeRightBtn = new Label(String.format("%d", game.dodgeRight), new Label.LabelStyle(normal));
        dodgeRightBtn.setSize(50 * Shooter.DELTA, 50 * Shooter.DELTA);
        dodgeRightBtn.setAlignment(Align.center, Align.center);
        dodgeRightBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.dodgeRight < 9 && game.countTotal > 0)
                    dodgeRightBtn.setStyle(clicked);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Example: dodgeRight 4 with 1 point becomes 5 with 0.
                if (game.dodgeRight < 9 && game.countTotal > 0) {
                    game.dodgeRight++;
                    game.countTotal--;
                    dodgeRightBtn.setText(String.format("%d", game.dodgeRight));
                    dodgeRightBtn.setStyle(normal);
                    countTotalBtn.setText(String.format("%d", game.countTotal));
                    try {
                        // Final copy of the shared save sequence, writing all values after the
                        // dodgeRight change.
                        json.setWriter(new JsonWriter(new FileWriter(skilsFile.file())));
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
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // padLeft is V_WIDTH/2 minus half the label width, which centres the 64×DELTA square
        // horizontally in the left-anchored table; with V_WIDTH 800 and DELTA 1 that is 400 − 32 =
        // 368.
        table.add(countTotalBtn).size(countTotalBtn.getWidth(), countTotalBtn.getHeight())
                .padLeft(Shooter.V_WIDTH / 2 - countTotalBtn.getWidth() / 2).padTop(0);
        table.row();
        // Each left counter is pushed a quarter of V_WIDTH in; the gap above each row is
        // V_HEIGHT/26 when screenSize equals 53 and V_HEIGHT/29 otherwise, so that case gets
        // slightly larger gaps.
        table.add(damageLeftBtn).size(damageLeftBtn.getWidth(), damageLeftBtn.getHeight())
                .padLeft((Shooter.V_WIDTH / 4))
                .padTop(Shooter.screenSize == 53 ? Shooter.V_HEIGHT / 26 : Shooter.V_HEIGHT / 29);
        // The right counter follows in the same row, V_WIDTH/14.5 past its cell's left edge, with
        // the same top gap as its partner so both stay on one line.
        table.add(damageRightBtn).size(damageRightBtn.getWidth(), damageRightBtn.getHeight())
                .padLeft(Shooter.V_WIDTH / 14.5f)
                .padTop(Shooter.screenSize == 53 ? Shooter.V_HEIGHT / 26 : Shooter.V_HEIGHT / 29);
        // Each row() call starts the next pair, so the six rows run damage, armorDamage, turn,
        // cryogen, napalm, dodge from top to bottom.
        table.row();
        table.add(armorDamageLeftBtn).size(armorDamageLeftBtn.getWidth(), armorDamageLeftBtn.getHeight())
                .padLeft((Shooter.V_WIDTH / 4))
                .padTop(Shooter.screenSize == 53 ? Shooter.V_HEIGHT / 26 : Shooter.V_HEIGHT / 29);
        table.add(armorDamageRightBtn).size(armorDamageRightBtn.getWidth(), armorDamageRightBtn.getHeight())
                .padLeft(Shooter.V_WIDTH / 14.5f)
                .padTop(Shooter.screenSize == 53 ? Shooter.V_HEIGHT / 26 : Shooter.V_HEIGHT / 29);
        table.row();
        table.add(turnLeftBtn).size(turnLeftBtn.getWidth(), turnLeftBtn.getHeight())
                .padLeft((Shooter.V_WIDTH / 4))
                .padTop(Shooter.screenSize == 53 ? Shooter.V_HEIGHT / 26 : Shooter.V_HEIGHT / 29);
        table.add(turnRightBtn).size(turnRightBtn.getWidth(), turnRightBtn.getHeight())
                .padLeft(Shooter.V_WIDTH / 14.5f)
                .padTop(Shooter.screenSize == 53 ? Shooter.V_HEIGHT / 26 : Shooter.V_HEIGHT / 29);
        table.row();
        table.add(cryogenLeftBtn).size(cryogenLeftBtn.getWidth(), cryogenLeftBtn.getHeight())
                .padLeft((Shooter.V_WIDTH / 4))
                .padTop(Shooter.screenSize == 53 ? Shooter.V_HEIGHT / 26 : Shooter.V_HEIGHT / 29);
        table.add(cryogenRightBtn).size(cryogenRightBtn.getWidth(), cryogenRightBtn.getHeight())
                .padLeft(Shooter.V_WIDTH / 14.5f)
                .padTop(Shooter.screenSize == 53 ? Shooter.V_HEIGHT / 26 : Shooter.V_HEIGHT / 29);
        table.row();
        table.add(napalmLeftBtn).size(napalmLeftBtn.getWidth(), napalmLeftBtn.getHeight())
                .padLeft((Shooter.V_WIDTH / 4))
                .padTop(Shooter.screenSize == 53 ? Shooter.V_HEIGHT / 26 : Shooter.V_HEIGHT / 29);
        table.add(napalmRightBtn).size(napalmRightBtn.getWidth(), napalmRightBtn.getHeight())
                .padLeft(Shooter.V_WIDTH / 14.5f)
                .padTop(Shooter.screenSize == 53 ? Shooter.V_HEIGHT / 26 : Shooter.V_HEIGHT / 29);
        table.row();
        table.add(dodgeLeftBtn).size(dodgeLeftBtn.getWidth(), dodgeLeftBtn.getHeight())
                .padLeft((Shooter.V_WIDTH / 4))
                .padTop(Shooter.screenSize == 53 ? Shooter.V_HEIGHT / 26 : Shooter.V_HEIGHT / 29);
        table.add(dodgeRightBtn).size(dodgeRightBtn.getWidth(), dodgeRightBtn.getHeight())
                .padLeft(Shooter.V_WIDTH / 14.5f)
                .padTop(Shooter.screenSize == 53 ? Shooter.V_HEIGHT / 26 : Shooter.V_HEIGHT / 29);

        // The skill table is added first, so the later tables are drawn over it where they
        // overlap.
        stage.addActor(table);

        // Bottom-left table holding the four menu labels in one row; each is V_WIDTH/4 wide, so
        // together they span 4 × V_WIDTH/4, the full width.
        Table table2 = new Table();
        table2.left().bottom();
        table2.setFillParent(true);

        // The text comes from game.lang under the key "play".
        start = new Label(game.lang.get("play"), normalMenu);
        start.setSize(Shooter.V_WIDTH / 4, Shooter.V_HEIGHT / 14);
        start.setAlignment(Align.center, Align.center);
        start.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Turns red on press and is not reset, since the release always leaves this
                // screen.
                start.setStyle(clickedMenu);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Starts PlayScreen with argument 0, stops the menu music, then disposes this
                // screen.
                game.setScreen(new PlayScreen(game, 0));
                game.mainTheme.stop();
                dispose();
            }
        });
        shop = new Label(game.lang.get("shop"), new Label.LabelStyle(normalMenu));
        shop.setSize(Shooter.V_WIDTH / 4, Shooter.V_HEIGHT / 14);
        shop.setAlignment(Align.center, Align.center);
        shop.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                shop.setStyle(clickedMenu);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Unlike the two play entries, this path does not stop mainTheme, so as far as
                // this code goes the menu music keeps playing.
                game.setScreen(new ShopScreen(game));
                dispose();
            }
        });
        // Shows the "survival" text and starts PlayScreen with argument 1, otherwise mirroring
        // start.
        settings = new Label(game.lang.get("survival"), new Label.LabelStyle(normalMenu));
        settings.setSize(Shooter.V_WIDTH / 4, Shooter.V_HEIGHT / 14);
        settings.setAlignment(Align.center, Align.center);
        settings.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                settings.setStyle(clickedMenu);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                game.setScreen(new PlayScreen(game, 1));
                game.mainTheme.stop();
                dispose();
            }
        });

        // Shows the "exit" text; its release quits the application instead of switching screens.
        about = new Label(game.lang.get("exit"), new Label.LabelStyle(normalMenu));
        about.setSize(Shooter.V_WIDTH / 4, Shooter.V_HEIGHT / 14);
        about.setAlignment(Align.center, Align.center);
        about.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                about.setStyle(clickedMenu);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Resets the press colour because Gdx.app.exit only requests shutdown and frames
                // can still be drawn meanwhile; this listener does not call dispose.
                about.setStyle(normalMenu);
                Gdx.app.exit();
            }
        });

        // The same bottom padding of V_HEIGHT/17.5 on all four cells lifts the row off the bottom
        // edge and keeps the labels level.
        table2.add(start).size(start.getWidth(), start.getHeight()).padBottom(Shooter.V_HEIGHT / 17.5f);
        table2.add(shop).size(shop.getWidth(), shop.getHeight()).padBottom(Shooter.V_HEIGHT / 17.5f);
        table2.add(settings).size(settings.getWidth(), settings.getHeight()).padBottom(Shooter.V_HEIGHT / 17.5f);
        table2.add(about).size(about.getWidth(), about.getHeight()).padBottom(Shooter.V_HEIGHT / 17.5f);

        stage.addActor(table2);


        // Top-left table stacking the level label above the achievements image.
        Table table4 = new Table();
        table4.left().top();
        table4.setFillParent(true);

        // The looked-up "level" text becomes part of the format pattern, so it must not contain a
        // bare %; the level number is appended after a space.
        level = new Label(String.format(game.lang.get("level") + " %d",game.level),new Label.LabelStyle(game.fontSmall,Color.BLACK));
        table4.add(level).padLeft(Shooter.DELTA*40).padTop(0);
        table4.row();
        // The achievements image is indented 30×DELTA, ten units less than the level label above
        // it.
        table4.add(achievements).size(achievements.getWidth(),achievements.getHeight()).padLeft(Shooter.DELTA*30).padTop(0);

        // Top-right table that holds only the coin count.
        Table table6 = new Table();
        table6.right().top();
        table6.setFillParent(true);

        // Coins are shown as "$ " followed by the number, in black small font.
        coins = new Label(String.format("$ %d",game.coins),new Label.LabelStyle(game.fontSmall,Color.BLACK));
        // Right padding combines V_WIDTH/64 with 40×DELTA, keeping the count clear of the right
        // edge.
        table6.add(coins).padRight(Shooter.V_WIDTH/64 + Shooter.DELTA*40).padTop(0);

        stage.addActor(table4);
        stage.addActor(table6);

        // The menu music starts each time a MenuScreen is constructed; the two play entries stop
        // it on the way out.
        game.mainTheme.play();
    }

    /**
     * Recomputes the camera's combined matrix; render calls it first so the matrix is current
     * before anything is drawn.
     */
    public void update() {
        gamecam.update();
    }

    /**
     * Nothing happens on show; input routing and music start already ran in the constructor.
     */
    @Override
    public void show() {

    }

    /**
     * Draws one frame: sprites in their own batch pass, then the stage on top.
     */
    @Override
    public void render(float delta) {
        update();

        // Clearing the whole framebuffer to opaque black also paints the bars that FitViewport
        // leaves outside its area.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Sprites are projected through gamecam, the same camera the viewport and stage use.
        game.batch.setProjectionMatrix(gamecam.combined);
        // The background, forest and sky are drawn in that order, each over the last; the batch
        // must end before stage.draw because the stage begins the same batch itself.
        game.batch.begin();
        background.draw(game.batch);
        forest.draw(game.batch);
        sky.draw(game.batch);
        game.batch.end();

        // stage.getCamera() is gamecam through the viewport, so this sets the same matrix;
        // stage.draw applies its camera again before drawing the tables.
        game.batch.setProjectionMatrix(stage.getCamera().combined);
        stage.draw();
    }

    /**
     * Lets FitViewport recompute its scale and screen area for the new window size, so the menu
     * keeps its aspect ratio after a resize.
     */
    @Override
    public void resize(int width, int height) {
        viewport.update(width, height);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * hide does not dispose; freeing resources is done explicitly by the listeners that switch
     * screens.
     */
    @Override
    public void hide() {

    }

    /**
     * Frees the four textures and the stage with its actors; the shared batch belongs to game and
     * is left alone. After this call the sprites point at freed textures, so render must not run
     * again.
     */
    @Override
    public void dispose() {
        texture.dispose();
        forestTexture.dispose();
        skyTexture.dispose();
        achievementsTexture.dispose();
        background = null;
        stage.dispose();
    }
}

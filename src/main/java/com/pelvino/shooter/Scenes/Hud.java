/*
 * Builds the in-game heads-up display: a scene2d Stage on a FitViewport of Shooter.V_WIDTH by
 * Shooter.V_HEIGHT, drawn with the game's shared batch and made the active input processor. Three
 * full-screen tables hold the widgets: a pause label at the top right, a top-left column with a
 * modification line and an achievement line, and a bottom row with a wave label followed by five
 * item icons, each with its count label. Tapping an icon spends one item from the Shooter
 * counters, changes state on the PlayScreen, and rewrites the local "activeItems" file with all
 * five counts. The update methods only set label text; updateAchievement also pays coins into
 * screen.tempCoins, gated by achieveCoins. The owner must call dispose to free the five icon
 * textures and the stage.
 */
package com.pelvino.shooter.Scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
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
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Shooter;
import com.pelvino.shooter.Sprites.Enemies.Enemy;

import java.io.FileWriter;
import java.io.IOException;

public class Hud implements Disposable {
    /**
     * A FitViewport keeps the virtual width-to-height ratio and letterboxes the rest, so all
     * padding below is in virtual units and not in screen pixels.
     */
    private Viewport viewport;
    /**
     * Public so the owning screen can act and draw it each frame; the labels' listeners only fire
     * while this stage is the input processor.
     */
    public Stage stage;

    /**
     * Reward gate for updateAchievement: the first reward paid sets it to true, and later rewards
     * are skipped while it stays true. Within this class only the constructor sets it back to
     * false.
     */
    public boolean achieveCoins;
    private PlayScreen screen;
    /**
     * normal and clicked share fontBig and differ only in colour, so swapping between them on the
     * pause label changes its colour without changing its size.
     */
    public Label.LabelStyle normal, normalSmall, normalSmallSmall, normalHud, clicked;
    public Label pauseBtn, textOfModification, textOfAchievement;
    /**
     * Count labels shown beside the icons; each is blank until the player's level passes that
     * item's threshold.
     */
    private Label wave, countGrenade, countBomb, countNitrogen, countNapalm, countSplitter;
    private Texture textureGrenade, textureBomb, textureNitrogen, textureNapalm, textureSplitter;
    private Image grenadeImg, bombImg, nitrogenImg, napalmImg, splitterImg;

    /**
     * Builds the widgets in order: styles, the pause label, the text lines, the count labels and
     * icons with their tap handlers, then the three tables, which are added to the stage at the
     * end. Reads game.level and the item counts once, so icons and visible counts reflect the
     * level at construction time.
     */
    public Hud(final PlayScreen screen, final Shooter game) {
        this.screen = screen;
        viewport = new FitViewport(Shooter.V_WIDTH, Shooter.V_HEIGHT, new OrthographicCamera());
        // Passing game.batch means the stage does not own the batch; disposing the stage leaves
        // the shared batch usable by the game.
        stage = new Stage(viewport, game.batch);
        // Replaces whatever input processor was set before, so other screens must set their own
        // again after this Hud is created.
        Gdx.input.setInputProcessor(stage);
        achieveCoins = false;

        Table table = new Table();
        table.top().right();
        // setFillParent makes the table span the whole stage, so top().right() aligns its content
        // to the stage's top-right corner.
        table.setFillParent(true);

        normal = new Label.LabelStyle(game.fontBig, Color.WHITE);
        normalSmall = new Label.LabelStyle(game.fontSmall, Color.WHITE);
        normalSmallSmall = new Label.LabelStyle(game.fontSmallSmall, Color.WHITE);
        normalHud = new Label.LabelStyle(game.fontHud, Color.WHITE);
        clicked = new Label.LabelStyle(game.fontBig, Color.RED);
        // String.format with no format arguments just yields the two bar characters that make the
        // pause glyph.
        pauseBtn = new Label(String.format("||"), normal);
        pauseBtn.setSize(100 * Shooter.DELTA, 100 * Shooter.DELTA);
        pauseBtn.setAlignment(Align.center, Align.center);
        pauseBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Chooses the colour from the pause state before the tap is handled: red while the
                // game is running (it is about to pause), white while paused (it is about to
                // resume).
                if (!screen.pause) pauseBtn.setStyle(clicked);
                else pauseBtn.setStyle(normal);
                // Returning true claims the touch; scene2d sends touchUp only to a listener whose
                // touchDown returned true, so without this the pause toggle below would never run.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Toggles by reading screen.pause: a running game calls screen.pause(), a paused
                // one calls screen.resume(). The label keeps the style picked in touchDown until
                // the next tap.
                if (!screen.pause) screen.pause();
                else screen.resume();
            }
        });
        table.add(pauseBtn).padRight(Shooter.V_WIDTH / 64).padTop(Shooter.V_HEIGHT / 70);

        Table table2 = new Table();
        table2.top().left();
        table2.setFillParent(true);
        // Starts empty; update fills it from a modification code and clears it for unknown codes.
        textOfModification = new Label("", normalSmall);
        textOfModification.setSize(Shooter.V_WIDTH, 50 * Shooter.DELTA);
        textOfModification.setAlignment(Align.center, Align.center);
        textOfAchievement = new Label("", normalSmall);
        textOfAchievement.setSize(Shooter.V_WIDTH, 50 * Shooter.DELTA);
        textOfAchievement.setAlignment(Align.center, Align.center);
        // The cell is forced to the label's full-width size so the centred text is centred across
        // the whole stage; padTop of V_HEIGHT/7 places this line below the pause label's row.
        table2.add(textOfModification).size(textOfModification.getWidth(), textOfModification.getHeight()).padLeft(0)
                .padTop(Shooter.V_HEIGHT / 7);
        // row() ends the row so the achievement line sits directly under the modification line, in
        // the same full-width column.
        table2.row();
        table2.add(textOfAchievement).size(textOfAchievement.getWidth(), textOfAchievement.getHeight())
                .padLeft(0);

        Table table4 = new Table();
        table4.bottom().left();
        table4.setFillParent(true);
        // Shows either "current/total" plus the localized wave word (from update) or a mm:ss timer
        // (from updateSurvival), depending on which the screen calls.
        wave = new Label("", normalSmallSmall);
        wave.setSize(100 * Shooter.DELTA, 50 * Shooter.DELTA);
        wave.setAlignment(Align.center, Align.center);
        // Each count is shown only when game.level is above the item's threshold: grenade 1, bomb
        // 11, nitrogen 15, napalm 25, splitter 34. For example, at level 12 the grenade and bomb
        // counts appear while the other three stay blank.
        countGrenade = new Label(game.level > 1 ? String.format("%d", game.countGrenade) : "", normalHud);
        countGrenade.setSize(5 * Shooter.DELTA, 5 * Shooter.DELTA);
        countGrenade.setAlignment(Align.top | Align.center, 0);
        countBomb = new Label(game.level > 11 ? String.format("%d", game.countBomb) : "", normalHud);
        countBomb.setSize(5 * Shooter.DELTA, 5 * Shooter.DELTA);
        countBomb.setAlignment(Align.top | Align.center, 0);
        countNitrogen = new Label(game.level > 15 ? String.format("%d", game.countNitrogen) : "", normalHud);
        countNitrogen.setSize(5 * Shooter.DELTA, 5 * Shooter.DELTA);
        countNitrogen.setAlignment(Align.top | Align.center, 0);
        countNapalm = new Label(game.level > 25 ? String.format("%d", game.countNapalm) : "", normalHud);
        countNapalm.setSize(5 * Shooter.DELTA, 5 * Shooter.DELTA);
        countNapalm.setAlignment(Align.top | Align.center, 0);
        countSplitter = new Label(game.level > 34 ? String.format("%d", game.countSplitter) : "", normalHud);
        countSplitter.setSize(5 * Shooter.DELTA, 5 * Shooter.DELTA);
        countSplitter.setAlignment(Align.top | Align.center, 0);

        // The icon uses the same level threshold as its count label, picking the "NA" image below
        // it. The tap listener is attached either way, so a tap acts whenever the count is
        // positive.
        textureGrenade = new Texture(game.level > 1 ? "screens/shopScreen/icons/grenadeIcon.png" : "screens/shopScreen/icons/grenadeIconNA.png");
        // Linear filtering smooths the icon when it is scaled to its 70 * DELTA box.
        textureGrenade.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        grenadeImg = new Image(textureGrenade);
        grenadeImg.setSize(70 * Shooter.DELTA, 70 * Shooter.DELTA);
        grenadeImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Claims the touch so the matching touchUp below is delivered.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Does nothing at zero, so a tap can never push the stored count below zero.
                if (game.countGrenade > 0) {
                    // Records grenade as item 1 on the screen; the bomb handler writes 2 and the
                    // napalm handler 3.
                    screen.itemNumber = 1;
                    game.countGrenade--;
                    // Refreshes the visible count right away, before the file write, so the label
                    // is correct even if saving fails.
                    countGrenade.setText("" + game.countGrenade);
                    // Gdx.files.local resolves to the application's local storage; the same file
                    // is written by every item handler.
                    FileHandle file = Gdx.files.local("activeItems");
                    Json json = new Json();
                    try {
                        // FileWriter truncates the file, so it always holds one JSON object with
                        // the latest values of all five counts, not just the item that was used.
                        json.setWriter(new JsonWriter(new FileWriter(file.file())));
                        json.writeObjectStart();
                        json.writeValue("countGrenade", game.countGrenade);
                        json.writeValue("countBomb", game.countBomb);
                        json.writeValue("countNitrogen", game.countNitrogen);
                        json.writeValue("countNapalm", game.countNapalm);
                        json.writeValue("countSplitter", game.countSplitter);
                        json.writeObjectEnd();
                        // Closing the writer flushes the JSON to disk; if it is not closed, the
                        // file can stay empty or partly written.
                        json.getWriter().close();
                    } catch (IOException e) {
                        // On an I/O error the trace is printed and the tap still counts: the
                        // in-memory count keeps its decrement even though the file was not
                        // updated.
                        e.printStackTrace();
                    }
                }
            }
        });

        textureBomb = new Texture(game.level > 11 ? "screens/shopScreen/icons/bombIcon.png" : "screens/shopScreen/icons/bombIconNA.png");
        textureBomb.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bombImg = new Image(textureBomb);
        bombImg.setSize(70 * Shooter.DELTA, 70 * Shooter.DELTA);
        bombImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Same flow as the grenade handler: check the count, mark the item on the screen,
                // decrement, refresh the label, then save all five counts.
                if (game.countBomb > 0) {
                    // Marks bomb as item 2 on the screen.
                    screen.itemNumber = 2;
                    game.countBomb--;
                    countBomb.setText("" + game.countBomb);
                    FileHandle file = Gdx.files.local("activeItems");
                    Json json = new Json();
                    try {
                        json.setWriter(new JsonWriter(new FileWriter(file.file())));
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
                }
            }
        });

        textureNitrogen = new Texture(game.level > 15 ? "screens/shopScreen/icons/nitrogenIcon.png" : "screens/shopScreen/icons/nitrogenIconNA.png");
        textureNitrogen.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        nitrogenImg = new Image(textureNitrogen);
        nitrogenImg.setSize(70 * Shooter.DELTA, 70 * Shooter.DELTA);
        nitrogenImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Nitrogen acts immediately on every enemy present in screen.enemies at tap time;
                // enemies added later are not touched here.
                if (game.countNitrogen > 0) {
                    for (Enemy enemy : screen.enemies) {
                        // Dividing by 1000 nearly stops movement, e.g. a speedX of 250 becomes
                        // 0.25; repeating the division on an already frozen enemy shrinks it
                        // another thousandfold.
                        enemy.speedX /= 1000;
                        enemy.speedY /= 1000;
                        // A new Color per enemy gives each one its own tint object rather than
                        // sharing the CYAN constant.
                        enemy.setColor(new Color(Color.CYAN));
                    }
                    // Flags the effect on the screen and sets nitrogenTime to 7. Nothing in this
                    // class changes the enemies' speed or colour back.
                    screen.nitrogen = true;
                    screen.nitrogenTime = 7;
                    game.countNitrogen--;
                    countNitrogen.setText("" + game.countNitrogen);
                    FileHandle file = Gdx.files.local("activeItems");
                    Json json = new Json();
                    try {
                        json.setWriter(new JsonWriter(new FileWriter(file.file())));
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
                }
            }
        });

        textureNapalm = new Texture(game.level > 25 ? "screens/shopScreen/icons/napalmIcon.png" : "screens/shopScreen/icons/napalmIconNA.png");
        textureNapalm.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        napalmImg = new Image(textureNapalm);
        napalmImg.setSize(70 * Shooter.DELTA, 70 * Shooter.DELTA);
        napalmImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Same flow as the grenade handler, marking napalm as item 3 on the screen.
                if (game.countNapalm > 0) {
                    screen.itemNumber = 3;
                    game.countNapalm--;
                    countNapalm.setText("" + game.countNapalm);
                    FileHandle file = Gdx.files.local("activeItems");
                    Json json = new Json();
                    try {
                        json.setWriter(new JsonWriter(new FileWriter(file.file())));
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
                }
            }
        });

        textureSplitter = new Texture(game.level > 34 ? "screens/shopScreen/icons/splitterIcon.png" : "screens/shopScreen/icons/splitterIconNA.png");
        textureSplitter.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        splitterImg = new Image(textureSplitter);
        splitterImg.setSize(70 * Shooter.DELTA, 70 * Shooter.DELTA);
        splitterImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (game.countSplitter > 0) {
                    // Sets health to 0 on every enemy currently in screen.enemies; the item
                    // neither removes enemies nor changes itemNumber.
                    for (Enemy enemy : screen.enemies) {
                        enemy.health = 0;
                    }
                    game.countSplitter--;
                    countSplitter.setText("" + game.countSplitter);
                    FileHandle file = Gdx.files.local("activeItems");
                    Json json = new Json();
                    try {
                        json.setWriter(new JsonWriter(new FileWriter(file.file())));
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
                }
            }
        });

        // Bottom row, left to right: the wave label, then each icon with its count. The wave cell
        // takes the label's preset 100 by 50 * DELTA size, with a 20 * DELTA left margin.
        table4.add(wave).size(wave.getWidth(), wave.getHeight()).padLeft(20 * Shooter.DELTA).padBottom(10 * Shooter.DELTA);
        // The grenade pad spreads the icons around the middle of the screen. With the wave cell
        // 100 * DELTA wide, the pad is V_WIDTH/2 - 335 * DELTA, so the icons begin at V_WIDTH/2 -
        // 215 * DELTA (20 + 100 + pad). Five 70-wide icons, five 5-wide counts and four 12-wide
        // gaps total 423 * DELTA, so the group ends at V_WIDTH/2 + 208 * DELTA.
        table4.add(grenadeImg).size(grenadeImg.getWidth(), grenadeImg.getHeight()).padLeft(Shooter.V_WIDTH / 2 - (wave.getWidth() + 235 * Shooter.DELTA));
        table4.add(countGrenade).size(countGrenade.getWidth(), countGrenade.getHeight());
        // Each later icon is spaced 12 * DELTA from the count before it; changing this spacing
        // also shifts the group's centre from the grenade-pad calculation above.
        table4.add(bombImg).size(bombImg.getWidth(), bombImg.getHeight()).padLeft(12 * Shooter.DELTA);
        table4.add(countBomb).size(countBomb.getWidth(), countBomb.getHeight());
        table4.add(nitrogenImg).size(nitrogenImg.getWidth(), nitrogenImg.getHeight()).padLeft(12 * Shooter.DELTA);
        table4.add(countNitrogen).size(countNitrogen.getWidth(), countNitrogen.getHeight());
        table4.add(napalmImg).size(napalmImg.getWidth(), napalmImg.getHeight()).padLeft(12 * Shooter.DELTA);
        table4.add(countNapalm).size(countNapalm.getWidth(), countNapalm.getHeight());
        table4.add(splitterImg).size(splitterImg.getWidth(), splitterImg.getHeight()).padLeft(12 * Shooter.DELTA);
        table4.add(countSplitter).size(countSplitter.getWidth(), countSplitter.getHeight());

        // Tables added later are drawn on top and hit-tested first; because all three fill the
        // stage, only their widgets, not the empty table areas, catch touches.
        stage.addActor(table);
        stage.addActor(table2);
        stage.addActor(table4);
    }

    /**
     * Sets both the modification line and the wave label. Codes 8 to 20 each map to one localized
     * message key from screen.game.lang; any other code clears the line. The parameter wave
     * shadows the field, hence this.wave below.
     */
    public void update(int modification, int wave, int wavecount) {
        switch (modification) {
            case 8:
                textOfModification.setText(screen.game.lang.get("monsterSpeedUp"));
                break;
            case 9:
                textOfModification.setText(screen.game.lang.get("monsterSpeedDown"));
                break;
            case 10:
                textOfModification.setText(screen.game.lang.get("playerDamageUp"));
                break;
            case 11:
                textOfModification.setText(screen.game.lang.get("playerDamageDown"));
                break;
            case 12:
                textOfModification.setText(screen.game.lang.get("playerArmorDamageUp"));
                break;
            case 13:
                textOfModification.setText(screen.game.lang.get("playerArmorDamageDown"));
                break;
            case 14:
                textOfModification.setText(screen.game.lang.get("monsterHealthUp"));
                break;
            case 15:
                textOfModification.setText(screen.game.lang.get("monsterHealthDown"));
                break;
            case 16:
                textOfModification.setText(screen.game.lang.get("monsterArmorUp"));
                break;
            case 17:
                textOfModification.setText(screen.game.lang.get("monsterArmorDown"));
                break;
            case 18:
                textOfModification.setText(screen.game.lang.get("moneyBig"));
                break;
            case 19:
                textOfModification.setText(screen.game.lang.get("moneyLittle"));
                break;
            case 20:
                textOfModification.setText(screen.game.lang.get("bigEvilWave"));
                break;
            // Covers codes below 8, codes above 20 and negative values alike, so passing any
            // non-message code blanks the line.
            default:
                textOfModification.setText("");
        }
        // Formats "current/total", a line break, then the localized wave word; for example, wave 3
        // of 10 gives "3/10" with the wave word on the next line. The localized word is joined
        // into the format string itself, not passed as an argument.
        this.wave.setText(String.format("%d/%d\n" + screen.game.lang.get("wave"), wave, wavecount));
    }

    /**
     * Same code-to-message mapping as the three-argument update, but leaves the wave label as it
     * is; use it when only the modification changes.
     */
    public void update(int modification) {
        switch (modification) {
            case 8:
                textOfModification.setText(screen.game.lang.get("monsterSpeedUp"));
                break;
            case 9:
                textOfModification.setText(screen.game.lang.get("monsterSpeedDown"));
                break;
            case 10:
                textOfModification.setText(screen.game.lang.get("playerDamageUp"));
                break;
            case 11:
                textOfModification.setText(screen.game.lang.get("playerDamageDown"));
                break;
            case 12:
                textOfModification.setText(screen.game.lang.get("playerArmorDamageUp"));
                break;
            case 13:
                textOfModification.setText(screen.game.lang.get("playerArmorDamageDown"));
                break;
            case 14:
                textOfModification.setText(screen.game.lang.get("monsterHealthUp"));
                break;
            case 15:
                textOfModification.setText(screen.game.lang.get("monsterHealthDown"));
                break;
            case 16:
                textOfModification.setText(screen.game.lang.get("monsterArmorUp"));
                break;
            case 17:
                textOfModification.setText(screen.game.lang.get("monsterArmorDown"));
                break;
            case 18:
                textOfModification.setText(screen.game.lang.get("moneyBig"));
                break;
            case 19:
                textOfModification.setText(screen.game.lang.get("moneyLittle"));
                break;
            case 20:
                textOfModification.setText(screen.game.lang.get("bigEvilWave"));
                break;
            default:
                textOfModification.setText("");
        }
    }

    /**
     * Overwrites the wave label with a zero-padded timer, e.g. min 3, sec 7 gives "03:07"; values
     * of 100 or more simply print with more digits.
     */
    public void updateSurvival(int min, int sec) {
        wave.setText(String.format("%02d:%02d", min, sec));
    }

    /**
     * Shows one achievement message and pays its coin reward. Codes 1-5 are total kills, 6-10
     * reaching a level, 11-15 holding out for minutes, 16-20 kills in one battle, and 21-25
     * surviving in one battle. Within each group the reward steps from $1000 to $5000. The text is
     * set on every call, but coins are added only while achieveCoins is false, which the first
     * payment then sets to true.
     */
    public void updateAchievement(int achieve) {
        switch (achieve) {
            case 1:
                textOfAchievement.setText(screen.game.lang.get("kill") + " 1000 " + screen.game.lang.get("monsters") +
                        " " + screen.game.lang.get("reward") + " $1000");
                // This check is what limits payment: calling with 1 and then 6 shows both messages
                // but adds only 1000 to screen.tempCoins, because the flag is already true on the
                // second call.
                if (!achieveCoins) {
                    // Coins go to the screen's temporary total, not straight to the game's saved
                    // balance.
                    screen.tempCoins += 1000;
                    achieveCoins = true;
                }
                break;
            case 2:
                textOfAchievement.setText(screen.game.lang.get("kill") + " 5000 " + screen.game.lang.get("monsters") +
                        " " + screen.game.lang.get("reward") + " $2000");
                if (!achieveCoins) {
                    screen.tempCoins += 2000;
                    achieveCoins = true;
                }
                break;
            case 3:
                textOfAchievement.setText(screen.game.lang.get("kill") + " 10000 " + screen.game.lang.get("monsters") +
                        " " + screen.game.lang.get("reward") + " $3000");
                if (!achieveCoins) {
                    screen.tempCoins += 3000;
                    achieveCoins = true;
                }
                break;
            case 4:
                textOfAchievement.setText(screen.game.lang.get("kill") + " 25000 " + screen.game.lang.get("monsters") +
                        " " + screen.game.lang.get("reward") + " $4000");
                if (!achieveCoins) {
                    screen.tempCoins += 4000;
                    achieveCoins = true;
                }
                break;
            case 5:
                textOfAchievement.setText(screen.game.lang.get("kill") + " 50000 " + screen.game.lang.get("monsters") +
                        " " + screen.game.lang.get("reward") + " $5000");
                if (!achieveCoins) {
                    screen.tempCoins += 5000;
                    achieveCoins = true;
                }
                break;
            case 6:
                textOfAchievement.setText(screen.game.lang.get("reach") + " 5 " + screen.game.lang.get("levelInReward") +
                        " " + screen.game.lang.get("reward") + " $1000");
                if (!achieveCoins) {
                    screen.tempCoins += 1000;
                    achieveCoins = true;
                }
                break;
            case 7:
                textOfAchievement.setText(screen.game.lang.get("reach") + " 10 " + screen.game.lang.get("levelInReward") +
                        " " + screen.game.lang.get("reward") + " $2000");
                if (!achieveCoins) {
                    screen.tempCoins += 2000;
                    achieveCoins = true;
                }
                break;
            case 8:
                textOfAchievement.setText(screen.game.lang.get("reach") + " 15 " + screen.game.lang.get("levelInReward") +
                        " " + screen.game.lang.get("reward") + " $3000");
                if (!achieveCoins) {
                    screen.tempCoins += 3000;
                    achieveCoins = true;
                }
                break;
            case 9:
                textOfAchievement.setText(screen.game.lang.get("reach") + " 20 " + screen.game.lang.get("levelInReward") +
                        " " + screen.game.lang.get("reward") + " $4000");
                if (!achieveCoins) {
                    screen.tempCoins += 4000;
                    achieveCoins = true;
                }
                break;
            case 10:
                textOfAchievement.setText(screen.game.lang.get("reach") + " 25 " + screen.game.lang.get("levelInReward") +
                        " " + screen.game.lang.get("reward") + " $5000");
                if (!achieveCoins) {
                    screen.tempCoins += 5000;
                    achieveCoins = true;
                }
                break;
            case 11:
                textOfAchievement.setText(screen.game.lang.get("holdOut") + " 10 " + screen.game.lang.get("minutes") +
                        " " + screen.game.lang.get("reward") + " $1000");
                if (!achieveCoins) {
                    screen.tempCoins += 1000;
                    achieveCoins = true;
                }
                break;
            case 12:
                textOfAchievement.setText(screen.game.lang.get("holdOut") + " 15 " + screen.game.lang.get("minutes") +
                        " " + screen.game.lang.get("reward") + " $2000");
                if (!achieveCoins) {
                    screen.tempCoins += 2000;
                    achieveCoins = true;
                }
                break;
            case 13:
                textOfAchievement.setText(screen.game.lang.get("holdOut") + " 30 " + screen.game.lang.get("minutes") +
                        " " + screen.game.lang.get("reward") + " $3000");
                if (!achieveCoins) {
                    screen.tempCoins += 3000;
                    achieveCoins = true;
                }
                break;
            case 14:
                textOfAchievement.setText(screen.game.lang.get("holdOut") + " 60 " + screen.game.lang.get("minutes") +
                        " " + screen.game.lang.get("reward") + " $4000");
                if (!achieveCoins) {
                    screen.tempCoins += 4000;
                    achieveCoins = true;
                }
                break;
            case 15:
                textOfAchievement.setText(screen.game.lang.get("holdOut") + " 120 " + screen.game.lang.get("minutes") +
                        " " + screen.game.lang.get("reward") + " $5000");
                if (!achieveCoins) {
                    screen.tempCoins += 5000;
                    achieveCoins = true;
                }
                break;
            case 16:
                textOfAchievement.setText(screen.game.lang.get("kill") + " 500 " + screen.game.lang.get("monstersOneBattle") +
                        " " + screen.game.lang.get("reward") + " $1000");
                if (!achieveCoins) {
                    screen.tempCoins += 1000;
                    achieveCoins = true;
                }
                break;
            case 17:
                textOfAchievement.setText(screen.game.lang.get("kill") + " 750 " + screen.game.lang.get("monstersOneBattle") +
                        " " + screen.game.lang.get("reward") + " $2000");
                if (!achieveCoins) {
                    screen.tempCoins += 2000;
                    achieveCoins = true;
                }
                break;
            case 18:
                textOfAchievement.setText(screen.game.lang.get("kill") + " 1000 " + screen.game.lang.get("monstersOneBattle") +
                        " " + screen.game.lang.get("reward") + " $3000");
                if (!achieveCoins) {
                    screen.tempCoins += 3000;
                    achieveCoins = true;
                }
                break;
            case 19:
                textOfAchievement.setText(screen.game.lang.get("kill") + " 1500 " + screen.game.lang.get("monstersOneBattle") +
                        " " + screen.game.lang.get("reward") + " $4000");
                if (!achieveCoins) {
                    screen.tempCoins += 4000;
                    achieveCoins = true;
                }
                break;
            case 20:
                textOfAchievement.setText(screen.game.lang.get("kill") + " 3000 " + screen.game.lang.get("monstersOneBattle") +
                        " " + screen.game.lang.get("reward") + " $5000");
                if (!achieveCoins) {
                    screen.tempCoins += 5000;
                    achieveCoins = true;
                }
                break;
            case 21:
                textOfAchievement.setText(screen.game.lang.get("surviveInOneBattle") + " 3 " + screen.game.lang.get("minutes") +
                        " " + screen.game.lang.get("reward") + " $1000");
                if (!achieveCoins) {
                    screen.tempCoins += 1000;
                    achieveCoins = true;
                }
                break;
            case 22:
                textOfAchievement.setText(screen.game.lang.get("surviveInOneBattle") + " 5 " + screen.game.lang.get("minutes") +
                        " " + screen.game.lang.get("reward") + " $2000");
                if (!achieveCoins) {
                    screen.tempCoins += 2000;
                    achieveCoins = true;
                }
                break;
            case 23:
                textOfAchievement.setText(screen.game.lang.get("surviveInOneBattle") + " 7 " + screen.game.lang.get("minutes") +
                        " " + screen.game.lang.get("reward") + " $3000");
                if (!achieveCoins) {
                    screen.tempCoins += 3000;
                    achieveCoins = true;
                }
                break;
            case 24:
                textOfAchievement.setText(screen.game.lang.get("surviveInOneBattle") + " 10 " + screen.game.lang.get("minutes") +
                        " " + screen.game.lang.get("reward") + " $4000");
                if (!achieveCoins) {
                    screen.tempCoins += 4000;
                    achieveCoins = true;
                }
                break;
            case 25:
                textOfAchievement.setText(screen.game.lang.get("surviveInOneBattle") + " 15 " + screen.game.lang.get("minutes") +
                        " " + screen.game.lang.get("reward") + " $5000");
                if (!achieveCoins) {
                    screen.tempCoins += 5000;
                    achieveCoins = true;
                }
                break;
            // Any other code clears the achievement line without touching achieveCoins or
            // tempCoins.
            default:
                textOfAchievement.setText("");
        }
    }

    @Override
    public void dispose() {
        textureBomb.dispose();
        textureNapalm.dispose();
        textureNitrogen.dispose();
        textureSplitter.dispose();
        textureGrenade.dispose();
        stage.dispose();
    }
}

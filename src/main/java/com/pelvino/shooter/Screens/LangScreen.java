/*
 * Shows a language picker: a title and seven tappable language labels on a scene2d stage, drawn
 * over a black background through a FitViewport. The constructor builds the font, labels and
 * layout and routes input to the stage, so it must run before the first render. Tapping a label
 * loads the I18NBundle for that language into the shared game object, stores the choice index in a
 * small JSON file in local storage, switches to MenuScreen and then disposes this screen's stage
 * and font.
 */
package com.pelvino.shooter.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pelvino.shooter.Shooter;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Locale;

/**
 * The language screen class
 */
public class LangScreen implements Screen {
    /**
     * Shared game object; the handlers write the chosen bundle into its lang field and use it to
     * change screens.
     */
    private Shooter game;
    private OrthographicCamera gamecam;
    /**
     * Fits the V_WIDTH by V_HEIGHT virtual area into the window, so every size and padding below
     * is in virtual units.
     */
    private Viewport viewport;

    /**
     * Holds both layout tables and receives all touch input for this screen.
     */
    private Stage stage;

    /**
     * Owned by this screen and shared by every label style; it is released in dispose.
     */
    private BitmapFont font;
    /**
     * Base path for the message bundles; createBundle adds the locale suffix, so a file named
     * MyBundle_<language>.properties is chosen, falling back to the plain MyBundle file when none
     * matches.
     */
    private FileHandle baseFileHandle;

    private Label chooseLang;
    private Label english;
    private Label russian;
    private Label french;
    private Label italian;
    private Label german;
    private Label spanish;
    private Label portuguese;

    /**
     * Instantiates a new Lang screen.
     *
     * @param game the game object
     */
    public LangScreen(final Shooter game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        viewport = new FitViewport(Shooter.V_WIDTH, Shooter.V_HEIGHT, gamecam);

        // The stage draws with the game's shared batch, and a stage given a batch does not dispose
        // it, so disposing this stage leaves the batch usable by other screens.
        stage = new Stage(viewport, game.batch);
        // Without this, taps would never reach the label listeners; it stays in effect until
        // another screen sets its own processor.
        Gdx.input.setInputProcessor(stage);

        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/757.ttf"));
        String characters = "";
        for (int i = 32; i < 127; i++) {
            characters += (char) i;
        }
        for (int i = 1024; i < 1104; i++) {
            characters += (char) i;
        }
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        // Font size scales with Shooter.DELTA and is truncated by the int cast, e.g. DELTA 1.3
        // gives 46 * 1.3 = 59.8, so 59 pixels.
        parameter.size = (int) (46 * Shooter.DELTA);
        font = generator.generateFont(parameter);
        // The generated font keeps its own glyph textures, so the generator can be released as
        // soon as generation is done.
        generator.dispose();

        baseFileHandle = Gdx.files.internal("resources/MyBundle");

        chooseLang = new Label("Choose Language", new Label.LabelStyle(font, Color.WHITE));
        // The title spans the full virtual width, while each language label below is half as wide
        // so two fit in one row.
        chooseLang.setSize(Shooter.V_WIDTH, 100 * Shooter.DELTA);
        chooseLang.setAlignment(Align.center, Align.center);

        english = new Label("English", new Label.LabelStyle(font, Color.WHITE));
        english.setSize(Shooter.V_WIDTH / 2, 100 * Shooter.DELTA);
        english.setAlignment(Align.center, Align.center);
        english.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch; a listener that returns false from touchDown
                // does not receive the matching touchUp, so the selection below would never run.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The bundle is set before MenuScreen is built, so anything that screen reads from
                // game.lang while it is constructed already sees the new language.
                game.lang = I18NBundle.createBundle(baseFileHandle, Locale.ENGLISH);
                // A local file is writable app storage; FileWriter truncates it, so each choice
                // replaces the previous one.
                FileHandle handle = Gdx.files.local("lang");
                Json json = new Json();
                try {
                    json.setWriter(new JsonWriter(new FileWriter(handle.file())));
                    json.writeObjectStart();
                    // Stored indices follow label order: 0 English, 1 Russian, 2 French, 3
                    // Italian, 4 German, 5 Spanish, 6 Portuguese.
                    json.writeValue("lang", 0);
                    json.writeObjectEnd();
                    // Closing flushes the buffered JSON text to the file; until then the file may
                    // be empty.
                    json.getWriter().close();
                } catch (IOException e) {
                    // On a write failure the error is only printed; the in-memory bundle is
                    // already set and the screen still changes, so the choice lasts for this
                    // session only.
                    e.printStackTrace();
                }
                game.setScreen(new MenuScreen(game));
                // This screen is not reused after the switch, so its stage and font are released
                // here.
                dispose();
            }
        });

        russian = new Label("Russian", new Label.LabelStyle(font, Color.WHITE));
        russian.setSize(Shooter.V_WIDTH / 2, 100 * Shooter.DELTA);
        russian.setAlignment(Align.center, Align.center);
        russian.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Locale has no constant for Russian, so it is built from its language code.
                Locale locale = new Locale("ru");
                game.lang = I18NBundle.createBundle(baseFileHandle, locale);
                Json json = new Json();
                FileHandle handle = Gdx.files.local("lang");
                try {
                    json.setWriter(new JsonWriter(new FileWriter(handle.file())));
                    json.writeObjectStart();
                    // Index 1 marks Russian in the stored file.
                    json.writeValue("lang", 1);
                    json.writeObjectEnd();
                    json.getWriter().close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                game.setScreen(new MenuScreen(game));
                dispose();
            }
        });

        french = new Label("French", new Label.LabelStyle(font, Color.WHITE));
        french.setSize(Shooter.V_WIDTH / 2, 100 * Shooter.DELTA);
        french.setAlignment(Align.center, Align.center);
        french.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                game.lang = I18NBundle.createBundle(baseFileHandle, Locale.FRENCH);
                Json json = new Json();
                FileHandle handle = Gdx.files.local("lang");
                try {
                    json.setWriter(new JsonWriter(new FileWriter(handle.file())));
                    json.writeObjectStart();
                    // Index 2 marks French in the stored file.
                    json.writeValue("lang", 2);
                    json.writeObjectEnd();
                    json.getWriter().close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                game.setScreen(new MenuScreen(game));
                dispose();
            }
        });

        italian = new Label("Italian", new Label.LabelStyle(font, Color.WHITE));
        italian.setSize(Shooter.V_WIDTH / 2, 100 * Shooter.DELTA);
        italian.setAlignment(Align.center, Align.center);
        italian.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                game.lang = I18NBundle.createBundle(baseFileHandle, Locale.ITALIAN);
                Json json = new Json();
                FileHandle handle = Gdx.files.local("lang");
                try {
                    json.setWriter(new JsonWriter(new FileWriter(handle.file())));
                    json.writeObjectStart();
                    // Index 3 marks Italian in the stored file.
                    json.writeValue("lang", 3);
                    json.writeObjectEnd();
                    json.getWriter().close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                game.setScreen(new MenuScreen(game));
                dispose();
            }
        });

        german = new Label("German", new Label.LabelStyle(font, Color.WHITE));
        german.setSize(Shooter.V_WIDTH / 2, 100 * Shooter.DELTA);
        german.setAlignment(Align.center, Align.center);
        german.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                game.lang = I18NBundle.createBundle(baseFileHandle, Locale.GERMAN);
                Json json = new Json();
                FileHandle handle = Gdx.files.local("lang");
                try {
                    json.setWriter(new JsonWriter(new FileWriter(handle.file())));
                    json.writeObjectStart();
                    // Index 4 marks German in the stored file.
                    json.writeValue("lang", 4);
                    json.writeObjectEnd();
                    json.getWriter().close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                game.setScreen(new MenuScreen(game));
                dispose();
            }
        });

        spanish = new Label("Spanish", new Label.LabelStyle(font, Color.WHITE));
        spanish.setSize(Shooter.V_WIDTH / 2, 100 * Shooter.DELTA);
        spanish.setAlignment(Align.center, Align.center);
        spanish.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The locale is built from the code "sp"; the bundle loaded is whichever file
                // carries that suffix, or the base bundle if none does.
                Locale locale = new Locale("sp");
                game.lang = I18NBundle.createBundle(baseFileHandle, locale);
                Json json = new Json();
                FileHandle handle = Gdx.files.local("lang");
                try {
                    json.setWriter(new JsonWriter(new FileWriter(handle.file())));
                    json.writeObjectStart();
                    // Index 5 marks Spanish in the stored file.
                    json.writeValue("lang", 5);
                    json.writeObjectEnd();
                    json.getWriter().close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                game.setScreen(new MenuScreen(game));
                dispose();
            }
        });

        portuguese = new Label("Portuguese", new Label.LabelStyle(font, Color.WHITE));
        portuguese.setSize(Shooter.V_WIDTH / 2, 100 * Shooter.DELTA);
        portuguese.setAlignment(Align.center, Align.center);
        portuguese.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The locale is built from the code "po"; as above, the suffix decides which
                // bundle file is loaded.
                Locale locale = new Locale("po");
                game.lang = I18NBundle.createBundle(baseFileHandle, locale);
                Json json = new Json();
                FileHandle handle = Gdx.files.local("lang");
                try {
                    json.setWriter(new JsonWriter(new FileWriter(handle.file())));
                    json.writeObjectStart();
                    // Index 6 marks Portuguese in the stored file.
                    json.writeValue("lang", 6);
                    json.writeObjectEnd();
                    json.getWriter().close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                game.setScreen(new MenuScreen(game));
                dispose();
            }
        });

        // The title sits in its own full-screen table so its full-width cell does not widen the
        // first column of the language grid; both tables are laid out independently and overlap.
        Table table1 = new Table();
        table1.left().top();
        table1.setFillParent(true);
        // Anchored top-left and pushed down by a sixth of the virtual height.
        table1.add(chooseLang).size(chooseLang.getWidth(), chooseLang.getHeight()).padLeft(0).padTop(Shooter.V_HEIGHT / 6);

        Table table2 = new Table();
        table2.left().top();
        table2.setFillParent(true);
        // This row starts a third of the way down the screen, so the four rows fit. Both cells use
        // the same top padding so they line up side by side; the rows below follow without a gap.
        table2.add(english).size(english.getWidth(), english.getHeight()).padLeft(0).padTop(Shooter.V_HEIGHT / 3);
        table2.add(russian).size(russian.getWidth(), russian.getHeight()).padLeft(0).padTop(Shooter.V_HEIGHT / 3);
        // Each row takes two languages, giving rows of English/Russian, French/Italian,
        // German/Spanish.
        table2.row();
        table2.add(french).size(french.getWidth(), french.getHeight());
        table2.add(italian).size(italian.getWidth(), italian.getHeight());
        table2.row();
        table2.add(german).size(german.getWidth(), german.getHeight());
        table2.add(spanish).size(spanish.getWidth(), spanish.getHeight());
        table2.row();
        // Portuguese is alone in the last row, so it occupies only the left column.
        table2.add(portuguese).size(portuguese.getWidth(), portuguese.getHeight());

        // Actors draw in the order added, so the title table is drawn first, beneath the grid.
        stage.addActor(table1);
        stage.addActor(table2);
    }

    /**
     * Update.
     */
    public void update() {
        // Recomputes the camera's combined matrix, which render then hands to the batch.
        gamecam.update();
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        // The camera is refreshed before any drawing so this frame uses its current matrix.
        update();

        // Opaque black; clearing each frame keeps the previous frame from showing through.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.batch.setProjectionMatrix(gamecam.combined);
        game.batch.begin();
        game.batch.end();

        game.batch.setProjectionMatrix(stage.getCamera().combined);
        // Only draw is called, not act, so no actor actions advance; taps still work because they
        // arrive through the input processor rather than through act.
        stage.draw();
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
     * Releases the stage and the font. The language handlers call this right after switching to the
     * menu.
     */
    @Override
    public void dispose() {
        // Releases the stage's own resources; the shared game batch stays alive.
        stage.dispose();
        // The labels hold this font, so nothing may draw them after this point.
        font.dispose();
    }
}

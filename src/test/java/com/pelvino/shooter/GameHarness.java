package com.pelvino.shooter;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Graphics;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.desktop.DesktopLauncher;
import com.pelvino.shooter.stubs.StubAdService;
import org.lwjgl.glfw.GLFW;

import java.awt.AWTException;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Runs a real Shooter in an LWJGL3 window, as the launcher does, on a thread of its own. Saves
 * live in the working directory, which the build sets to target/saves.
 */
public class GameHarness {
    static final String[] SAVES = {"level", "coins", "skils", "healthUp", "currentCard", "protection",
            "activeItems", "achievement", "lang"};

    public final Shooter game = new Shooter(new StubAdService());
    private final Thread thread;
    private volatile Throwable failure;
    private boolean down;

    /** Starts the game with these saves (pairs of file name and JSON text) and no others. */
    public static GameHarness start(String... saves) throws Exception {
        for (String s : SAVES) new File(s).delete();
        for (int i = 0; i < saves.length; i += 2) Files.writeString(Path.of(saves[i]), saves[i + 1]);
        return resume();
    }

    /** Starts the game again with the saves that are there. */
    public static GameHarness resume() throws Exception {
        GameHarness h = new GameHarness();
        h.frames(3);
        return h;
    }

    private GameHarness() throws InterruptedException {
        Gdx.app = null;
        thread = new Thread(() -> {
            for (int attempt = 1; ; attempt++) {
                try {
                    new Lwjgl3Application(game, DesktopLauncher.config());
                    return;
                } catch (Throwable t) {
                    // Now and then the X server turns a new connection away and GLFW can't start.
                    // The backend then keeps its error callback and would never try again, so it
                    // is cleared before the next attempt.
                    if (attempt < 3 && String.valueOf(t.getMessage()).contains("Unable to initialize GLFW")) {
                        try {
                            Field callback = Lwjgl3Application.class.getDeclaredField("errorCallback");
                            callback.setAccessible(true);
                            callback.set(null, null);
                            Thread.sleep(500);
                            continue;
                        } catch (ReflectiveOperationException | InterruptedException e) {
                            t.addSuppressed(e);
                        }
                    }
                    failure = t;
                    return;
                }
            }
        });
        thread.start();
        long end = System.currentTimeMillis() + 30000;
        while (Gdx.app == null || game.getScreen() == null) {
            check();
            if (System.currentTimeMillis() > end) throw new AssertionError("the game did not start");
            Thread.sleep(20);
        }
    }

    private void check() {
        if (failure != null) throw new AssertionError("the game failed", failure);
    }

    /** Runs the call on the render thread and returns its value. */
    public <T> T call(Callable<T> callable) throws Exception {
        if (Thread.currentThread() == thread) return callable.call();
        Object[] result = new Object[1];
        Exception[] error = new Exception[1];
        CountDownLatch done = new CountDownLatch(1);
        Gdx.app.postRunnable(() -> {
            try {
                result[0] = callable.call();
            } catch (Exception e) {
                error[0] = e;
            }
            done.countDown();
        });
        long end = System.currentTimeMillis() + 60000;
        while (!done.await(20, TimeUnit.MILLISECONDS)) {
            check();
            if (!thread.isAlive()) throw new AssertionError("the game has stopped");
            if (System.currentTimeMillis() > end) throw new AssertionError("the game stopped answering");
        }
        if (error[0] != null) throw error[0];
        @SuppressWarnings("unchecked") T t = (T) result[0];
        return t;
    }

    /** Waits, at the game's own pace, up to 15 seconds for the condition to hold. */
    public void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!call(condition) && System.currentTimeMillis() < end) Thread.sleep(10);
    }

    /** Lets the game render n more frames. */
    public void frames(int n) throws Exception {
        for (int i = 0; i < n; i++) call(() -> null);
    }

    public Object screen() throws Exception {
        return call(game::getScreen);
    }

    /** Every label of the stage that has input, in the order they were added. */
    public List<Label> labels() throws Exception {
        return call(() -> labels((Stage) Gdx.input.getInputProcessor()));
    }

    public static List<Label> labels(Stage stage) {
        return actors(stage.getRoot(), Label.class, new ArrayList<>());
    }

    /** Every image of the stage that has input, in the order they were added. */
    public List<Image> images() throws Exception {
        return call(() -> actors(((Stage) Gdx.input.getInputProcessor()).getRoot(), Image.class, new ArrayList<>()));
    }

    private static <T> List<T> actors(Group group, Class<T> type, List<T> out) {
        for (Actor a : group.getChildren()) {
            if (type.isInstance(a)) out.add(type.cast(a));
            if (a instanceof Group) actors((Group) a, type, out);
        }
        return out;
    }

    public List<String> texts() throws Exception {
        List<String> out = new ArrayList<>();
        for (Label l : labels()) out.add(l.getText().toString());
        return out;
    }

    public Label label(String text) throws Exception {
        for (Label l : labels()) if (l.getText().toString().equals(text)) return l;
        throw new AssertionError("no label \"" + text + "\" in " + texts());
    }

    /** A touch down and up at the centre of the actor, then two frames. */
    public void tap(Actor actor) throws Exception {
        touch(actor);
        frames(2);
    }

    /** A touch down and up at the centre of the actor. */
    public void touch(Actor actor) throws Exception {
        Vector2 v = call(() -> actor.getStage().stageToScreenCoordinates(
                actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2))));
        press(v.x, v.y);
        release();
    }

    /**
     * Puts the finger down at window pixel (x, y), y from the top, or moves it there if it is
     * down already: real pointer events to the window, through the X server, so the polled touch
     * state and the input processor both see them on the next frames.
     */
    public void press(float x, float y) throws Exception {
        int[] at = call(() -> {
            int[] wx = new int[1], wy = new int[1];
            GLFW.glfwGetWindowPos(((Lwjgl3Graphics) Gdx.graphics).getWindow().getWindowHandle(), wx, wy);
            return new int[]{wx[0], wy[0]};
        });
        robot().mouseMove(at[0] + Math.round(x), at[1] + Math.round(y));
        if (!down) robot().mousePress(InputEvent.BUTTON1_DOWN_MASK);
        frames(down ? 1 : 2);
        down = true;
    }

    public void release() throws Exception {
        if (down) robot().mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        down = false;
        frames(2);
    }

    /** Holds a key down for some frames, then lets it go. */
    public void holdKey(int awtKeyCode, int frames) throws Exception {
        robot().keyPress(awtKeyCode);
        frames(frames);
        robot().keyRelease(awtKeyCode);
        frames(2);
    }

    private static Robot robot;

    private static Robot robot() throws AWTException {
        if (robot == null) robot = new Robot();
        return robot;
    }

    /**
     * Lets the play screen run for the given game time faster than the clock: between real frames
     * it takes further steps of 1/60 s through its own update, as render does while not paused.
     * Stops early when the condition holds.
     */
    public void advance(float seconds, Callable<Boolean> until) throws Exception {
        for (float t = 0; t < seconds; t += 0.5f) {
            int steps = Math.round(Math.min(0.5f, seconds - t) * 60);
            boolean done = call(() -> {
                PlayScreen s = (PlayScreen) game.getScreen();
                for (int i = 0; i < steps && !s.pause; i++) s.update(1 / 60f);
                return until.call();
            });
            if (done) return;
        }
    }

    /** The colour at window pixel (x, y), y from the top, of a frame the screen draws now. */
    public Color pixel(int x, int y) throws Exception {
        return call(() -> {
            game.getScreen().render(0);
            ByteBuffer rgba = BufferUtils.newByteBuffer(4);
            Gdx.gl.glReadPixels(x, Gdx.graphics.getBackBufferHeight() - 1 - y, 1, 1, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, rgba);
            return new Color((rgba.get(0) & 255) / 255f, (rgba.get(1) & 255) / 255f, (rgba.get(2) & 255) / 255f, 1);
        });
    }

    public static JsonValue save(String name) throws IOException {
        return new JsonReader().parse(Files.readString(Path.of(name)));
    }

    /** Closes the game as Exit does and waits for the window to go. */
    public void stop() throws Exception {
        if (thread.isAlive()) {
            Gdx.app.postRunnable(() -> Gdx.app.exit());
            thread.join(20000);
        }
        check();
    }

    public boolean running() {
        return thread.isAlive();
    }

    public void awaitExit() throws InterruptedException {
        thread.join(20000);
    }
}

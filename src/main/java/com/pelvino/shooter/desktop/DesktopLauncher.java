package com.pelvino.shooter.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.pelvino.shooter.Shooter;
import com.pelvino.shooter.stubs.StubAdService;

/**
 * Starts the game in a 1280x720 window that can't be resized: the screens compare touch pixels
 * with positions laid out from the size at start.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        new Lwjgl3Application(new Shooter(new StubAdService()), config());
    }

    public static Lwjgl3ApplicationConfiguration config() {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Shooter");
        config.setWindowedMode(1280, 720);
        config.setResizable(false);
        return config;
    }
}

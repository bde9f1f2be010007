/*
 * Opens the game in a desktop window sized to the match field, 480 by 800 pixels, passing null to
 * the game's constructor.
 */
package com.obnofen.pong;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher {
    public static void main(String[] args){
        var config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(GameScreen.W, GameScreen.H);
        new Lwjgl3Application(new pong(null), config);
    }
}

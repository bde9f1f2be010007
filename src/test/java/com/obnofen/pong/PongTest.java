/*
 * Tests menu and match logic in a headless libGDX application without real graphics or input. A
 * static block installs a proxy GL that answers int calls with 1 and string calls with an empty
 * string. It also installs a mock input driven by two static fields. tap sets a touch height,
 * renders one frame, then releases the touch. One test walks through menu taps and checks the
 * loaded images and match settings; the other steps a match directly to check bounces, scoring and
 * the computer paddle's speed.
 */
package com.obnofen.pong;

import static org.junit.Assert.*;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.List;
import org.junit.Test;

public class PongTest {
    /**
     * touchY of -1 means no touch; any non-negative value counts as both a fresh and a held touch,
     * whatever pointer is asked for.
     */
    static int touchX, touchY = -1;
    static {
        new HeadlessApplication(new ApplicationAdapter(){});
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[]{GL20.class}, (p, m, args) -> {
            // Writes 1 into the first slot of a trailing IntBuffer argument, so calls that report
            // through a buffer read 1 rather than 0.
            if(args != null && args[args.length - 1] instanceof IntBuffer buffer)
                buffer.put(0, 1);
            return m.getReturnType() == int.class ? 1 : m.getReturnType() == String.class ? "" : null;
        });
        Gdx.input = new MockInput(){
            public boolean justTouched(){ return touchY >= 0; }
            public boolean isTouched(int pointer){ return justTouched(); }
            public int getX(int pointer){ return touchX; }
            public int getY(){ return touchY; }
            public int getY(int pointer){ return touchY; }
        };
    }
    /**
     * Each test gets a freshly created game.
     */
    pong game = new pong(null);
    { game.create(); }

    void tap(int y){
        touchY = y;
        game.render();
        touchY = -1;
    }

    String files(){
        return List.of(game.ballImage, game.redRaqImage, game.greenRaqImage, game.bggame, game.bg).toString();
    }

    @Test
    public void menuSwitchesLookStepsDifficultyAndStartsMatches(){
        // y=80 falls in row 0, so two taps switch to the retro images and then back.
        tap(80);
        assertEquals("[ballretro.png, raqredretro.png, raqgreenretro.png, bggameblack.png, bgblack.png]", files());
        tap(80);
        assertEquals("[ball.png, raqred.png, raqgreen.png, bggame.jpg, bg.jpg]", files());
        // Rows 3 and 4 both step difficulty, so five taps at 720 wrap it back to 1, and the tap at
        // 560 makes it 2.
        for(int i = 0; i < 5; i++)
            tap(720);
        tap(560);
        tap(240);
        GameScreen match = (GameScreen) game.getScreen();
        assertTrue(match.onePlayer && match.difficulty == 2);
        game.setScreen(new MenuScreen(game));
        tap(400);
        assertFalse(((GameScreen) game.getScreen()).onePlayer);
    }

    @Test
    public void matchRules(){
        GameScreen match = new GameScreen(game, false, 1);
        // A touch at y=700 is in the lower half, so green moves to x=10, under a ball moving down
        // and left at the wall edge. The ball then bounces off both the wall and the paddle in one
        // frame.
        match.ballX = touchX = 10;
        match.ballY = 80;
        match.speedX = -100;
        match.speedY = -400;
        touchY = 700;
        match.render(0.01f);
        touchY = -1;
        assertEquals("100.0 400.0", match.speedX + " " + match.speedY);
        // At y=795 moving up, the ball passes H after 0.1 s for a green point. At y=5 moving down
        // it passes 0 for a red point, and each point re-serves from the centre.
        match.ballY = 795;
        match.update(0.1f);
        match.ballY = 5;
        match.speedY = -400;
        match.update(0.1f);
        assertEquals("1 1 240.0 400.0", match.greenScore + " " + match.redScore + " " + match.ballX + " " + match.ballY);
        GameScreen easy = new GameScreen(game, true, 1), hard = new GameScreen(game, true, 5);
        // With the ball at x=16, red moves left from 240 by 6 px on level 1 and by 30 px on level
        // 5 in 0.1 s.
        easy.ballX = hard.ballX = 16;
        easy.update(0.1f);
        hard.update(0.1f);
        assertTrue(hard.redX < easy.redX && easy.redX < 240);
    }
}

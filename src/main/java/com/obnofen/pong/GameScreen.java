/*
 * Runs one two-paddle pong match on a fixed 480 by 800 field. Each render first advances the
 * simulation, then draws the background, scores, paddles and ball. Green's paddle sits near the
 * bottom and red's near the top. Touches in the lower half move green; other touches move red,
 * unless the computer plays red, in which case it chases the ball at a speed scaled by difficulty.
 * Wall bounces and paddle hits play one shared sound, and points play another.
 */
package com.obnofen.pong;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Align;

public class GameScreen extends ScreenAdapter {
    /**
     * Field size, paddle width and height, paddle gap from the screen edge, and ball radius, all
     * in pixels.
     */
    static final int W = 480, H = 800, PW = 120, PH = 24, Y0 = 40, R = 16;
    final pong game;
    final boolean onePlayer;
    final int difficulty;
    float ballX, ballY, speedX, speedY = 400, greenX = W / 2, redX = W / 2;
    int greenScore, redScore;

    public GameScreen(pong game, boolean onePlayer, int difficulty){
        this.game = game;
        this.onePlayer = onePlayer;
        this.difficulty = difficulty;
        serve();
    }

    void serve(){
        ballX = W / 2;
        ballY = H / 2;
        // speedY is left as it is, so the ball keeps heading toward the same side after a point;
        // only the horizontal speed is rerolled.
        speedX = MathUtils.random(-250, 250);
    }

    void update(float delta){
        for(int i = 0; i < 2; i++)
            if(Gdx.input.isTouched(i) && Gdx.input.getY(i) > H / 2)
                greenX = Gdx.input.getX(i);
            else if(Gdx.input.isTouched(i) && !onePlayer)
                redX = Gdx.input.getX(i);
        if(onePlayer)
            redX += MathUtils.clamp(ballX - redX, -60 * difficulty * delta, 60 * difficulty * delta);
        ballX += speedX * delta;
        ballY += speedY * delta;
        // The speed only reverses while the ball moves toward the wall, so a ball still past the
        // edge on the next frame is not flipped back.
        if(ballX < R && speedX < 0 || ballX > W - R && speedX > 0){
            speedX = -speedX;
            game.pongSound.play();
        }
        // depth is how far the ball's leading edge has entered the paddle it is heading for.
        // Green's top is Y0+PH=64, so a ball at y=70 gives 64+16-70=10.
        float depth = speedY < 0 ? Y0 + PH + R - ballY : ballY + R + Y0 + PH - H;
        // A hit needs depth within the paddle thickness and centres closer than half the paddle
        // width plus the radius, which is 76 px.
        if(depth >= 0 && depth < PH && Math.abs(ballX - (speedY < 0 ? greenX : redX)) < PW / 2 + R){
            speedY = -speedY;
            game.pongSound.play();
        }
        // A point is scored once the ball's centre leaves the field: below 0 goes to red, above H
        // to green.
        if(ballY < 0 || ballY > H){
            if(ballY < 0)
                redScore++;
            else
                greenScore++;
            game.pointSound.play();
            serve();
        }
    }

    public void render(float delta){
        update(delta);
        game.batch.begin();
        game.batch.draw(game.bggame, 0, 0, W, H);
        game.fontDigit350.draw(game.batch, "" + greenScore, 0, H / 4, W, Align.center, false);
        game.fontDigit350Inverted.draw(game.batch, "" + redScore, 0, 3 * H / 4, W, Align.center, false);
        // Paddle x values are centres, so drawing offsets them by half the width.
        game.batch.draw(game.greenRaqImage, greenX - PW / 2, Y0, PW, PH);
        game.batch.draw(game.redRaqImage, redX - PW / 2, H - Y0 - PH, PW, PH);
        game.batch.draw(game.ballImage, ballX - R, ballY - R, 2 * R, 2 * R);
        game.batch.end();
    }
}

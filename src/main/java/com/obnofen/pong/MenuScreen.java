/*
 * Shows the main menu as five 160-pixel rows. A tap picks a row by its band from the top: the
 * first toggles the retro look, the next two start a one- or two-player match, and lower rows
 * cycle difficulty from 1 to 5. Music starts when the menu is shown.
 */
package com.obnofen.pong;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Texture;

public class MenuScreen extends ScreenAdapter {
    final pong game;
    int difficulty = 1;

    public MenuScreen(pong game){
        this.game = game;
    }

    public void show(){
        game.music.play();
    }

    public void render(float delta){
        if(Gdx.input.justTouched()){
            // Touch y counts from the top, so y=80 gives row 0, 240 row 1, 400 row 2, and 560 or
            // more rows 3 and up.
            int row = Gdx.input.getY() / 160;
            if(row == 0)
                game.setRetroMode();
            else if(row >= 3)
                difficulty = difficulty % 5 + 1;
            else
                game.setScreen(new GameScreen(game, row == 1, difficulty));
        }
        // %5+1 keeps difficulty in 1..5, with 5 wrapping to 1, so difficulty-1 always indexes one
        // of the five level images.
        Texture[] rows = {game.logo, game.oneMenu, game.twoMenu, game.difImage,
                new Texture[]{game.dif1Image, game.dif2Image, game.dif3Image, game.dif4Image, game.dif5Image}[difficulty - 1]};
        game.batch.begin();
        game.batch.draw(game.bg, 0, 0, GameScreen.W, GameScreen.H);
        for(int i = 0; i < rows.length; i++)
            game.batch.draw(rows[i], 240 - rows[i].getWidth() / 2, 720 - 160 * i - rows[i].getHeight() / 2);
        game.batch.end();
    }
}

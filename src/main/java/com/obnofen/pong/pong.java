/*
 * Game subclass that loads the sprite batch, fonts, sounds, music and textures once in create and
 * holds them in fields shared by its screens, then opens the MenuScreen. setRetroMode swaps the
 * game background, menu background, both rackets and the ball between two texture sets and flips
 * the retroMode flag. It must run only after create has loaded those textures, because it disposes
 * them first. dispose releases every asset held in the fields.
 */
package com.obnofen.pong;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import java.util.List;

public class pong extends Game {
    SpriteBatch batch;
    BitmapFont font100;
    BitmapFont fontDigit350;
    BitmapFont fontDigit350Inverted;
    BitmapFont fontBold175;

    public Texture bg;
    public Texture bggame;
    public Texture logo;
    public Texture oneMenu;
    public Texture twoMenu;
    public Texture ballImage;
    public Texture redRaqImage;
    public Texture greenRaqImage;
    public Texture difImage;
    public Texture dif1Image;
    public Texture dif2Image;
    public Texture dif3Image;
    public Texture dif4Image;
    public Texture dif5Image;

    Sound pongSound;
    Sound pointSound;
    Music music;

    AdsController adsController;
    boolean retroMode;

    /**
     * A null controller is replaced by a DummyAdsController, so adsController is never null after
     * construction.
     */
    public pong(AdsController adsController){
        if(adsController!= null) {
            this.adsController = adsController;
        }
        else
            this.adsController = new DummyAdsController();
    }

    public void create() {
        batch = new SpriteBatch();

        pongSound = Gdx.audio.newSound(Gdx.files.internal("pong.wav"));
        pointSound = Gdx.audio.newSound(Gdx.files.internal("point.wav"));
        music = Gdx.audio.newMusic(Gdx.files.internal("music.mp3"));
        music.setLooping(true);

        font100 = new BitmapFont(Gdx.files.internal("robotolight.fnt"));
        font100.setColor(255,255,255,0.8f);
        fontBold175 = new BitmapFont(Gdx.files.internal("bold175.fnt"));
        fontBold175.setColor(255,255,255,0.8f);
        fontDigit350 = new BitmapFont(Gdx.files.internal("scoredigit.fnt"));
        fontDigit350.setColor(255,255,255,0.5f);
        fontDigit350Inverted = new BitmapFont(Gdx.files.internal("bold350inverted.fnt"));
        fontDigit350Inverted.setColor(255,255,255,0.5f);

        bg = new Texture("bg.jpg");
        bggame = new Texture("bggame.jpg");
        logo = new Texture("pong.png");
        oneMenu = new Texture("1player.png");
        twoMenu = new Texture("2player.png");
        ballImage = new Texture("ball.png");
        redRaqImage = new Texture("raqred.png");
        greenRaqImage = new Texture("raqgreen.png");
        difImage = new Texture("difficulty.png");
        dif1Image = new Texture("dif1g.png");
        dif2Image = new Texture("dif2g.png");
        dif3Image = new Texture("dif3g.png");
        dif4Image = new Texture("dif4g.png");
        dif5Image = new Texture("dif5g.png");

        // Setting the flag to true before the call sends setRetroMode into its else branch. It
        // reloads bggame.jpg, bg.jpg, raqred.png, raqgreen.png and ball.png and sets retroMode to
        // false, so the game starts with the normal textures.
        retroMode = true;
        setRetroMode();

        // The menu screen is set last, so every asset it may read from this object already exists.
        setScreen(new MenuScreen(this));
    }

    public void render() {
        super.render();
    }

    public void dispose() {
        batch.dispose();
        font100.dispose();
        // List.of throws on a null element, so this must run only after create has filled every
        // listed field.
        List.of(fontBold175, fontDigit350, fontDigit350Inverted, pongSound, pointSound, music, bg, bggame, logo, oneMenu, twoMenu,
                ballImage, redRaqImage, greenRaqImage, difImage, dif1Image, dif2Image, dif3Image, dif4Image, dif5Image).forEach(d -> d.dispose());
    }

    // Toggles between the retro and the normal textures
    void setRetroMode(){
        // The old textures are disposed before the fields are reassigned, because once a field
        // points to the new texture the old one can no longer be freed.
        bggame.dispose();
        bg.dispose();
        redRaqImage.dispose();
        greenRaqImage.dispose();
        ballImage.dispose();
        // The flag names the mode being left: false loads the retro images, and true loads the
        // normal ones; each branch then inverts it.
        if(!retroMode){
            bggame = new Texture("bggameblack.png");
            bg = new Texture("bgblack.png");
            redRaqImage = new Texture("raqredretro.png");
            greenRaqImage = new Texture("raqgreenretro.png");
            ballImage = new Texture("ballretro.png");
            retroMode = true;
        }
        else
        {
            bggame = new Texture("bggame.jpg");
            bg = new Texture("bg.jpg");
            redRaqImage = new Texture("raqred.png");
            greenRaqImage = new Texture("raqgreen.png");
            ballImage = new Texture("ball.png");
            retroMode = false;
        }
    }
}

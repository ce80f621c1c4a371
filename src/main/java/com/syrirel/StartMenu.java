/*
 * Builds and runs the start screen over the shared camera: the constructor loads a looping sound,
 * sets an image background, then adds touchable start, chart and share items plus a record label.
 * Touching the start sprite or the start text calls startGame, which stops the music and hands
 * control to MainState.showGame. show and hide switch visibility and updates, attach or detach the
 * record text, and start or stop the music. startSound, recordFont and recordText are static, so
 * every instance shares them.
 */
package com.syrirel;

import android.content.Intent;

import com.facebook.widget.FacebookDialog;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class StartMenu extends CameraScene {
	private Text startTxt;
	public static Sound startSound;
	public static Font recordFont;
	public static Text recordText;
	Timer t;
	public StartMenu() {
		
		super(Index.Camera);
		// The sound is created before the buttons so that startGame and show can reach startSound;
		// IllegalStateException and IOException from loading are caught and ignored.
		createSound();
		createBackground();
		createButton();
	}
	public void createButton() {
		// A 126x126 atlas holds one tile (1 column, 1 row) from start_button.png at its origin;
		// the atlas must be loaded through the texture manager before the sprite can draw.
		final BitmapTextureAtlas startButtonAtlas = new BitmapTextureAtlas(null, 126, 126, TextureOptions.BILINEAR);
		final TiledTextureRegion startButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(startButtonAtlas, Index.context, "start_button.png", 0, 0, 1, 1);
		Index.Engine.getTextureManager().loadTexture(startButtonAtlas);
		Sprite startButton = new Sprite(550, 300, startButtonRegion,
				Index.vertexObject) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				 if (pSceneTouchEvent.isActionDown()) {
					 return startGame();
				 } 
				return false;
			}
		};
		// Registering the touch area is what routes onAreaTouched to the sprite; attaching it only
		// draws it.
		registerTouchArea(startButton);
		attachChild(startButton);
		
		final BitmapTextureAtlas startTextTexture = new BitmapTextureAtlas(Index.Engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		Font startFont = FontFactory.createFromAsset(Index.Engine.getFontManager(), startTextTexture, Index.context.getAssets(), "Plok.ttf", 40, true, android.graphics.Color.WHITE);
		final BitmapTextureAtlas recordTextTexture = new BitmapTextureAtlas(Index.Engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		recordFont = FontFactory.createFromAsset(Index.Engine.getFontManager(), recordTextTexture, Index.context.getAssets(), "Plok.ttf", 35, true, android.graphics.Color.YELLOW);
		startFont.load();
		recordFont.load();
		
		// The label reads the record once, when it is built. It is not attached here: show
		// attaches it and hide removes it.
		recordText = new Text(360, 190, recordFont, "Record: "+MainState.getRecord(),Index.vertexObject);
		Text chart = new Text(400, 195, recordFont, "CHART",Index.vertexObject) {
            public boolean onAreaTouched( final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown()){
                	// Opens the Chart activity from the shared context on a down event. The
                	// handler returns false in every case, so the touch is not consumed.
                	Intent i = new Intent(Index.context,Chart.class);
                	Index.context.startActivity(i);
                }
                return false;     
            }
        };
        // Overrides the constructor position, moving the text to (650, 200) and rotating it by -40
        // degrees.
        chart.setPosition(650, 200);
        chart.setRotation(-40);
        registerTouchArea(chart);
        attachChild(chart);
        
		startTxt = new Text(500, 420, startFont, "Start Game",Index.vertexObject) {
            public boolean onAreaTouched( final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	// res stays false for move and up events, so only a down event is reported as
            	// handled.
            	Boolean res=false;
                if(pSceneTouchEvent.isActionDown()){
                	// Resetting the current game record and the level before startGame makes this
                	// text begin a fresh run at level 1. The sprite button calls startGame without
                	// these resets.
                	MainState.currentGameRecord = 0;
                	MainState.level = 1;
                	res = startGame();
                }
                return res;     
            }
        };
        
        startTxt.setColor(org.andengine.util.color.Color.YELLOW);
        registerTouchArea(startTxt);
        attachChild(startTxt);
        
        final BitmapTextureAtlas FbButtonAtlas = new BitmapTextureAtlas(null, 243, 59, TextureOptions.BILINEAR);
		final TiledTextureRegion FbButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(FbButtonAtlas, Index.context, "fbshare.png", 0, 0, 1, 1);
		Index.Engine.getTextureManager().loadTexture(FbButtonAtlas);
		Sprite FbButton = new Sprite(364, 240, FbButtonRegion,
				Index.vertexObject) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				 if (pSceneTouchEvent.isActionDown()) {
					 try {
						 // Builds a share dialog with a fixed link, name, caption and picture, and
						 // a description ending in MainState.record. present() shows the dialog
						 // and uiHelper tracks the pending call. Any exception from building or
						 // presenting is caught and ignored.
						 FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(Index.context)
                         .setLink("https://play.google.com/store/apps/details?id=com.syrirel")
                         .setName("Ass Hunter on Android")
                         .setCaption("Ass Hunter")
                         .setPicture("http://203.0.113.1/pidor_hunter/syrirel.png")
                         .setDescription("I'am the greatest GAY hunter ever. My score is: "+MainState.record)
                         .build();
						 Index.uiHelper.trackPendingDialogCall(shareDialog.present());
					 } catch (Exception e) {}
					
				} 
				return false;
			}
		};
		registerTouchArea(FbButton);
		attachChild(FbButton);
	}
	public Boolean startGame() {
		// Returns true, so the start handlers report the touch as consumed. The start text also
		// changes from yellow to white.
		startTxt.setColor(org.andengine.util.color.Color.WHITE);
		StartMenu.startSound.stop();
		MainState.showGame();
    	return true;
  }
	public static void createSound() {
		try {
			startSound = SoundFactory.createSoundFromAsset(
					Index.Engine.getSoundManager(), Index.context, "start.mp3");
			startSound.setLooping(true);
		} catch (final IllegalStateException e) {
		} catch (final IOException e) {
		}
	}
	public void createBackground() {
		BitmapTextureAtlas startMenuAtlas = new BitmapTextureAtlas(null, 800, 480, TextureOptions.BILINEAR);
		TiledTextureRegion startMenuRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(startMenuAtlas, Index.context, "start.png", 0, 0, 1, 1);
		// A zero RGB colour and a single entity with parallax factor 0 keep start.png fixed behind
		// the scene.
		ParallaxBackground background = new ParallaxBackground(0, 0, 0);
		background.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0, new Sprite(0, 0, startMenuRegion, Index.vertexObject)));
		Index.Engine.getTextureManager().loadTexture(startMenuAtlas);
		this.setBackground(background);
	}
	public void show() {
		this.setVisible(true);
		this.setIgnoreUpdate(false);
		
		this.attachChild(recordText);
		
		// Poll until the sound has loaded, then start looping playback once
		t = new Timer();  
		// The task runs every 100 ms, starting with no delay, on the timer's own thread. cancel
		// stops later runs once playback starts. hide also cancels t, so hiding before the sound
		// loads ends the polling without playing.
		t.scheduleAtFixedRate(new TimerTask() {
		      @Override
		      public void run() {
		    	 if (startSound.isLoaded()) {
		    		startSound.setLooping(true);
		    		startSound.play();
		    		t.cancel();
		    	 }
		      }
		}, 0, 100);
	}
	public void hide() {		
		this.setVisible(false);
		this.setIgnoreUpdate(true);
		// The hasParent check skips detachChild when the text was never attached or was already
		// removed.
		if (recordText != null && recordText.hasParent()) {
			this.detachChild(recordText);
		}
		if (t != null) {
			t.cancel();
		}
		// Looping is turned off before stop. Any exception from these calls is ignored, so hide
		// still finishes after the visibility and timer steps.
		try {
			startSound.setLooping(false);
			startSound.stop();
		} catch (Exception e) {
			
		}
		
	}
}

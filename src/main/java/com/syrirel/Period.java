/*
 * Builds and runs the between-level congratulations screen as a camera-bound overlay: a title, a
 * CONTINUE label and a touchable button whose press calls MainState.showGame. show and hide toggle
 * visibility and updates, attach or detach the static result texts that other code assigns, and
 * swap the game sound for the menu sound and back.
 */
package com.syrirel;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.color.Color;

public class Period extends CameraScene {

	/**
	 * Assigned outside this class and shared statically; show null-checks only bulletsText and
	 * livesText before attaching.
	 */
	public static Text bulletsText;
	public static Text livesText;
	public static Text levelText;
	public static Text bonusText;
	public static Text totalText;
	/**
	 * Static and stays null until a Period has been constructed, since the constructor creates and
	 * loads it.
	 */
	public static Font originFont;	
	public Period() {
		super(Index.Camera);

		BitmapTextureAtlas startTextTexture;
		BitmapTextureAtlas originTextTexture;

		startTextTexture = new BitmapTextureAtlas(Index.Engine	.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		originTextTexture = new BitmapTextureAtlas(Index.Engine	.getTextureManager(), 256, 256, TextureOptions.BILINEAR);

		final Font startFont;
		startFont = FontFactory.createFromAsset(Index.Engine.getFontManager(), startTextTexture, Index.context.getAssets(), "Plok.ttf", 40, true, Color.WHITE_ARGB_PACKED_INT);
		originFont = FontFactory.createFromAsset(Index.Engine.getFontManager(), originTextTexture, Index.context.getAssets(), "Plok.ttf", 30, true, Color.WHITE_ARGB_PACKED_INT);

		startFont.load();
		originFont.load();

		Text title = new Text(0, 20, startFont, "CONGRATULATIONS!!",	Index.vertexObject);
		Text cont = new Text(0, 0, originFont, "CONTINUE",	Index.vertexObject);
		cont.setColor(Color.WHITE);
		title.setColor(Color.GREEN);
		// Centers on x = 400 by subtracting half the width, for example a 300-wide text starts at
		// x = 100.
		title.setX(400 - title.getWidth()/2);
		
		cont.setY(Index.CAMERA_HEIGHT - (int) (cont.getHeight() * 3));
		cont.setX(400 - cont.getWidth()/2);
		attachChild(title);
		Rectangle btnO = new Rectangle(0, 0, 174, 56, Index.vertexObject);
		btnO.setColor(Color.WHITE);

		// The outer white rectangle is 56 high, so its top sits at CAMERA_HEIGHT minus (int)
		// 123.2, which is 123.
		btnO.setY(Index.CAMERA_HEIGHT - (int) (btnO.getHeight() * 2.2));
		btnO.setX(400 - btnO.getWidth()/2);
		this.attachChild(btnO);
		// The black inner rectangle sits 2 pixels inside the white one and looks like a bordered
		// button; only it takes touches.
		Rectangle btn = new Rectangle(0, 0, 170, 52, Index.vertexObject) {	
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Acts only on finger down; every other event returns false and leaves the touch
				// unhandled.
				if (pSceneTouchEvent.isActionDown()) {
					return processGame();
				} else {
					return false;
				}
			}
		};

		this.registerTouchArea(btn);
		// Uses the fixed 482 rather than the camera height: 482 - 123 = 359 and 402 - 87 = 315, a
		// 2-pixel inset that holds when CAMERA_HEIGHT is 480.
		btn.setY(482 - (int) (btnO.getHeight() * 2.2));
		btn.setX(402 - btnO.getWidth()/2);
		btn.setColor(Color.BLACK);

		this.attachChild(btn);
	
		// Attached last so the CONTINUE label draws above the black button.
		attachChild(cont);
	}

	public Boolean processGame() {
		MainState.showGame();
		return true;
	}

	public void show() {

		this.setVisible(true);	
		this.setIgnoreUpdate(false);
	
		if(bulletsText!=null)this.attachChild(bulletsText);
		this.attachChild(levelText);
		this.attachChild(bonusText);
		this.attachChild(totalText);
		if(livesText!=null)this.attachChild(livesText);
		Game.GameSound.stop();
		StartMenu.startSound.play();
	}

	public void hide() {
		this.setVisible(false);			
		this.setIgnoreUpdate(true);
	
		// Detaches only texts that exist and have a parent.
		if(bulletsText!=null)if(bulletsText.hasParent()){this.detachChild(bulletsText);}
		if(levelText!=null)if(levelText.hasParent()){this.detachChild(levelText);}
		if(bonusText!=null)if(bonusText.hasParent()){this.detachChild(bonusText);}
		if(totalText!=null)if(totalText.hasParent()){this.detachChild(totalText);}
		if(livesText!=null)if(livesText.hasParent()){this.detachChild(livesText);}
		
		
		StartMenu.startSound.stop();
		Game.GameSound.play();
	}
}

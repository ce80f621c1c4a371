/*
 * Camera-bound overlay scene that MainState toggles: show stops the start menu's sound and turns
 * on drawing and updates, while hide turns both off.
 */
package com.syrirel;

import org.andengine.entity.scene.CameraScene;

public class Pause extends CameraScene {

	public Pause() {
		super(Index.Camera);
	}

	public void show(){
		StartMenu.startSound.stop();
		setVisible(true);
		setIgnoreUpdate(false);
	}
	
	public void hide() {
		setVisible(false);
		setIgnoreUpdate(true);
	}
}

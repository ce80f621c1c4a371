/*
 * Stand-in for AndEngine GLES2's Scene: it updates its child scene after itself, and offers a touch
 * to its child scene first, then to the touch areas that contain it, topmost (last registered) first.
 */
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<Entity> mTouchAreas = new ArrayList<Entity>();
	private Scene mChildScene;
	private ParallaxBackground mBackground;

	public void setChildScene(Scene childScene) {
		mChildScene = childScene;
	}

	public void setBackground(ParallaxBackground background) {
		mBackground = background;
	}

	public void registerTouchArea(Entity touchArea) {
		mTouchAreas.add(touchArea);
	}

	public boolean onSceneTouchEvent(TouchEvent sceneTouchEvent) {
		if (mChildScene != null && mChildScene.onSceneTouchEvent(sceneTouchEvent)) {
			return true;
		}
		float x = sceneTouchEvent.getX();
		float y = sceneTouchEvent.getY();
		for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
			Entity touchArea = mTouchAreas.get(i);
			if (touchArea.contains(x, y) && touchArea.onAreaTouched(sceneTouchEvent, x - touchArea.getX(), y - touchArea.getY())) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onManagedUpdate(float secondsElapsed) {
		super.onManagedUpdate(secondsElapsed);
		if (mChildScene != null) {
			mChildScene.onUpdate(secondsElapsed);
		}
	}
}

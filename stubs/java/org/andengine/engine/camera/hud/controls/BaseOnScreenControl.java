/*
 * Stand-in for AndEngine GLES2's BaseOnScreenControl: a scene whose base sprite a pointer holds from
 * down to up. Its offset from the base's centre, over half the base's size and held within -1..1,
 * reaches the listener every timeBetweenUpdates seconds, at rest too.
 */
package org.andengine.engine.camera.hud.controls;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * AndEngine's BaseOnScreenControl extends HUD, a CameraScene subclass; this stub extends
 * CameraScene directly.
 */
public abstract class BaseOnScreenControl extends CameraScene {
	private static final int NO_POINTER = -1;

	private final Sprite mControlBase;
	private int mPointerID = NO_POINTER;
	private float mValueX = 0;
	private float mValueY = 0;

	/**
	 * AndEngine's constructor also takes a knob texture region and a VertexBufferObjectManager;
	 * this stub has no knob sprite to move.
	 */
	public BaseOnScreenControl(float x, float y, Camera camera, TextureRegion controlBaseTextureRegion, final float timeBetweenUpdates, final IOnScreenControlListener onScreenControlListener) {
		super(camera);
		mControlBase = new Sprite(x, y, controlBaseTextureRegion, null);
		attachChild(mControlBase);
		registerUpdateHandler(new IUpdateHandler() {
			private float mSecondsElapsed = 0;

			@Override
			public void onUpdate(float secondsElapsed) {
				mSecondsElapsed += secondsElapsed;
				if (mSecondsElapsed >= timeBetweenUpdates) {
					mSecondsElapsed -= timeBetweenUpdates;
					onScreenControlListener.onControlChange(BaseOnScreenControl.this, mValueX, mValueY);
				}
			}

			@Override
			public void reset() {
				mSecondsElapsed = 0;
			}
		});
	}

	public Sprite getControlBase() {
		return mControlBase;
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent touchEvent) {
		if (super.onSceneTouchEvent(touchEvent)) {
			return true;
		}
		if (mPointerID == NO_POINTER) {
			if (!touchEvent.isActionDown() || !mControlBase.contains(touchEvent.getX(), touchEvent.getY())) {
				return false;
			}
			mPointerID = touchEvent.getPointerID();
		} else if (touchEvent.getPointerID() != mPointerID) {
			return false;
		}
		if (touchEvent.isActionUp()) {
			mPointerID = NO_POINTER;
			mValueX = 0;
			mValueY = 0;
		} else {
			float halfWidth = mControlBase.getWidth() / 2;
			float halfHeight = mControlBase.getHeight() / 2;
			mValueX = Math.max(-1, Math.min(1, (touchEvent.getX() - mControlBase.getX() - halfWidth) / halfWidth));
			mValueY = Math.max(-1, Math.min(1, (touchEvent.getY() - mControlBase.getY() - halfHeight) / halfHeight));
		}
		return true;
	}

	public interface IOnScreenControlListener {
		void onControlChange(BaseOnScreenControl baseOnScreenControl, float valueX, float valueY);
	}
}

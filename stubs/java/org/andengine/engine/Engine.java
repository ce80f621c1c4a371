/*
 * Stand-in for AndEngine GLES2's Engine. It draws nothing: it ticks 60 times a second on the main
 * looper, updating its update handlers and then its scene, and turns the view's touches into
 * TouchEvents in the camera's coordinates for its scene.
 */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.controller.MultiTouchController;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener, Runnable {
	/**
	 * Integer division gives 16 ms, about 62 ticks a second; AndEngine's plain Engine sets no tick
	 * rate of its own and updates on its own thread.
	 */
	private static final long TICK_MILLISECONDS = 1000 / 60;

	private final Camera mCamera;
	private final SoundManager mSoundManager = new SoundManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private boolean mRunning = false;
	private long mLastTick;

	public Engine(EngineOptions engineOptions) {
		mCamera = engineOptions.getCamera();
	}

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastTick = SystemClock.uptimeMillis();
			mHandler.postDelayed(this, TICK_MILLISECONDS);
		}
	}

	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		float secondsElapsed = (now - mLastTick) / 1000f;
		mLastTick = now;
		for (IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			updateHandler.onUpdate(secondsElapsed);
		}
		if (mScene != null) {
			mScene.onUpdate(secondsElapsed);
		}
		// Once started, this loop runs for good: there is no stop() here, while AndEngine's Engine
		// has one that halts its updates.
		mHandler.postDelayed(this, TICK_MILLISECONDS);
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		// Touches reach the scene even before start() and true is always returned; AndEngine's
		// Engine passes touches on only while running and returns false otherwise.
		switch (motionEvent.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			onTouch(view, motionEvent, motionEvent.getActionIndex(), TouchEvent.ACTION_DOWN);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			onTouch(view, motionEvent, motionEvent.getActionIndex(), TouchEvent.ACTION_UP);
			break;
		case MotionEvent.ACTION_MOVE:
			for (int i = 0; i < motionEvent.getPointerCount(); i++) {
				onTouch(view, motionEvent, i, TouchEvent.ACTION_MOVE);
			}
		}
		return true;
	}

	private void onTouch(View view, MotionEvent motionEvent, int pointerIndex, int action) {
		if (mScene != null) {
			// Scales by size alone; AndEngine's camera conversion also adds the camera's position,
			// which the Camera here does not keep.
			float x = motionEvent.getX(pointerIndex) * mCamera.getWidth() / view.getWidth();
			float y = motionEvent.getY(pointerIndex) * mCamera.getHeight() / view.getHeight();
			mScene.onSceneTouchEvent(new TouchEvent(action, motionEvent.getPointerId(pointerIndex), x, y));
		}
	}

	public void setScene(Scene scene) {
		mScene = scene;
	}

	public void registerUpdateHandler(IUpdateHandler updateHandler) {
		mUpdateHandlers.add(updateHandler);
	}

	/** Every pointer reaches the scene here, so any controller is a multi-touch one. */
	public void setTouchController(MultiTouchController touchController) {
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}
}

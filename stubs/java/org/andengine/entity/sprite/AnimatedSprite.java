/*
 * Stand-in for AndEngine GLES2's AnimatedSprite: a sprite of one tile that plays its tiles, each
 * for the given milliseconds, for ever or 1 + loopCount times, telling its listener when the
 * animation starts and when it has finished.
 */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private static final int LOOP_CONTINUOUS = -1;

	private final int mTileCount;
	private boolean mAnimationRunning = false;
	private long mFrameDuration;
	private int mLoopCount;
	private float mMillisecondsElapsed;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(float x, float y, TiledTextureRegion tiledTextureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, tiledTextureRegion, vertexBufferObjectManager);
		mTileCount = tiledTextureRegion.getTileCount();
	}

	public void animate(long frameDuration) {
		animate(frameDuration, LOOP_CONTINUOUS, null);
	}

	public void animate(long frameDuration, int loopCount, IAnimationListener animationListener) {
		mFrameDuration = frameDuration;
		mLoopCount = loopCount;
		mAnimationListener = animationListener;
		mMillisecondsElapsed = 0;
		mAnimationRunning = true;
		if (animationListener != null) {
			animationListener.onAnimationStarted(this, loopCount);
		}
	}

	@Override
	protected void onManagedUpdate(float secondsElapsed) {
		if (mAnimationRunning) {
			mMillisecondsElapsed += secondsElapsed * 1000;
			// Only the finish is reported: onAnimationFrameChanged and onAnimationLoopFinished
			// never fire here, unlike AndEngine; for example, 100 ms frames, 4 tiles and loopCount
			// 1 finish after 800 ms.
			if (mLoopCount != LOOP_CONTINUOUS && mMillisecondsElapsed >= mFrameDuration * mTileCount * (1 + mLoopCount)) {
				mAnimationRunning = false;
				if (mAnimationListener != null) {
					mAnimationListener.onAnimationFinished(this);
				}
			}
		}
		super.onManagedUpdate(secondsElapsed);
	}

	public interface IAnimationListener {
		void onAnimationStarted(AnimatedSprite animatedSprite, int initialLoopCount);

		void onAnimationFrameChanged(AnimatedSprite animatedSprite, int oldFrameIndex, int newFrameIndex);

		void onAnimationLoopFinished(AnimatedSprite animatedSprite, int remainingLoopCount, int initialLoopCount);

		void onAnimationFinished(AnimatedSprite animatedSprite);
	}
}

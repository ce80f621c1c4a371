/* Stand-in for AndEngine GLES2's Sound: it plays nothing aloud, but keeps whether it is loaded, plays and loops. */
package org.andengine.audio.sound;

public class Sound {
	private static final int LOOP_CONTINUOUS = -1;

	private volatile boolean mLoaded = false;
	private volatile boolean mPlaying = false;
	private volatile int mLoopCount = 0;

	public boolean isLoaded() {
		return mLoaded;
	}

	void setLoaded(boolean loaded) {
		mLoaded = loaded;
	}

	public void play() {
		// Marks the sound playing even before it is loaded, whereas through a SoundPool a sound
		// not yet loaded plays nothing.
		mPlaying = true;
	}

	public void stop() {
		mPlaying = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void setLooping(boolean looping) {
		setLoopCount(looping ? LOOP_CONTINUOUS : 0);
	}

	public void setLoopCount(int loopCount) {
		mLoopCount = loopCount;
	}

	public boolean isLooping() {
		return mLoopCount == LOOP_CONTINUOUS;
	}
}

/* Stand-in for AndEngine GLES2's AudioOptions: whether the game wants sound and music. */
package org.andengine.engine.options;

public class AudioOptions {
	private boolean mNeedsSound = false;
	private boolean mNeedsMusic = false;

	public AudioOptions setNeedsSound(boolean needsSound) {
		mNeedsSound = needsSound;
		return this;
	}

	public AudioOptions setNeedsMusic(boolean needsMusic) {
		mNeedsMusic = needsMusic;
		return this;
	}
}

/* Stand-in for AndEngine GLES2's SoundManager: it keeps the master volume. */
package org.andengine.audio.sound;

public class SoundManager {
	private float mMasterVolume = 1;

	public float getMasterVolume() {
		return mMasterVolume;
	}

	public void setMasterVolume(float masterVolume) {
		mMasterVolume = masterVolume;
	}
}

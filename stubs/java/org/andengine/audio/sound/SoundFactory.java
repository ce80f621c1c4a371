/* Stand-in for AndEngine GLES2's SoundFactory: as a SoundPool's, a sound whose asset opens is loaded a moment later, on the main looper. */
package org.andengine.audio.sound;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

public class SoundFactory {
	private static final long LOAD_MILLISECONDS = 50;

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String assetBasePath) {
		sAssetBasePath = assetBasePath;
	}

	public static Sound createSoundFromAsset(SoundManager soundManager, Context context, String assetPath) throws IOException {
		// The sound manager is not used and the sound is not added to it, unlike AndEngine, whose
		// factory adds each sound to its manager.
		context.getAssets().open(sAssetBasePath + assetPath).close();
		final Sound sound = new Sound();
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				sound.setLoaded(true);
			}
		}, LOAD_MILLISECONDS);
		return sound;
	}
}

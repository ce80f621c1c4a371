/* Stand-in for AndEngine GLES2's FontFactory: loads the typeface from the asset. */
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class FontFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String assetBasePath) {
		sAssetBasePath = assetBasePath;
	}

	public static Font createFromAsset(FontManager fontManager, BitmapTextureAtlas texture, AssetManager assetManager, String assetPath, float size, boolean antiAlias, int color) {
		// Ignores the atlas, anti-aliasing and colour, which AndEngine's font uses.
		return new Font(Typeface.createFromAsset(assetManager, sAssetBasePath + assetPath), size);
	}
}

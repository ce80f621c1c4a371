/* Stand-in for AndEngine GLES2's BitmapTextureAtlasTextureRegionFactory: regions sized from their PNG assets. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	/** The PNG signature and the IHDR chunk's length and type come before its width and height. */
	private static final int PNG_WIDTH_OFFSET = 16;

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String assetBasePath) {
		sAssetBasePath = assetBasePath;
	}

	public static TextureRegion createFromAsset(BitmapTextureAtlas bitmapTextureAtlas, Context context, String assetPath, int textureX, int textureY) {
		int[] size = readSize(context, assetPath);
		return new TextureRegion(size[0], size[1]);
	}

	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas bitmapTextureAtlas, Context context, String assetPath, int textureX, int textureY, int tileColumns, int tileRows) {
		int[] size = readSize(context, assetPath);
		return new TiledTextureRegion((float) size[0] / tileColumns, (float) size[1] / tileRows, tileColumns * tileRows);
	}

	/**
	 * Reads the size from the PNG header alone, so only PNG assets give a true size; AndEngine
	 * decodes any bitmap's bounds and loads its pixels into the atlas.
	 */
	private static int[] readSize(Context context, String assetPath) {
		try {
			DataInputStream png = new DataInputStream(context.getAssets().open(sAssetBasePath + assetPath));
			try {
				png.skipBytes(PNG_WIDTH_OFFSET);
				return new int[] { png.readInt(), png.readInt() };
			} finally {
				png.close();
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset " + sAssetBasePath + assetPath, e);
		}
	}
}

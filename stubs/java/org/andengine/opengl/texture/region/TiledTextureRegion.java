/* Stand-in for AndEngine GLES2's TiledTextureRegion: a picture cut into tiles, sized as one tile. */
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {
	private final int mTileCount;

	public TiledTextureRegion(float tileWidth, float tileHeight, int tileCount) {
		super(tileWidth, tileHeight);
		mTileCount = tileCount;
	}

	public int getTileCount() {
		return mTileCount;
	}
}

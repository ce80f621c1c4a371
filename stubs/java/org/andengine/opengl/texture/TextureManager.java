/* Stand-in for AndEngine GLES2's TextureManager: with no GL there is nothing to upload. */
package org.andengine.opengl.texture;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {

	public void loadTexture(BitmapTextureAtlas texture) {
	}
}

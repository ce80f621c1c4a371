/* Stand-in for AndEngine GLES2's Font: a typeface at a size, with no glyphs to load. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {
	private final Typeface mTypeface;
	private final float mSize;

	public Font(Typeface typeface, float size) {
		mTypeface = typeface;
		mSize = size;
	}

	public float getSize() {
		return mSize;
	}

	public void load() {
	}
}

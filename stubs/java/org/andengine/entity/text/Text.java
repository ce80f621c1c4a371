/* Stand-in for AndEngine GLES2's Text: as tall as its font and half that wide for each character. */
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private final CharSequence mText;

	public Text(float x, float y, Font font, CharSequence text, VertexBufferObjectManager vertexBufferObjectManager) {
		// AndEngine measures glyphs; here size 40 and three characters give width 60.
		super(x, y, font.getSize() * text.length() / 2, font.getSize());
		mText = text;
	}

	public CharSequence getText() {
		return mText;
	}
}

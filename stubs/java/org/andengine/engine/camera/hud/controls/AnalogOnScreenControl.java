/* Stand-in for AndEngine GLES2's AnalogOnScreenControl: an on-screen stick; its knob is not drawn. */
package org.andengine.engine.camera.hud.controls;

import org.andengine.engine.camera.Camera;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnalogOnScreenControl extends BaseOnScreenControl {

	public AnalogOnScreenControl(float x, float y, Camera camera, TextureRegion controlBaseTextureRegion, TextureRegion controlKnobTextureRegion, float timeBetweenUpdates, VertexBufferObjectManager vertexBufferObjectManager, IAnalogOnScreenControlListener analogOnScreenControlListener) {
		// The buffer manager argument is dropped as well.
		super(x, y, camera, controlBaseTextureRegion, timeBetweenUpdates, analogOnScreenControlListener);
	}

	public interface IAnalogOnScreenControlListener extends IOnScreenControlListener {
		void onControlClick(AnalogOnScreenControl analogOnScreenControl);
	}
}

/* Stand-in for AndEngine GLES2's CameraScene: a scene on the camera, whose coordinates touches already have. */
package org.andengine.entity.scene;

import org.andengine.engine.camera.Camera;

public class CameraScene extends Scene {
	private final Camera mCamera;

	public CameraScene(Camera camera) {
		mCamera = camera;
	}
}

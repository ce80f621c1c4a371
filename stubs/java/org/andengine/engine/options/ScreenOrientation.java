/* Stand-in for AndEngine GLES2's ScreenOrientation: the game asks for landscape (its manifest fixes it). */
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_SENSOR
}

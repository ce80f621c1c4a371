/* Stand-in for AndEngine GLES2 (not served by any registry): the device check. */
package org.andengine;

public class AndEngine {

	/** The stand-in draws nothing, so every device will do. */
	public static boolean isDeviceSupported() {
		// Always true here, unlike AndEngine, whose check can report a device as unsupported.
		return true;
	}
}

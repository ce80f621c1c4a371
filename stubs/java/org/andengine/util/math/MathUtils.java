/* Stand-in for AndEngine GLES2's MathUtils: the one conversion that the game calls. */
package org.andengine.util.math;

public class MathUtils {

	public static float radToDeg(float radians) {
		return (float) Math.toDegrees(radians);
	}
}

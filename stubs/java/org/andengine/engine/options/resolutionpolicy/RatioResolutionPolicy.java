/* Stand-in for AndEngine GLES2's RatioResolutionPolicy: nothing is drawn, so there is no surface to size. */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {

	public RatioResolutionPolicy(float widthRatio, float heightRatio) {
	}
}

/* Stand-in for AndEngine GLES2's FPSLogger: an update handler; with nothing drawn there are no frames to count. */
package org.andengine.entity.util;

import org.andengine.engine.handler.IUpdateHandler;

public class FPSLogger implements IUpdateHandler {

	@Override
	public void onUpdate(float secondsElapsed) {
	}

	@Override
	public void reset() {
	}
}

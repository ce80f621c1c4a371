/* Stand-in for AndEngine GLES2's IUpdateHandler: what runs on every tick of the engine. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float secondsElapsed);

	void reset();
}

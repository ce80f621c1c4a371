/* Stand-in for AndEngine GLES2's PhysicsHandler: moves its entity by velocity times seconds while enabled. */
package org.andengine.engine.handler.physics;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;

public class PhysicsHandler implements IUpdateHandler {
	private final Entity mEntity;
	private boolean mEnabled = true;
	private float mVelocityX = 0;
	private float mVelocityY = 0;

	public PhysicsHandler(Entity entity) {
		mEntity = entity;
	}

	public void setEnabled(boolean enabled) {
		mEnabled = enabled;
	}

	public void setVelocity(float velocityX, float velocityY) {
		mVelocityX = velocityX;
		mVelocityY = velocityY;
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		if (mEnabled) {
			// Only velocity moves the entity here; AndEngine's PhysicsHandler also applies
			// acceleration and angular velocity.
			mEntity.setPosition(mEntity.getX() + mVelocityX * secondsElapsed, mEntity.getY() + mVelocityY * secondsElapsed);
		}
	}

	@Override
	public void reset() {
		setVelocity(0, 0);
	}
}

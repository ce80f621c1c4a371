/* Stand-in for AndEngine GLES2's ParallaxBackground: it keeps its entities and draws none. */
package org.andengine.entity.scene.background;

import java.util.ArrayList;

import org.andengine.entity.Entity;

public class ParallaxBackground {
	private final ArrayList<ParallaxEntity> mParallaxEntities = new ArrayList<ParallaxEntity>();

	public ParallaxBackground(float red, float green, float blue) {
	}

	public void attachParallaxEntity(ParallaxEntity parallaxEntity) {
		mParallaxEntities.add(parallaxEntity);
	}

	public static class ParallaxEntity {
		private final Entity mEntity;

		/**
		 * The factor is dropped; AndEngine offsets each entity by it.
		 */
		public ParallaxEntity(float parallaxFactor, Entity entity) {
			mEntity = entity;
		}
	}
}

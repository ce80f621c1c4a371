/*
 * Stand-in for AndEngine GLES2's Entity, which here also carries what its shapes add (size, colour,
 * blending, touch): position (top left), size, rotation in degrees about the rotation centre,
 * parent and children, and update handlers. It draws nothing.
 */
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class Entity {
	private float mX;
	private float mY;
	private float mWidth;
	private float mHeight;
	private float mRotation = 0;
	private float mRotationCenterX = Float.NaN;
	private float mRotationCenterY = Float.NaN;
	private boolean mVisible = true;
	private boolean mIgnoreUpdate = false;
	private Color mColor = Color.WHITE;
	private float mAlpha = 1;
	private int mBlendFunctionSource;
	private int mBlendFunctionDestination;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();

	public Entity() {
	}

	public Entity(float x, float y, float width, float height) {
		mX = x;
		mY = y;
		mWidth = width;
		mHeight = height;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setX(float x) {
		mX = x;
	}

	public void setY(float y) {
		mY = y;
	}

	public void setPosition(float x, float y) {
		mX = x;
		mY = y;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setWidth(float width) {
		mWidth = width;
	}

	public void setHeight(float height) {
		mHeight = height;
	}

	public float getRotation() {
		return mRotation;
	}

	public void setRotation(float rotation) {
		mRotation = rotation;
	}

	public void setRotationCenter(float rotationCenterX, float rotationCenterY) {
		mRotationCenterX = rotationCenterX;
		mRotationCenterY = rotationCenterY;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean visible) {
		mVisible = visible;
	}

	public void setColor(Color color) {
		mColor = color;
	}

	public void setAlpha(float alpha) {
		mAlpha = alpha;
	}

	public void setBlendFunction(int source, int destination) {
		mBlendFunctionSource = source;
		mBlendFunctionDestination = destination;
	}

	public boolean hasParent() {
		return mParent != null;
	}

	public void attachChild(Entity child) {
		// No parent check here: AndEngine throws IllegalStateException when the child already has
		// a parent, while this adds it anyway and leaves it in the old parent's list too.
		mChildren.add(child);
		child.mParent = this;
	}

	public boolean detachChild(Entity child) {
		if (child == null || !mChildren.remove(child)) {
			return false;
		}
		child.mParent = null;
		return true;
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	public void detachChildren() {
		for (Entity child : mChildren) {
			child.mParent = null;
		}
		mChildren.clear();
	}

	public void registerUpdateHandler(IUpdateHandler updateHandler) {
		mUpdateHandlers.add(updateHandler);
	}

	public boolean unregisterUpdateHandler(IUpdateHandler updateHandler) {
		return mUpdateHandlers.remove(updateHandler);
	}

	public void setIgnoreUpdate(boolean ignoreUpdate) {
		mIgnoreUpdate = ignoreUpdate;
	}

	public void onUpdate(float secondsElapsed) {
		if (!mIgnoreUpdate) {
			onManagedUpdate(secondsElapsed);
		}
	}

	/** Runs the update handlers, then the children; either may change both lists on the way. */
	protected void onManagedUpdate(float secondsElapsed) {
		for (IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			updateHandler.onUpdate(secondsElapsed);
		}
		for (Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(secondsElapsed);
		}
	}

	/**
	 * Compares the upright boxes around both rotated rectangles, so rotated shapes can collide
	 * here while apart; a 10 by 10 square at 0,0 turned 45 degrees spans -2.07 to 12.07 on each
	 * axis. AndEngine's shapes test the rotated outlines in scene coordinates.
	 */
	public boolean collidesWith(Entity other) {
		float[] bounds = getBounds();
		float[] otherBounds = other.getBounds();
		return bounds[0] < otherBounds[2] && otherBounds[0] < bounds[2] && bounds[1] < otherBounds[3] && otherBounds[1] < bounds[3];
	}

	/**
	 * The same box test, in this entity's own coordinates with no parent offset; AndEngine tests
	 * the rotated shape in scene coordinates.
	 */
	public boolean contains(float x, float y) {
		float[] bounds = getBounds();
		return x >= bounds[0] && x <= bounds[2] && y >= bounds[1] && y <= bounds[3];
	}

	public boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
		return false;
	}

	/** The box around the rotated rectangle: left, top, right, bottom. */
	private float[] getBounds() {
		float centerX = Float.isNaN(mRotationCenterX) ? mWidth / 2 : mRotationCenterX;
		float centerY = Float.isNaN(mRotationCenterY) ? mHeight / 2 : mRotationCenterY;
		double radians = Math.toRadians(mRotation);
		float cos = (float) Math.cos(radians);
		float sin = (float) Math.sin(radians);
		float[] bounds = { Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
		for (float[] corner : new float[][] { { 0, 0 }, { mWidth, 0 }, { 0, mHeight }, { mWidth, mHeight } }) {
			float x = mX + centerX + (corner[0] - centerX) * cos - (corner[1] - centerY) * sin;
			float y = mY + centerY + (corner[0] - centerX) * sin + (corner[1] - centerY) * cos;
			bounds[0] = Math.min(bounds[0], x);
			bounds[1] = Math.min(bounds[1], y);
			bounds[2] = Math.max(bounds[2], x);
			bounds[3] = Math.max(bounds[3], y);
		}
		return bounds;
	}
}

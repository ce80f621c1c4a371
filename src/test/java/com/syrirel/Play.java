package com.syrirel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the game as the launcher would, and plays it only by touches on its view and the passing of time. */
class Play {
	/** The fingers on the screen: pointer id to the camera's x and y. */
	private static final Map<Integer, float[]> fingers = new TreeMap<Integer, float[]>();

	static ActivityController<Index> launch() {
		ActivityController<Index> controller = Robolectric.buildActivity(Index.class).setup();
		// Lets the work posted during setup run before the test touches anything.
		time(100);
		return controller;
	}

	static void time(long milliseconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
	}

	/** Lets the main looper run until the condition holds, for work done on other threads. */
	static void until(Callable<Boolean> condition) throws Exception {
		// At most 500 tries of 10 ms, about 5 seconds, before the assertion fails.
		for (int i = 0; i < 500 && !condition.call(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.call());
	}

	static void tap(float x, float y) {
		down(0, x, y);
		up(0);
	}

	static void down(int pointer, float x, float y) {
		fingers.put(pointer, new float[] { x, y });
		// The first finger down is ACTION_DOWN, any further one ACTION_POINTER_DOWN.
		send(fingers.size() == 1 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_POINTER_DOWN, pointer);
	}

	static void move(int pointer, float x, float y) {
		fingers.put(pointer, new float[] { x, y });
		send(MotionEvent.ACTION_MOVE, pointer);
	}

	static void up(int pointer) {
		send(fingers.size() == 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_POINTER_UP, pointer);
		// Removed only after sending, since the lifting pointer must still be in the event.
		fingers.remove(pointer);
	}

	/** Holds the shoot control off its centre, and waits for the shot to end. */
	static void shoot() {
		down(1, 760, 413);
		time(150);
		up(1);
		time(1000);
	}

	/** From the start of level one, with its gay put behind him: the hunter walks down, then right, out of the exit. */
	static void leaveLevelOne() {
		MainState.Game.gays.get(0).setPosition(0, 0);
		down(0, 148, 460);
		time(1000);
		move(0, 148, 396);
		time(7000);
		up(0);
	}

	/** A private member of the game, such as one of its sounds. */
	static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	private static void send(int action, int pointer) {
		// The engine's view, taken as the first child of the content view's first child.
		View surface = ((ViewGroup) ((ViewGroup) Index.context.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		ArrayList<Integer> ids = new ArrayList<Integer>(fingers.keySet());
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[ids.size()];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ids.size()];
		for (int i = 0; i < ids.size(); i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = ids.get(i);
			coords[i] = new MotionEvent.PointerCoords();
			// Camera coordinates scaled to view pixels: x 400 on a 1600-pixel-wide view becomes
			// 800.
			coords[i].x = fingers.get(ids.get(i))[0] * surface.getWidth() / Index.CAMERA_WIDTH;
			coords[i].y = fingers.get(ids.get(i))[1] * surface.getHeight() / Index.CAMERA_HEIGHT;
		}
		long now = SystemClock.uptimeMillis();
		// Index of the acting pointer in the event's list, which follows the TreeMap's ascending
		// ids.
		int index = ids.indexOf(pointer) << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, action | index, ids.size(), properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}
}

package com.syrirel;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Alone in its class: the start menu's music is made once, when MainState is first built, and must still be loading. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {

	@Test
	public void musicThatLoadsAfterItsScreenIsLeftStaysOff() throws Exception {
		// Built without Play.launch's 100 ms, so the tap lands while the start music is still
		// loading.
		ActivityController<Index> controller = Robolectric.buildActivity(Index.class).setup();
		Play.tap(520, 440);
		Play.time(100);
		Play.until(() -> Game.GameSound.isPlaying());
		// Gives a late load time to start the music if it would.
		Thread.sleep(300);
		assertFalse(StartMenu.startSound.isPlaying());

		controller.pause();
		controller.resume();
		Play.tap(520, 440);
		controller.pause();
		controller.resume();
		Play.time(100);
		Thread.sleep(300);
		assertFalse(Game.GameSound.isPlaying());
	}
}

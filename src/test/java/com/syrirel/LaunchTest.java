/*
 * Launches the game once with a record already saved and checks the start screen: an 800 by 480
 * landscape camera, the menu showing that record, its looping music, and an analytics view logged
 * for Index.
 */
package com.syrirel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Alone in its class: the start menu's record text is made once, when MainState is first built. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launchShowsTheStartMenuWithTheSavedRecordAndLoopsItsMusic() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The record is read from the preferences file named by R.string.record under the key
		// record, so it is written before launch.
		app.getSharedPreferences(app.getString(R.string.record), Context.MODE_PRIVATE).edit().putInt("record", 1200).commit();
		Index index = Play.launch().get();

		assertEquals(800, Index.Camera.getWidth(), 0);
		assertEquals(480, Index.Camera.getHeight(), 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, index.getPackageManager().getActivityInfo(index.getComponentName(), 0).screenOrientation);
		assertEquals(MainState.State.StartMenu, MainState.currentState);
		assertEquals("Record: 1200", StartMenu.recordText.getText().toString());
		assertTrue(StartMenu.recordText.hasParent());
		assertFalse(MainState.Game.isVisible());
		// The music need not be playing when launch returns, so the test polls until it is.
		Play.until(() -> StartMenu.startSound.isPlaying());
		assertTrue(StartMenu.startSound.isLooping());
		// The first log under the Analytics tag is the screen view sent for Index.
		assertTrue(ShadowLog.getLogsForTag("Analytics").get(0).msg.endsWith("view: Index"));
	}
}

/*
 * Checks the share button's intent and its returned result, the banner ad's visibility across the
 * menu, play and the period screen, and how a launch counter kept in preferences spaces out
 * interstitial ads.
 */
package com.syrirel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShareAndAdsTest {

	@Test
	public void theFacebookButtonSharesTheRecordAndItsResultComesBack() {
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences(app.getString(R.string.record), Context.MODE_PRIVATE).edit().putInt("record", 700).commit();
		Index index = Play.launch().get();
		// This tap starts the share activity for a result, and its extras carry the saved record
		// of 700.
		Play.tap(480, 270);

		ShadowActivity.IntentForResult share = shadowOf(index).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_SEND, share.intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.syrirel", share.intent.getStringExtra("link"));
		assertEquals("Ass Hunter on Android", share.intent.getStringExtra("name"));
		assertEquals("Ass Hunter", share.intent.getStringExtra("caption"));
		assertEquals("I'am the greatest GAY hunter ever. My score is: 700", share.intent.getStringExtra("description"));
		// Handing RESULT_OK back runs the activity's result handling; the test succeeds as long as
		// that does not throw.
		shadowOf(index).receiveResult(share.intent, Activity.RESULT_OK, new Intent());
	}

	@Test
	public void theBannerShowsOnTheMenuAndThePeriodScreenAndHidesInPlay() {
		Play.launch();
		assertEquals(View.VISIBLE, Index.adView.getVisibility());
		Play.tap(520, 440);
		// A 10 ms idle lets work queued on the main looper run before each visibility check.
		Play.time(10);
		assertEquals(View.INVISIBLE, Index.adView.getVisibility());
		Play.leaveLevelOne();
		Play.time(10);
		assertEquals(MainState.State.Period, MainState.currentState);
		assertEquals(View.VISIBLE, Index.adView.getVisibility());
	}

	@Test
	public void theInterstitialShowsOnTheSecondOfEveryThreeLaunches() {
		Context app = RuntimeEnvironment.getApplication();
		SharedPreferences counter = app.getSharedPreferences(app.getString(R.string.ad), Context.MODE_PRIVATE);
		// Each pair is the counter after a launch and the running count of interstitial logs,
		// which add up across the three launches: 1 and none, 2 and one shown, then back to 0 with
		// still one.
		int[][] launches = { { 1, 0 }, { 2, 1 }, { 0, 1 } };
		for (int[] launch : launches) {
			Play.launch();
			// The counter is stored in the preferences file named by R.string.ad under that same
			// string as its key; -1 would mean it was never written.
			assertEquals(launch[0], counter.getInt(app.getString(R.string.ad), -1));
			assertEquals(launch[1], ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith("interstitial shown")).count());
		}
	}
}

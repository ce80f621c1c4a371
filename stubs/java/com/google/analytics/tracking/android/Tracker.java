/* Stand-in for Google Analytics v2's Tracker: a view that is sent is logged. */
package com.google.analytics.tracking.android;

import android.util.Log;

public class Tracker {
	private final String mTrackingId;

	Tracker(String trackingId) {
		mTrackingId = trackingId;
	}

	public void sendView(String appScreen) {
		Log.i("Analytics", mTrackingId + " view: " + appScreen);
	}
}

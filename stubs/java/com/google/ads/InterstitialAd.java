/*
 * Stand-in for AdMob's InterstitialAd (the old com.google.ads SDK): a loaded ad reaches the
 * listener later on the main looper, as an ad server's answer would; show() logs that it was shown.
 */
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
	private final String mAdUnitId;
	private AdListener mAdListener;

	public InterstitialAd(Activity activity, String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public void loadAd(AdRequest adRequest) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (mAdListener != null) {
					mAdListener.onReceiveAd(InterstitialAd.this);
				}
			}
		});
	}

	public void setAdListener(AdListener adListener) {
		mAdListener = adListener;
	}

	public void show() {
		Log.i("Ads", "interstitial shown: " + mAdUnitId);
	}
}

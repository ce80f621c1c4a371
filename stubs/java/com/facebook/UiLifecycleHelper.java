/*
 * Stand-in for the Facebook SDK's UiLifecycleHelper: it keeps the dialog call it tracks, across a
 * saved state too, and hands the matching result to the callback: onComplete when the share went
 * through, onError when it was cancelled.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.widget.FacebookDialog;

public class UiLifecycleHelper {
	private static final String PENDING_CALL_KEY = "pendingCallRequestCode";

	private FacebookDialog.PendingCall mPendingCall;

	public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
	}

	public void onCreate(Bundle savedInstanceState) {
		if (savedInstanceState != null && savedInstanceState.containsKey(PENDING_CALL_KEY)) {
			mPendingCall = new FacebookDialog.PendingCall(savedInstanceState.getInt(PENDING_CALL_KEY));
		}
	}

	public void onSaveInstanceState(Bundle outState) {
		if (mPendingCall != null) {
			outState.putInt(PENDING_CALL_KEY, mPendingCall.getRequestCode());
		}
	}

	public void trackPendingDialogCall(FacebookDialog.PendingCall pendingCall) {
		mPendingCall = pendingCall;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data, FacebookDialog.Callback callback) {
		if (mPendingCall == null || mPendingCall.getRequestCode() != requestCode) {
			return;
		}
		FacebookDialog.PendingCall pendingCall = mPendingCall;
		mPendingCall = null;
		Bundle results = data != null && data.getExtras() != null ? data.getExtras() : new Bundle();
		if (resultCode == Activity.RESULT_OK) {
			callback.onComplete(pendingCall, results);
		} else {
			callback.onError(pendingCall, new Exception("The share was cancelled"), results);
		}
	}
}

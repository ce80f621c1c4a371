/*
 * Stand-in for the Facebook SDK's FacebookDialog: with no Facebook app here, present() starts the
 * share for result as an ACTION_SEND intent that carries the builder's fields.
 */
package com.facebook.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FacebookDialog {
	private static final int REQUEST_CODE = 0xface;

	private final Activity mActivity;
	private final Intent mIntent;

	private FacebookDialog(Activity activity, Intent intent) {
		mActivity = activity;
		mIntent = intent;
	}

	public PendingCall present() {
		mActivity.startActivityForResult(mIntent, REQUEST_CODE);
		return new PendingCall(REQUEST_CODE);
	}

	public interface Callback {
		void onComplete(PendingCall pendingCall, Bundle data);

		void onError(PendingCall pendingCall, Exception error, Bundle data);
	}

	public static class PendingCall {
		private final int mRequestCode;

		/**
		 * Unlike the Facebook SDK's PendingCall, which also carries a call id and its request
		 * intent, this one holds only the request code, so UiLifecycleHelper matches results by
		 * that code alone.
		 */
		public PendingCall(int requestCode) {
			mRequestCode = requestCode;
		}

		public int getRequestCode() {
			return mRequestCode;
		}
	}

	public static class ShareDialogBuilder {
		private final Activity mActivity;
		private final Intent mIntent = new Intent(Intent.ACTION_SEND).setType("text/plain");

		public ShareDialogBuilder(Activity activity) {
			mActivity = activity;
		}

		public ShareDialogBuilder setLink(String link) {
			mIntent.putExtra("link", link);
			return this;
		}

		public ShareDialogBuilder setName(String name) {
			mIntent.putExtra("name", name);
			return this;
		}

		public ShareDialogBuilder setCaption(String caption) {
			mIntent.putExtra("caption", caption);
			return this;
		}

		public ShareDialogBuilder setPicture(String picture) {
			mIntent.putExtra("picture", picture);
			return this;
		}

		public ShareDialogBuilder setDescription(String description) {
			mIntent.putExtra("description", description);
			return this;
		}

		public FacebookDialog build() {
			return new FacebookDialog(mActivity, mIntent);
		}
	}
}

/* Stand-in for the Facebook SDK's Session: the game keeps no sign-in, so it hands no status callback. */
package com.facebook;

public class Session {

	public interface StatusCallback {
	}
}

/* Stand-in for AdMob's AdRequest (the old com.google.ads SDK): a request with no targeting; no ad server refuses it. */
package com.google.ads;

public class AdRequest {

	public enum ErrorCode {
	}
}

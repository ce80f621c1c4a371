/* Stand-in for AdMob's AdSize (the old com.google.ads SDK). */
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}

/* Stand-in for AdMob's Ad (the old com.google.ads SDK): an ad that reaches an AdListener. */
package com.google.ads;

public interface Ad {
}

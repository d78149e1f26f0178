/*
 * Stand-in for the Facebook Audience Network library (com.facebook.ads), which cannot be had here:
 * an ad. Not the real network.
 */
package com.facebook.ads;

public interface Ad {
}

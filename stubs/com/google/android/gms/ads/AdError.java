/*
 * Stand-in for the mobile-ads SDK's AdError (an ad service, not rebuilt here).
 */
package com.google.android.gms.ads;

public class AdError {
}

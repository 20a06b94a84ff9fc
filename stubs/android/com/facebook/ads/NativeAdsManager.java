/* Stand-in for the Facebook ad service, which no registry here serves: no network, no real ads. */
package com.facebook.ads;

/**
 * Empty here; the real manager loads several native ads.
 */
public class NativeAdsManager {
}

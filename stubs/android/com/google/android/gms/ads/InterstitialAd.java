/* Stand-in for the Google (AdMob) ad service, which no registry here serves: no network, no real ads. */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    /**
     * Keeps nothing, unlike AdMob's constructor.
     */
    public InterstitialAd(Context context) {
    }
}

/* Stand-in for the Google (AdMob) ad service, which no registry here serves: no network, no real ads. */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        /**
         * Takes no settings here, unlike AdMob's builder.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

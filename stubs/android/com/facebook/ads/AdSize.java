/* Stand-in for the Facebook ad service, which no registry here serves: no network, no real ads. */
package com.facebook.ads;

public enum AdSize {
    /**
     * Only the 50 dp banner exists here; the real AdSize has more.
     */
    BANNER_HEIGHT_50(50);

    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}

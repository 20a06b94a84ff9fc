/* Stand-in for the Facebook ad service, which no registry here serves: no network, no real ads. */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The ad's media: a plain dark grey placeholder once an ad is set. */
public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only a grey fill here; the real view shows the ad's media.
     */
    public void setNativeAd(NativeAd nativeAd) {
        setBackgroundColor(0xFF616161);
    }
}

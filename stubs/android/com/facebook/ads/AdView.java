/* Stand-in for the Facebook ad service, which no registry here serves: no network, no real ads. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/** A banner: once loaded it shows a plain grey placeholder with the word "Ad". */
public class AdView extends TextView implements Ad {
    private final AdSize size;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
    }

    /**
     * Never fails here and only posts fixed text to the main thread; the real banner is fetched
     * over the network.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setText("Ad");
                setBackgroundColor(Color.LTGRAY);
                setHeight((int) (size.heightDp * getResources().getDisplayMetrics().density));
            }
        });
    }

    public void destroy() {
        // Nothing is held: there is no network request to cancel.
    }
}

/* Stand-in for the Facebook ad service, which no registry here serves: no network, no real ads. */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdChoicesView extends TextView {
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        // Only the word AdChoices here; the real view shows the AdChoices icon.
        setText("AdChoices");
    }
}

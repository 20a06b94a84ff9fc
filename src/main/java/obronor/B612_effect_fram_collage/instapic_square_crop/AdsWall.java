/*
 * Activity for a single banner screen. It fills the ads_wall layout, puts a 50 dp banner into
 * banner_container and requests the ad as soon as the screen is created. It frees the banner when
 * the screen is destroyed.
 */
package obronor.B612_effect_fram_collage.instapic_square_crop;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/** The exit screen that Back opens from the selection panel: it shows a banner ad. */
public class AdsWall extends Activity {
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_wall);
        adView = new AdView(this, "FB_WALL_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            // Releases the banner before the activity's own teardown runs, so the ad is freed
            // while the window still exists.
            adView.destroy();
        }
        super.onDestroy();
    }
}

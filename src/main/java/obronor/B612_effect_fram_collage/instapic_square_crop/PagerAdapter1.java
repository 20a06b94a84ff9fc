/*
 * Pages from local drawables instead of downloads. The entry at each position is appended to
 * "page" and looked up by name among the app's drawables, so an entry of 3 shows the drawable
 * page3. Unlike its parent it never casts entries and sets no tap listener. It inherits the count,
 * view identity and removal.
 */
package obronor.B612_effect_fram_collage.instapic_square_crop;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/** Fallback pages: each string entry names a local drawable, "1" showing R.drawable.page1. */
public class PagerAdapter1 extends PagerAdapter {

    public PagerAdapter1(Context context, ArrayList arrayList) {
        super(context, arrayList);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(context.getResources().getIdentifier(
                "page" + arrayList.get(position), "drawable", context.getPackageName()));
        container.addView(imageView);
        return imageView;
    }
}

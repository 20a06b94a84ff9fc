/*
 * Feeds a ViewPager with one ImageView page per list entry. instantiateItem builds a
 * centre-cropped view and starts ImageLoader's asynchronous load of the entry's path into it. It
 * wires a tap to an ACTION_VIEW of the entry's link, adds the view to the container and returns
 * that same view as the page key. Because the key is the view itself, isViewFromObject is plain
 * identity and destroyItem can remove it directly.
 */
package obronor.B612_effect_fram_collage.instapic_square_crop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * One page per promoted app: its image, loaded by ImageLoader from the entry's path. A tap opens
 * the entry's app_link. The context is the application's, so the intent starts a new task.
 */
public class PagerAdapter extends android.support.v4.view.PagerAdapter {
    Context context;
    /**
     * Raw list: here every entry must be an AllImage_obj or the cast in instantiateItem throws,
     * while PagerAdapter1 reads the same field as names.
     */
    ArrayList arrayList;

    public PagerAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final AllImage_obj allImage_obj = (AllImage_obj) arrayList.get(position);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().displayImage(allImage_obj.path, imageView);
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(allImage_obj.app_link));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

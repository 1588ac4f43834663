/*
 * Feeds a ViewPager one page per drawable resource id in the list, each page an inflated image
 * layout filled by Glide. Each page is its own key: instantiateItem adds and returns the view,
 * destroyItem removes it, and isViewFromObject compares by identity.
 */
package cn.com.velsatro.common.view.dialog;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import cn.com.velsatro.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImageViewPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<Integer> dataList;

    public ImageViewPagerAdapter(Context mContext, List<Integer> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(mContext,R.layout.item_adapter_viewpager_image, null);
        container.addView(view);
        ImageView imageView = (ImageView) view.findViewById(R.id.novice_image_view);
        // On API 25 and below Glide is given the raw resource id. On newer versions the drawable
        // is first resolved through ContextCompat and that Drawable is loaded.
        Glide.with(mContext).load(Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1
                ? (Object) dataList.get(position)
                : (Object) ContextCompat.getDrawable(mContext, dataList.get(position))).into(imageView);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

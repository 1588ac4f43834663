/*
 * Pages a list of image urls as PhotoFragment pages, building a new fragment for each position and
 * wrapping positions back onto the list.
 */
package cn.com.velsatro.page.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.velsatro.page.common.fragment.PhotoFragment;

import java.util.List;

public class PhotoPagerAdapter extends FragmentPagerAdapter {

    private final List<String> urlList;

    public PhotoPagerAdapter(FragmentManager fm,List<String> list) {
        super(fm);
        this.urlList=list;
    }

    @Override
    public Fragment getItem(int position) {
        // With three urls, position 4 uses index 1 and position 5 uses index 2.
        final int index = position % urlList.size();
        return PhotoFragment.newInstance(urlList.get(index));
    }

    @Override
    public int getCount() {
        // Reports 100 extra pages so swiping keeps cycling through the urls, and none for an empty list.
        return urlList.isEmpty() ? 0 : urlList.size() + 100;
    }
}

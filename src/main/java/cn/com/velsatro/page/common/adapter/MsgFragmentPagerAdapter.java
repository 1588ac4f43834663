package cn.com.velsatro.page.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tabbed screen: one fragment per page, taken from the caller's list (which it may change, then
 * notifyDataSetChanged).
 */
public class MsgFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Holds the caller's list itself, not a copy, so additions and removals appear after
     * notifyDataSetChanged.
     */
    private final List<? extends Fragment> fragmentList;

    public MsgFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> list) {
        super(fm);
        this.fragmentList = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position must be below the list size, or get throws.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}

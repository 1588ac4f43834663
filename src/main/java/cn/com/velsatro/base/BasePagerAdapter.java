/*
 * Pager adapter over a fixed list of fragments, with the page count taken from the list and tab
 * titles read from a parallel array.
 */
package cn.com.velsatro.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BasePagerAdapter extends FragmentPagerAdapter {


    private List<Fragment> listFrag;
    private String[] titles;

    public BasePagerAdapter(FragmentManager fm,List<Fragment> listFrag,String[] titles) {
        super(fm);
        this.listFrag = listFrag;
        this.titles = titles;

    }

    @Override
    public Fragment getItem(int position) {
        return listFrag.get(position);
    }

    @Override
    public int getCount() {
        return listFrag.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as listFrag, or this index throws for the last
        // pages.
        return titles[position];
    }
}

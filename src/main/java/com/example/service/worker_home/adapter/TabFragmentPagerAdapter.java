/*
 * Serves a fixed list of already-built fragments to a ViewPager, returning the fragment at each
 * index and using the list size as the page count. destroyItem is overridden with an empty body,
 * so pages leaving the kept range are never detached and every fragment stays in the
 * FragmentManager.
 */
package com.example.service.worker_home.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mlist;

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> mlist) {
        super(fm);
        this.mlist = mlist;
        Log.i("list", "TabFragmentPagerAdapter: ----" + mlist);
    }

    @Override
    public Fragment getItem(int i) {
        // Logs each index the pager requests, which shows when a fragment is first asked for.
        Log.i("getItem", "getItem: " + i);
        return mlist.get(i);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    /**
     * 防止Viewpager销毁item时销毁fragment
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

}

/*
 * Feeds a pager with fragments from a list and tab titles from an array. The page count comes from
 * the titles array, so the fragment list needs at least as many entries as there are titles, or
 * getItem fails for the extra positions. Either source can be swapped through its setter, which
 * calls notifyDataSetChanged.
 */
package com.renvarex.wallet.index.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommodityFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public CommodityFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public void setFramentData(List<Fragment> fragments) {
        this.fragments = fragments;
        this.notifyDataSetChanged();
    }

    public void setTitleData(String[] titles) {
        this.titles = titles;
        this.notifyDataSetChanged();
    }
}

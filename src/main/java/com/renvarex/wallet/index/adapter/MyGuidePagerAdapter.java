/*
 * Pages through a fixed list of prebuilt views, with the count taken from that list.
 * instantiateItem adds the view for a position to the pager and returns that same view as the page
 * key. isViewFromObject matches it by identity, and destroyItem removes the view for that position
 * again.
 */
package com.renvarex.wallet.index.adapter;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class MyGuidePagerAdapter extends PagerAdapter {
    private ArrayList<String> titles;
    private ArrayList<View> views;

    public MyGuidePagerAdapter(ArrayList<View> _views, ArrayList<String> _titles) {
        super();
        views = _views;
        titles = _titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }


}

package com.uni.android.adapter.Base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Pager of a fixed list of fragments. Each fragment is added to the given FragmentManager without a
 * container and its view is put into the pager that shows the page, so two pagers that share a view id
 * or a FragmentManager (the home tabs and the home carousel) never place pages in each other.
 * Fragments stay added when their page leaves the pager; only the view is taken out.
 */
public class MyFragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager mFragmentManager;
    private final List<? extends Fragment> mFragments;

    public MyFragmentPagerAdapter(FragmentManager fm, ViewPager viewPager, List<? extends Fragment> fragments) {
        mFragmentManager = fm;
        mFragments = fragments;
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = mFragments.get(position);
        if (!fragment.isAdded()) {
            mFragmentManager.beginTransaction().add(fragment, null).commitNowAllowingStateLoss();
        }
        View view = fragment.getView();
        if (view != null && view.getParent() == null) {
            container.addView(view);
        }
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = ((Fragment) object).getView();
        if (view != null && view.getParent() == container) {
            container.removeView(view);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }
}

package com.uni.android.adapter.Base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment pager for a TabLayout: installs itself on the pager when built, and gives each page the
 * title of its entry, so TabLayout.setupWithViewPager can make one tab per entry.
 */
public class MyTabLayoutFragmentPagerAdapter extends MyFragmentPagerAdapter {
    private final List<TabLayoutFragmentEntity> mEntities;

    public MyTabLayoutFragmentPagerAdapter(FragmentManager fm, ViewPager viewPager, List<TabLayoutFragmentEntity> entities) {
        super(fm, viewPager, fragmentsOf(entities));
        mEntities = entities;
        viewPager.setAdapter(this);
    }

    private static List<Fragment> fragmentsOf(List<TabLayoutFragmentEntity> entities) {
        List<Fragment> fragments = new ArrayList<>();
        for (TabLayoutFragmentEntity entity : entities) {
            fragments.add(entity.fragment);
        }
        return fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mEntities.get(position).title;
    }

    public static class TabLayoutFragmentEntity {
        public final String title;
        public final Fragment fragment;

        public TabLayoutFragmentEntity(String title, Fragment fragment) {
            this.title = title;
            this.fragment = fragment;
        }
    }
}

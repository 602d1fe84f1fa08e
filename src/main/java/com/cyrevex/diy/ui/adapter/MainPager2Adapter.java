/*
 * Feeds a ViewPager2 from a fixed list of fragments, where the page position equals the list
 * index.
 */
package com.cyrevex.diy.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * The main screen's pages, one fragment per bottom tab.
 */
public class MainPager2Adapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public MainPager2Adapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position maps straight to the list index, and an index past the end throws.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // The page count follows the list size, so the list must not change without notifying the
        // adapter.
        return fragments.size();
    }
}

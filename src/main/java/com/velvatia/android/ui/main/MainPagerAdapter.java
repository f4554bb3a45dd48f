/*
 * Pager adapter for the main screen that builds one fragment per tab position. Positions 0 to 4
 * map to fixed fragment types, and any other position falls back to the dashboard fragment. Built
 * fragments are remembered through weak references keyed by position, so a repeated getItem
 * returns the same fragment while it is still reachable. The page count starts at zero and changes
 * only through setCount, so the pager has no pages until that is called.
 */
package com.velvatia.android.ui.main;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velvatia.android.ui.base.BaseFragment;
import com.velvatia.android.ui.main.dashboard.DashboardFragment;
import com.velvatia.android.ui.main.explore.ExploreFragment;
import com.velvatia.android.ui.main.following.FollowingFragment;
import com.velvatia.android.ui.main.notification.NotificationFragment;
import com.velvatia.android.ui.main.profile.ProfileFragment;

import java.lang.ref.WeakReference;

public class MainPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Weak references let a fragment be garbage-collected once nothing else holds it. getItem then
     * builds a fresh one for that position.
     */
    private SparseArray<WeakReference<Fragment>> fragmentCache;
    private int count = 0;

    public MainPagerAdapter(FragmentManager fm) {
        // Only the current page's fragment reaches the resumed state; the other pages are capped
        // at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragmentCache = new SparseArray<>();
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Reuse needs both a cache entry and a live referent. A cleared reference falls through
        // and a new fragment is built.
        if (fragmentCache.get(position) != null && fragmentCache.get(position).get() != null) {
            return fragmentCache.get(position).get();
        }

        BaseFragment fragment;

        switch (position) {
            case 0:
                fragment = ProfileFragment.newInstance();
                break;
            case 1:
                fragment = NotificationFragment.newInstance();
                break;
            case 2:
                fragment = FollowingFragment.newInstance();
                break;
            case 3:
                fragment = ExploreFragment.newInstance();
                break;
            case 4:
                fragment = DashboardFragment.newInstance();
                break;
            // Positions outside 0 to 4 get a new dashboard fragment, the same type as position 4.
            default:
                fragment = DashboardFragment.newInstance();
                break;
        }

        // SparseArray.append falls back to put when the key is not above the last key, and put
        // replaces an existing key. A rebuilt fragment therefore overwrites its stale entry.
        fragmentCache.append(position, new WeakReference<Fragment>(fragment));

        return fragment;
    }
}

/*
 * Supplies the two match-detail pages and delivers one loaded MatchDetail to them. dispatchDetail
 * stores the detail and sets answered. Pages that already have a view get the detail at once, and
 * the fragment-manager callback registered in the constructor passes it to any page whose view is
 * created later. dispatchDetail finds the existing pages through the fragments array, which
 * getItem and instantiateItem fill. show chooses which page method to call from the page's type.
 */
package com.velvatia.android.ui.match_detail;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velvatia.android.data.enums.MATCH_DETAIL;
import com.velvatia.android.data.model.others.match_detail.MatchDetail;
import com.velvatia.android.ui.match_detail.history.MatchHistoryFragment;
import com.velvatia.android.ui.match_detail.events.MatchEventsFragment;

public class MatchDetailPagerAdapter extends FragmentStatePagerAdapter {
    private int pageCount = 0;
    SparseArray<Fragment> fragments = new SparseArray<>();

    private MatchDetail detail;
    /**
     * Kept separate from detail so that a null answer still counts as delivered and is passed on
     * to the pages.
     */
    private boolean answered;

    public MatchDetailPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
        // A page whose view is made after the answer came gets the detail then.
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle savedInstanceState) {
                // Fires for every fragment this manager holds directly, not only for pages; show
                // ignores any type other than the two page types. The false flag below leaves out
                // child fragments.
                if (answered) show(f);
            }
        }, false);
    }

    /**
     * Keeps the detail and shows it on each page that has its view; the other page gets it when
     * its view is made.
     */
    public void dispatchDetail(MatchDetail detail) {
        this.detail = detail;
        answered = true;
        for (int i = 0; i < fragments.size(); i++) {
            // Pages without a view are skipped here, so bindMatchDetail is never called on a page
            // that has no binding. The lifecycle callback delivers the detail to them once their
            // view exists.
            if (fragments.valueAt(i).getView() != null) show(fragments.valueAt(i));
        }
    }

    private void show(Fragment page) {
        if (page instanceof MatchHistoryFragment) ((MatchHistoryFragment) page).showMatchHistory(detail);
        if (page instanceof MatchEventsFragment) ((MatchEventsFragment) page).bindMatchDetail(detail);
    }

    public void setPageCount(int count) {
        this.pageCount = count;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The base class may return a fragment it already holds without calling getItem. Storing
        // it here keeps the array in step with what the pager shows.
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        // Stays 0 until setPageCount is called, so an adapter attached earlier shows no pages.
        return pageCount;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Position 0 is the history page and position 1 the events page. An entry already in the
        // array is returned instead of a new one being made. Other positions give null, so the
        // page count must stay at 2 or less.
        switch (position) {
            case 0:
                if (fragments.get(0) == null) {
                    fragment = MatchHistoryFragment.newInstance(MATCH_DETAIL.HISTORY);
                    fragments.put(0, fragment);
                } else
                    fragment = fragments.get(0);
                break;
            case 1:
                if (fragments.get(1) == null) {
                    fragment = MatchEventsFragment.newInstance(MATCH_DETAIL.EVENTS);
                    fragments.put(1, fragment);
                } else
                    fragment = fragments.get(1);
                break;
            default:
                fragment = null;
        }
        return fragment;
    }
}

/*
 * Supplies the three day pages of the live-score pager and delivers one shared stage list to them
 * once their views exist. getItem creates pages lazily and records them in a SparseArray keyed by
 * position. instantiateItem records instances as well, including restored ones. updateStages
 * stores the list, sets a flag and pushes the list to pages that have a view. A FragmentManager
 * callback pushes it to any page whose view is created later, so it does not matter whether the
 * fetch or the page comes first.
 */
package com.velvatia.android.ui.live_score;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velvatia.android.data.enums.LIVE_SCORE;
import com.velvatia.android.data.model.others.live_score.Stage;
import com.velvatia.android.ui.live_score.day_scores.DayScoresFragment;

import java.util.List;

public class LiveScorePagerAdapter extends FragmentStatePagerAdapter {


    //region fields

    SparseArray<Fragment> fragments = new SparseArray<>();

    //endregion

    private int count = 0;

    private List<Stage> stages;
    /**
     * Tells an answer of null apart from no answer yet. Once this is set, even a null list is
     * pushed, and the page then shows its empty view.
     */
    private boolean answered;

    //region constructor and override

    public LiveScorePagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
        // A page whose view is made after the answer came gets the stages then.
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle savedInstanceState) {
                // The callback is registered non-recursively, so it only sees fragments held
                // directly by this manager.
                if (answered && f instanceof DayScoresFragment) ((DayScoresFragment) f).showLiveScores(stages);
            }
        }, false);
    }

    /**
     * Keeps the stages and shows them on each page that has its view; the other pages get them
     * when their views are made.
     */
    public void updateStages(List<Stage> stages) {
        this.stages = stages;
        answered = true;
        for (int i = 0; i < fragments.size(); i++) {
            // The cast relies on every page being a DayScoresFragment, as getItem creates them.
            // Pages without a view are skipped here and get the list from the lifecycle callback.
            if (fragments.valueAt(i).getView() != null) ((DayScoresFragment) fragments.valueAt(i)).showLiveScores(stages);
        }
    }

    public void setCount(int count) {
        // This must be set before the adapter is given to the ViewPager, since getCount starts at
        // 0 and nothing here notifies a change.
        this.count = count;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super returns the fragment already held for this position, or one from getItem.
        // Recording it keeps fragments pointing at the instance on screen.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // Reuses the recorded instance when there is one; otherwise it makes the page for that
        // day: 0 tomorrow, 1 today, 2 yesterday.
        switch (position) {
            case 0:
                if (fragments.get(0) == null) {
                    DayScoresFragment tFragment = DayScoresFragment.newInstance(LIVE_SCORE.TOMORROW);
                    fragments.put(0, tFragment);
                    return tFragment;
                }
                return fragments.get(0);
            case 1:
                if (fragments.get(1) == null) {
                    DayScoresFragment tFragment = DayScoresFragment.newInstance(LIVE_SCORE.TODAY);
                    fragments.put(1, tFragment);
                    return tFragment;
                }
                return fragments.get(1);
            case 2:
                if (fragments.get(2) == null) {
                    DayScoresFragment tFragment = DayScoresFragment.newInstance(LIVE_SCORE.YESTERDAY);
                    fragments.put(2, tFragment);
                    return tFragment;
                }
                return fragments.get(2);
        }
        // Any other position gives null. With the count set to 3, the pager only asks for
        // positions 0 to 2.
        return null;
    }


    //endregion
}

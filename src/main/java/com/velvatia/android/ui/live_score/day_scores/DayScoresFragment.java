/*
 * Shows one day's stages, tomorrow, today or yesterday, in a RecyclerView inside the live-score
 * pager. The day is set by newInstance and read back from the argument bundle. The recycler and
 * StageAdapter are set up once the view exists. showLiveScores, called by the pager adapter, keeps
 * only the stages whose list for that day is non-empty and posts them to DayScoresViewModel, or
 * switches to the empty view. After onDetach, createViewModel returns null, and setupRecycler and
 * showLiveScores check for that and log instead of going on.
 */
package com.velvatia.android.ui.live_score.day_scores;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.R;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.data.enums.LIVE_SCORE;
import com.velvatia.android.data.model.others.live_score.Stage;
import com.velvatia.android.databinding.StageListBaseBinding;
import com.velvatia.android.service.AnalyticsLogger;
import com.velvatia.android.ui.base.BaseFragment;
import com.velvatia.android.ui.live_score.stage.StageAdapter;
import com.velvatia.android.ui.match_detail.ActivityMatchDetailNavigator;
import com.velvatia.android.utils.ErrorLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DayScoresFragment extends BaseFragment<StageListBaseBinding, DayScoresViewModel>  {


    private DayScoresViewModel viewModel;
    // region fields

    @Inject
    StageAdapter adapter;

    @Inject
    VelvatiaViewModelFactory viewModelFactory;

    @Inject
    LinearLayoutManager layoutManager;
    private LIVE_SCORE type;

    /**
     * Set in onDetach and cleared in onCreate. While it is set, createViewModel returns null.
     */
    boolean detached = false;

    private AnalyticsLogger analytics;

    // endregion

    public static DayScoresFragment newInstance(LIVE_SCORE type) {
        Bundle args = new Bundle();
        DayScoresFragment fragment = new DayScoresFragment();
        // type is kept in this field and in the argument bundle, so a fragment rebuilt by the
        // system can read it back in onCreate.
        fragment.type = type;
        args.putSerializable("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onBeforeBinding() {

    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_score;
    }

    @Override
    public DayScoresViewModel createViewModel() {
        // Once detached, this returns null instead of asking ViewModelProviders, which needs the
        // fragment's host activity.
        if (detached) return null;
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DayScoresViewModel.class);
        return viewModel;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onConnectivityChanged() {

    }

    /**
     * Reports which call found no view model, under the fragment's tag.
     */
    public void logError(String insideMethod) {
        ErrorLogger.log("LiveScoreFragment", "viewModel is null:" + insideMethod);
    }


    //region set Up


    private void setupRecycler() {

        // This runs from onViewCreated. The check stops it on a detached fragment before the
        // injected adapter is touched.
        if (createViewModel() == null) {

            logError("set up adapter");
            return;
        }

        adapter.setLiveScore(type);

        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setItemAnimator(new DefaultItemAnimator());
        getBinding().recyclerView.setAdapter(adapter);
        // Keeps up to 20 off-screen item views in the cache, so scrolling back to them needs no
        // rebinding.
        getBinding().recyclerView.setItemViewCacheSize(20);

        // Item taps go to the match-detail navigator built on the host activity.
        adapter.setMatchDetailListener(new ActivityMatchDetailNavigator(getActivity()));

    }


    //endregion

    //region Show

    public void showLiveScores(List<Stage> stages) {

        if (createViewModel() == null) {

            logError("set up live score view pager");
            return;
        }

        // A null list and an empty list both show the empty view. Null comes through when the
        // response had no data.
        if (stages == null || stages.size() == 0) {

            getBinding().recyclerView.setVisibility(View.GONE);
            getBinding().emptyView.setVisibility(View.VISIBLE);
            return;
        }


        List<Stage> onlyToDayAvailableStages = new ArrayList<>();
        // Each case keeps the stages whose list for this page's day is non-null and non-empty:
        // today for TODAY, nextDay for TOMORROW, lastDay for YESTERDAY. For example, take stage A
        // with two today items and an empty nextDay, and stage B with a null today and one nextDay
        // item. The TODAY page posts [A], and the TOMORROW page posts [B]. If neither stage has
        // lastDay items, the YESTERDAY page shows the empty view.
        switch (type) {

            case TODAY:

                for (int i = 0; i < stages.size(); i++) {

                    if (stages.get(i).today != null && stages.get(i).today.size() > 0) onlyToDayAvailableStages.add(stages.get(i));
                }

                // Only a non-empty list is posted. createViewModel returns the same scoped
                // instance each time.
                if (onlyToDayAvailableStages.size() > 0)
                    createViewModel().postStages(onlyToDayAvailableStages);
                else {

                    getBinding().recyclerView.setVisibility(View.GONE);
                    getBinding().emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                break;

            case TOMORROW:

                for (int i = 0; i < stages.size(); i++) {

                    if (stages.get(i).nextDay != null && stages.get(i).nextDay.size() > 0) onlyToDayAvailableStages.add(stages.get(i));
                }
                if (onlyToDayAvailableStages.size() > 0)
                    createViewModel().postStages(onlyToDayAvailableStages);
                else {

                    getBinding().recyclerView.setVisibility(View.GONE);
                    getBinding().emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                break;

            case YESTERDAY:
                for (int i = 0; i < stages.size(); i++) {

                    if (stages.get(i).lastDay != null && stages.get(i).lastDay.size() > 0) onlyToDayAvailableStages.add(stages.get(i));
                }
                if (onlyToDayAvailableStages.size() > 0)
                    createViewModel().postStages(onlyToDayAvailableStages);
                else {

                    getBinding().recyclerView.setVisibility(View.GONE);
                    getBinding().emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                break;
        }
    }


    //endregion

    //region LifeCycles

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // detached is cleared on each create, before BaseFragment.onCreate calls createViewModel,
        // so createViewModel returns a view model there and here.
        detached = false;
        super.onCreate(savedInstanceState);

        // Only a fragment rebuilt by the system reaches the bundle; one made by newInstance
        // already has type set.
        if (type == null && getArguments() != null)
            type = (LIVE_SCORE) getArguments().getSerializable("type");

        // Registers this fragment as the view model's view. DayScoresViewModel is typed on Object,
        // so any view is accepted.
        createViewModel().setView(this);

        analytics = new AnalyticsLogger();
    }

    @Override
    public void onDetach() {
        // Set before super.onDetach, so any later createViewModel call returns null.
        detached = true;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        // analytics is created in onCreate, which always comes before onResume. Each of the three
        // pages logs the same screen name.
        analytics.logScreenView(this.getContext(), "LiveScore_Screen");
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // This runs before the FragmentManager dispatches onFragmentViewCreated, so the recycler
        // is configured before the pager adapter's callback calls showLiveScores.
        setupRecycler();
    }

    //endregion
}

/*
 * Shows a match's past meetings as a list under a face-to-face summary header. The members
 * injector assigns the adapter, layout manager and view-model factory before they are used.
 * onCreate recovers the type and registers the fragment with its view model, and onViewCreated
 * wires the RecyclerView. A caller then passes a MatchDetail to showMatchHistory, which pushes the
 * histories and detail into the view model and fills the header. createViewModel returns null once
 * the fragment is detached, and setupRecyclerView and showMatchHistory stop when it does.
 */
package com.velvatia.android.ui.match_detail.history;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.R;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.data.enums.MATCH_DETAIL;
import com.velvatia.android.data.model.others.match_detail.MatchDetail;
import com.velvatia.android.data.model.others.match_detail.MatchHistory;
import com.velvatia.android.databinding.MatchDetailBinding2;
import com.velvatia.android.ui.base.BaseFragment;
import com.velvatia.android.ui.match_detail.adapters.MatchHistoryAdapter;
import com.velvatia.android.utils.ErrorLogger;
import com.velvatia.android.utils.PersianFormat;

import java.util.List;

public class MatchHistoryFragment extends BaseFragment<MatchDetailBinding2, MatchHistoryViewModel> {

    private MatchHistoryViewModel viewModel;
    /**
     * Set directly by newInstance. When the system recreates the fragment this field starts out
     * null, and onCreate reads it back from the arguments.
     */
    private MATCH_DETAIL type;

    VelvatiaViewModelFactory viewModelFactory;
    LinearLayoutManager layoutManager;
    MatchHistoryAdapter adapter;

    /**
     * The type is stored in the field and in the arguments bundle.
     */
    public static MatchHistoryFragment newInstance(MATCH_DETAIL type) {
        final Bundle args = new Bundle();

        args.putSerializable("type", type);
        final MatchHistoryFragment fragment = new MatchHistoryFragment();
        fragment.type = type;
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Logs and returns once detached. The adapter gets its match type here, before it is attached,
     * so rows bound later see it.
     */
    private void setupRecyclerView() {

        if (createViewModel() == null) {

            logNullViewModel("set up adapter");

            return;
        }

        adapter.setMatchType(type);
        getBinding().recyclerList.setLayoutManager(layoutManager);
        getBinding().recyclerList.setItemAnimator(new DefaultItemAnimator());
        getBinding().recyclerList.setAdapter(adapter);
        // Keeps up to 20 off-screen rows ready before they are handed to the recycled view pool.
        getBinding().recyclerList.setItemViewCacheSize(20);
    }

    /**
     * Reads matchDetail.faceToFaceHistory without a null check; showMatchHistory calls this only
     * when it is non-null.
     */
    private void bindFaceToFaceHistory(MatchDetail matchDetail){

        getBinding().includedHeader.awayWinsText.setText
                (PersianFormat.toPersianDigits(
                        String.valueOf(matchDetail.faceToFaceHistory.awayWinMatches)));

        getBinding().includedHeader.homeWinsText.setText
                (PersianFormat.toPersianDigits(
                        String.valueOf(matchDetail.faceToFaceHistory.homeWinMatches)));

        getBinding().includedHeader.drawsText.setText
                (PersianFormat.toPersianDigits(
                        String.valueOf(matchDetail.faceToFaceHistory.drawMatches)));

        getBinding().includedHeader.totalText.setText
                (PersianFormat.toPersianDigits("مجموع " + String.valueOf(matchDetail.faceToFaceHistory.totalFinishedMatches) + " بازی"));

        // Percentages use integer division, so they round down. With 3 home wins, 2 draws and 2
        // away wins out of 7, the texts read 42, 28 and 28, which add up to 98. Math.max(1, …)
        // turns a total of 0 into 1, so there is no division by zero.
        getBinding().includedHeader.homePercentText.setText
                (PersianFormat.toPersianDigits("\u066a" + String.valueOf(matchDetail.faceToFaceHistory.homeWinMatches * 100 / Math.max(1, matchDetail.faceToFaceHistory.totalFinishedMatches))));

        getBinding().includedHeader.drawPercentText.setText
                (PersianFormat.toPersianDigits("\u066a" + String.valueOf(matchDetail.faceToFaceHistory.drawMatches * 100 / Math.max(1, matchDetail.faceToFaceHistory.totalFinishedMatches))));

        getBinding().includedHeader.awayPercentText.setText
                (PersianFormat.toPersianDigits("\u066a" + String.valueOf(matchDetail.faceToFaceHistory.awayWinMatches * 100 / Math.max(1, matchDetail.faceToFaceHistory.totalFinishedMatches))));

    }

    @Override
    public int getBindingVariable() {

        return 2;
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_match_history;
    }

    @Override
    public MatchHistoryViewModel createViewModel() {
        // After onDetach no view model is fetched, and callers take null as the signal to stop.
        if (detached) return null;

        // ViewModelProviders returns the same instance for this fragment on repeated calls, so
        // calling this method several times does not create new view models.
        return viewModel = ViewModelProviders.of(this,
                viewModelFactory).get(MatchHistoryViewModel.class);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onConnectivityChanged() {

    }

    @Override
    public void setupViews() {

    }

    public void logNullViewModel(String method) {

        ErrorLogger.log("MatchHistoryFragment", "viewModel is null:" + method);
    }

    public void showMatchHistory(MatchDetail matchDetail){

        if (createViewModel() == null) {

            logNullViewModel("set up match history view pager");

            return;
        }

        // With no detail at all, the header and list are hidden and titleText is shown instead.
        if(matchDetail == null){
            getBinding().includedHeader.faceToFaceLayout.setVisibility(View.GONE);
            getBinding().recyclerList.setVisibility(View.GONE);
            getBinding().titleText.setVisibility(View.VISIBLE);
            return;
        }

        // A null or empty history list hides the list and shows titleText, but the detail and
        // header are still bound below.
        if (matchDetail.matchHistories != null && matchDetail.matchHistories.size() != 0) {

            List<MatchHistory> history = matchDetail.matchHistories;

            createViewModel().setHistories(history);

        } else {

            getBinding().recyclerList.setVisibility(View.GONE);

            getBinding().titleText.setVisibility(View.VISIBLE);
        }

        // Set after the histories, whether or not there were any.
        createViewModel().setDetail(matchDetail);

        if (matchDetail.faceToFaceHistory == null) {

            getBinding().includedHeader.faceToFaceLayout.setVisibility(View.GONE);

        } else {

            bindFaceToFaceHistory(matchDetail);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to the arguments only when the direct assignment from newInstance is missing,
        // as on recreation.
        if (type == null && getArguments() != null) {
            type = (MATCH_DETAIL) getArguments().getSerializable("type");
        }

        // Has no null check; it relies on detached still being false this early and on
        // viewModelFactory already being injected.
        createViewModel().setView(this);
    }

    /**
     * Set to true in onDetach and not cleared anywhere here, so from then on createViewModel
     * returns null.
     */
    boolean detached = false;

    @Override
    public void onDetach() {
        detached = true;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The RecyclerView exists only once the view is created, so the adapter and layout manager
        // are attached here.
        setupRecyclerView();
    }
}

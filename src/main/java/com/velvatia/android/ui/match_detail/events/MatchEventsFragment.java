/*
 * Shows the events page of a match: a result header, an events list on top and a facts list below.
 * The pager adapter calls bindMatchDetail once the page's view exists. That method switches
 * between the empty and filled layouts and pushes the lists and the result into
 * MatchEventViewModel. Adapters, layout managers and the view-model factory come in through
 * MatchEventFragmentInjector, and onViewCreated connects them to the two RecyclerViews. After
 * onDetach the view-model lookup returns null, and setupRecyclerViews and bindMatchDetail then log
 * and return.
 */
package com.velvatia.android.ui.match_detail.events;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.R;
import com.velvatia.android.data.enums.MATCH_DETAIL;
import com.velvatia.android.data.model.others.match_detail.MatchDetail;
import com.velvatia.android.data.model.others.match_detail.MatchEvent;
import com.velvatia.android.data.model.others.match_detail.MatchResultDetail;
import com.velvatia.android.databinding.MatchDetailContentBinding;
import com.velvatia.android.ui.base.BaseFragment;
import com.velvatia.android.ui.match_detail.adapters.MatchEventAdapter;
import com.velvatia.android.ui.match_detail.adapters.MatchFactAdapter;
import com.velvatia.android.utils.ErrorLogger;
import com.velvatia.android.utils.PersianFormat;

import java.util.List;

public class MatchEventsFragment extends BaseFragment<MatchDetailContentBinding, MatchEventViewModel> {

    VelvatiaViewModelFactory viewModelFactory;

    MatchEventAdapter eventsAdapter;

    MatchFactAdapter factsAdapter;

    LinearLayoutManager eventsLayoutManager;

    LinearLayoutManager factsLayoutManager;

    /**
     * Which page this is; setupRecyclerViews passes it to both adapters.
     */
    private MATCH_DETAIL tabType;

    private MatchEventViewModel viewModel;

    /**
     * Set in onDetach; from then on createViewModel returns null.
     */
    boolean detached = false;

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_match_event;
    }

    @Override
    public void initListeners() {

    }

    /**
     * The score text is written before visibility is decided, so a -1 score is still written and
     * then hidden. Scores are shown and the match time hidden only when both scores differ from
     * -1. For example, home 2 and away 1 shows both scores, while home 2 and away -1 hides both.
     */
    private void bindResult(MatchResultDetail result, MatchDetailContentBinding binding) {

        binding.includedContent.homeScore.setText(PersianFormat.toPersianDigits(String.valueOf(result.homeTeamScore)));
        binding.includedContent.awayScore.setText(PersianFormat.toPersianDigits(String.valueOf(result.awayTeamScore)));
        if(result.awayTeamScore != -1 && result.homeTeamScore != -1){
            binding.includedContent.scoreSeparator.setVisibility(View.VISIBLE);
            binding.includedContent.homeScore.setVisibility(View.VISIBLE);
            binding.includedContent.awayScore.setVisibility(View.VISIBLE);
            binding.includedContent.matchTime.setVisibility(View.INVISIBLE);
        }
        else {
            binding.includedContent.scoreSeparator.setVisibility(View.INVISIBLE);
            binding.includedContent.homeScore.setVisibility(View.INVISIBLE);
            binding.includedContent.awayScore.setVisibility(View.INVISIBLE);
            // With no score, an empty status hides the status text; any other status hides the
            // match time instead.
            if(result.status.equals(""))
                binding.includedContent.statusText.setVisibility(View.INVISIBLE);
            else
                binding.includedContent.matchTime.setVisibility(View.INVISIBLE);
        }

        // A missing channel shows the not-specified string.
        if(result.channel == null)
            binding.includedContent.channelName.setText(R.string.not_specified);
        else
            binding.includedContent.channelName.setText(result.channel.channelNameFa);

        // An empty or missing week shows the competition name alone. Otherwise the week follows
        // after " | ", as in name | week.
        if(result.week == null || result.week.equals(""))
            binding.includedContent.competitionName.setText(result.competition.nameFa);
        else
            binding.includedContent.competitionName.setText(result.competition.nameFa + " | " + result.week);

        // A missing stadium hides its row; nothing in this class makes the row visible again.
        if(result.matchStadium == null){
            binding.includedContent.stadiumLayout.setVisibility(View.GONE);
        }

    }

    /**
     * The tab type is kept in the field and in the arguments bundle.
     */
    public static MatchEventsFragment newInstance(MATCH_DETAIL type) {
        Bundle args = new Bundle();
        args.putSerializable("tab_type", type);

        MatchEventsFragment fragment = new MatchEventsFragment();
        fragment.tabType = type;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupViews() {
    }

    /**
     * Runs from onViewCreated, the first point at which the binding's lists exist. The tab type is
     * given to both adapters before they are attached.
     */
    private void setupRecyclerViews() {
        if (createViewModel() == null) {
            logMissingViewModel("set up adapter");
            return;
        }
        eventsAdapter.setMatchType(tabType);
        factsAdapter.setMatchType(tabType);
        // Each list gets its own manager, because a LayoutManager can belong to only one
        // RecyclerView.
        getBinding().listTop.setLayoutManager(eventsLayoutManager);
        getBinding().listTop.setItemAnimator(new DefaultItemAnimator());
        getBinding().listTop.setAdapter(eventsAdapter);
        // setHasFixedSize tells the list that changes to its items do not change its own size.
        getBinding().listTop.setHasFixedSize(true);

        getBinding().listBottom.setLayoutManager(factsLayoutManager);
        getBinding().listBottom.setItemAnimator(new DefaultItemAnimator());
        getBinding().listBottom.setAdapter(factsAdapter);
        getBinding().listBottom.setHasFixedSize(true);


    }

    @Override
    public void onConnectivityChanged() {

    }

    @Override
    public MatchEventViewModel createViewModel() {
        // ViewModelProviders.of throws for a fragment that is not attached. After onDetach this
        // method therefore returns null, and its callers skip their work.
        if(detached) return null;

        // The same instance comes back for this fragment on every call, so the repeated
        // createViewModel calls in bindMatchDetail all share one view model.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MatchEventViewModel.class);
        return viewModel;
    }

    public void logMissingViewModel(String context) {
        ErrorLogger.log("MatchEventFragment", "viewModel is null:" + context);
    }

    public void bindMatchDetail(MatchDetail detail) {
        // MatchDetailPagerAdapter calls this only for a page whose view exists, so getBinding is
        // ready here.
        if (createViewModel() == null) {
            logMissingViewModel("set up match event view pager");
            return;
        }

        // A null detail, meaning an answer without data, hides both lists and the result header
        // and shows the title and the empty-result layout.
        if(detail == null) {
            getBinding().listTop.setVisibility(View.GONE);
            getBinding().listBottom.setVisibility(View.GONE);
            getBinding().title.setVisibility(View.VISIBLE);
            getBinding().includedContent.resultLayout.setVisibility(View.GONE);
            getBinding().includedContent.emptyResultLayout.setVisibility(View.VISIBLE);
            return;
        }
        createViewModel().setMatchDetail(detail);
        if(detail.matchResultDetail != null)
            bindResult(detail.matchResultDetail, getBinding());

        if(detail.matchResultDetail == null) {
            getBinding().includedContent.resultLayout.setVisibility(View.GONE);
            getBinding().includedContent.emptyResultLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().includedContent.resultLayout.setVisibility(View.VISIBLE);
            getBinding().includedContent.emptyResultLayout.setVisibility(View.GONE);
        }

        // When both lists are empty, the title replaces the lists and the method returns before
        // the view model is updated, so its previous events and facts remain. One non-empty list
        // is enough to show both lists.
        if (detail.matchEvents.size() == 0 && detail.matchFacts.size() == 0) {
            getBinding().listTop.setVisibility(View.GONE);
            getBinding().listBottom.setVisibility(View.GONE);
            getBinding().title.setVisibility(View.VISIBLE);
            return;
        }

        getBinding().listTop.setVisibility(View.VISIBLE);
        getBinding().listBottom.setVisibility(View.VISIBLE);
        getBinding().title.setVisibility(View.GONE);

        // rootLayout is only made visible here, when facts exist; an empty facts list leaves its
        // visibility unchanged.
        if(detail.matchFacts.size() != 0)
            getBinding().rootLayout.setVisibility(View.VISIBLE);

        List<MatchEvent> events = detail.matchEvents;
        // The lists and the result are set last, after visibility is decided. The result is set
        // even when it is null.
        createViewModel().setEvents(events);
        createViewModel().setFacts(detail.matchFacts);
        createViewModel().setResultDetail(detail.matchResultDetail);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the tab type after the system re-creates the fragment; newInstance did not run
        // then, so the field starts as null.
        if (getArguments() != null && getArguments().containsKey("tab_type"))
            tabType = (MATCH_DETAIL) getArguments().getSerializable("tab_type");
        // viewModelFactory must already be injected here, because createViewModel reads it.
        createViewModel().setView(this);
    }

    @Override
    public void onDetach() {
        // From here on createViewModel returns null, so any later bindMatchDetail or
        // setupRecyclerViews call only logs and returns.
        detached = true;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The binding exists by now, so the lists are connected here. The pager adapter's
        // view-created callback runs after this method, so an already loaded detail arrives onto
        // lists that are already set up.
        setupRecyclerViews();
    }
}

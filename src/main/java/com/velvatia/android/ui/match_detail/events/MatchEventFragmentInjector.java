/*
 * Static setters that fill MatchEventsFragment's package-private injected fields: the two list
 * adapters, the two layout managers and the view-model factory. They must run before the
 * fragment's onCreate, which builds the view model from the factory, and before onViewCreated,
 * which attaches the adapters and managers to the two lists.
 */
package com.velvatia.android.ui.match_detail.events;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.ui.match_detail.adapters.MatchEventAdapter;
import com.velvatia.android.ui.match_detail.adapters.MatchFactAdapter;

public final class MatchEventFragmentInjector {
    public static void setEventsAdapter(
            MatchEventsFragment matchEventFragment, MatchEventAdapter eventsAdapter) {
        matchEventFragment.eventsAdapter = eventsAdapter;
    }

    public static void setEventsLayoutManager(
            MatchEventsFragment matchEventFragment, LinearLayoutManager eventsLayoutManager) {
        matchEventFragment.eventsLayoutManager = eventsLayoutManager;
    }

    public static void setFactsAdapter(
            MatchEventsFragment matchEventFragment, MatchFactAdapter factsAdapter) {
        matchEventFragment.factsAdapter = factsAdapter;
    }

    /**
     * The facts list needs a manager instance of its own, because a LinearLayoutManager can serve
     * only one RecyclerView at a time.
     */
    public static void setFactsLayoutManager(
            MatchEventsFragment matchEventFragment, LinearLayoutManager factsLayoutManager) {
        matchEventFragment.factsLayoutManager = factsLayoutManager;
    }

    public static void setViewModelFactory(MatchEventsFragment matchEventFragment,
            VelvatiaViewModelFactory viewModelFactory) {
        matchEventFragment.viewModelFactory = viewModelFactory;
    }
}

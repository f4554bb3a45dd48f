/*
 * Static setters that place the adapter, view-model factory and layout manager into the fragment's
 * package-private fields. They must run before onCreate, which uses viewModelFactory, and before
 * onViewCreated, which uses the adapter and layout manager.
 */
package com.velvatia.android.ui.match_detail.history;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.ui.match_detail.adapters.MatchHistoryAdapter;

// Assigns the fragment's injected dependencies.
public final class MatchHistoryFragmentMembersInjector {

    public static void injectAdapter(MatchHistoryFragment fragment, MatchHistoryAdapter adapter) {

        fragment.adapter = adapter;
    }

    public static void injectViewModelFactory(MatchHistoryFragment fragment, VelvatiaViewModelFactory viewModelFactory) {

        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectLayoutManager(MatchHistoryFragment fragment, LinearLayoutManager layoutManager) {

        fragment.layoutManager = layoutManager;
    }
}

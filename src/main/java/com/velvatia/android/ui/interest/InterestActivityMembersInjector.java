/*
 * Assigns the three package-private fields InterestActivity needs before onCreate: the view model
 * factory used by createViewModel, and the adapter and grid layout manager that setupRecyclerView
 * attaches to the list.
 */
package com.velvatia.android.ui.interest;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.ui.interest.adapter.InterestAdapter;

public final class InterestActivityMembersInjector {
  public static void injectViewModelFactory(InterestActivity instance,
      VelvatiaViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(InterestActivity instance, InterestAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(InterestActivity instance,
      GridLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}

/*
 * Static setters that assign DayScoresFragment's three package-visible @Inject fields: the stage
 * adapter, the view model factory and the layout manager. They write those fields directly, so the
 * fields cannot be made private while these setters exist.
 */
package com.velvatia.android.ui.live_score.day_scores;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.ui.live_score.stage.StageAdapter;

public final class DayScoresFragmentMembersInjector {
  public static void injectAdapter(DayScoresFragment instance, StageAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewModelFactory(DayScoresFragment instance,
      VelvatiaViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLayoutManager(DayScoresFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}

/*
 * Base binding for a live score screen. It exposes an app bar, tabs, a title, a divider and a
 * ViewPager, with two RelativeLayout containers, plus a bindable LiveScoreViewModel. Subclasses
 * locate the views and pass them in, and this class only stores them next to the model field they
 * bind from.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velvatia.android.ui.live_score.LiveScoreViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class LiveScoreBinding extends ViewDataBinding {
  @Bindable
  protected LiveScoreViewModel viewModel;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so the layout may use any view class here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ViewPager viewPager;

  protected LiveScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, AppBarLayout appBar, TextView title, View divider, TabLayout tabs,
      RelativeLayout contentContainer, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.appBar = appBar;
    this.title = title;
    this.divider = divider;
    this.tabs = tabs;
    this.contentContainer = contentContainer;
    this.viewPager = viewPager;
  }
}

/*
 * Abstract binding for a layout with an app bar, a container and a header RelativeLayout, a title,
 * a divider, tabs and a ViewPager, plus a bindable MatchDetailViewModel; every view field is
 * non-null and fixed at construction.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velvatia.android.ui.match_detail.MatchDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMatchDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final View divider;

  @Bindable
  protected MatchDetailViewModel mViewModel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order differs from field order; container and header are both RelativeLayout, so
   * passing them swapped would compile yet bind the wrong views.
   */
  protected FragmentMatchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, AppBarLayout appBar, TextView title, View divider,
      TabLayout tabs, RelativeLayout header, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.appBar = appBar;
    this.title = title;
    this.divider = divider;
    this.tabs = tabs;
    this.header = header;
    this.viewPager = viewPager;
  }
}

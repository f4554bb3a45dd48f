/*
 * Abstract binding for a layout with a title, an image, two RecyclerViews, an info LinearLayout, a
 * NestedScrollView, a root RelativeLayout and an included layout with its own binding, carrying a
 * bindable MatchEventViewModel.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.ui.match_detail.events.MatchEventViewModel;

public abstract class MatchDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView listTop;

  @NonNull
  public final RecyclerView listBottom;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MatchDetailBindingBase includedContent;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  protected MatchEventViewModel mViewModel;

  protected MatchDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, RecyclerView listTop, RecyclerView listBottom, LinearLayout infoContainer,
      NestedScrollView scrollView, ImageView image, MatchDetailBindingBase includedContent,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.listTop = listTop;
    this.listBottom = listBottom;
    this.infoContainer = infoContainer;
    this.scrollView = scrollView;
    this.image = image;
    this.includedContent = includedContent;
    // Registers the included binding as contained by this one, so its rebind requests go through
    // this binding and both are executed in the same pass.
    setContainedBinding(this.includedContent);
    this.rootLayout = rootLayout;
  }
}

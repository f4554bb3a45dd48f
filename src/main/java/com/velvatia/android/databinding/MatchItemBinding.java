/*
 * Abstract binding for the item_match_event layout with two team logos and names, a score, and a
 * status icon and text, carrying a bindable MatchEventItem. The inflate overloads create it
 * through ViewDataBinding.inflateInternal, and subclasses assign the item through setViewModel.
 */
package com.velvatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;
import com.velvatia.android.ui.match_detail.adapters.MatchEventItem;

public abstract class MatchItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView teamOneLogo;

  @NonNull
  public final TextView teamOneName;

  @NonNull
  public final TextView teamTwoName;

  @NonNull
  public final ImageView teamTwoLogo;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected MatchEventItem mViewModel;

  /**
   * Team names are both TextView and logos both ImageView, so swapping team one and team two
   * arguments would compile yet show the wrong team.
   */
  protected MatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView teamOneLogo, TextView teamOneName, TextView teamTwoName,
      ImageView teamTwoLogo, TextView score, ImageView statusIcon, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.teamOneLogo = teamOneLogo;
    this.teamOneName = teamOneName;
    this.teamTwoName = teamTwoName;
    this.teamTwoLogo = teamTwoLogo;
    this.score = score;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
  }

  /**
   * Accepts null; the implementing class decides how the views change for the new item.
   */
  public abstract void setViewModel(@Nullable MatchEventItem viewModel);

  @NonNull
  public static MatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed item_match_event layout; a RecyclerView adapter should pass its parent
    // with attachToRoot false, since the list attaches item views itself.
    return (MatchItemBinding)ViewDataBinding.<MatchItemBinding>inflateInternal(inflater, R.layout.item_match_event, root, attachToRoot, component);
  }
}

/*
 * Base binding for an explore tag item inflated from R.layout.item_explore, exposing the root
 * ConstraintLayout, a card, an image and a title. It holds a bindable ExploreTagItemViewModel
 * whose setter is abstract, so a subclass decides which views the model updates. Both inflate
 * overloads end in inflateInternal, and the shorter one supplies the default binding component.
 */
package com.velvatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;
import com.velvatia.android.ui.main.explore.ExploreTagItemViewModel;

public abstract class ExploreItemBinding extends ViewDataBinding {
  @Bindable
  protected ExploreTagItemViewModel viewModel;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already located by the subclass; this constructor only stores them.
   */
  protected ExploreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, CardView card, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.card = card;
    this.image = image;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ExploreTagItemViewModel viewModel);

  @NonNull
  public static ExploreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set as the data binding default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that inflates R.layout.item_explore with an explicit component, which may
   * be null.
   */
  @Deprecated
  @NonNull
  public static ExploreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreItemBinding>inflateInternal(inflater, R.layout.item_explore, root, attachToRoot, component);
  }
}

/*
 * Exposes the views of a post details screen as final fields filled once by the protected
 * constructor: a background image and title in an app bar, a coordinator, a circular progress
 * indicator, a recycler view and a card. The bound PostDetailsViewModel2 lives in the protected
 * @Bindable viewModel field. setViewModel is abstract, so a subclass decides how the view model
 * reaches these views.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.ui.post_details_new.PostDetailsViewModel2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class PostDetailsBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView cardView;

  /**
   * Protected so the implementing subclass can read it during binding. It can be null, since
   * setViewModel accepts null.
   */
  @Bindable
  protected PostDetailsViewModel2 viewModel;

  /**
   * The super call must come first, and each view parameter is then copied into the field of the
   * same name.
   */
  protected PostDetailsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, AppBarLayout appBar, TextView titleText, CoordinatorLayout coordinator,
      CircularProgressIndicator progress, RecyclerView recyclerView, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.appBar = appBar;
    this.titleText = titleText;
    this.coordinator = coordinator;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.cardView = cardView;
  }

  public abstract void setViewModel(@Nullable PostDetailsViewModel2 viewModel);
}

/*
 * Gives typed access to the views of a post comments screen: a header image and banner container
 * in an app bar, a comments list with a count text, input and send cards, a divider and a progress
 * indicator inside a coordinator. The protected constructor stores each view in a final field, so
 * the references stay fixed for the binding's lifetime. The CommentsViewModel sits in the
 * protected @Bindable mViewModel field, and setViewModel is abstract, for a subclass to implement.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.ui.post_details_new.CommentsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class PostDetailsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CardView sendCard;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as a plain View, so the layout can use any view class at this position.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final CardView inputCard;

  @Bindable
  protected CommentsViewModel mViewModel;

  /**
   * Three parameters are CardViews (cardView, sendCard and inputCard), so swapping them compiles
   * but attaches the wrong card to each field.
   */
  protected PostDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, RelativeLayout bannerContainer, AppBarLayout appBar, CardView cardView,
      RecyclerView commentsList, TextView countText, CardView sendCard, CoordinatorLayout coordinator,
      View divider, CircularProgressIndicator progress, CardView inputCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.bannerContainer = bannerContainer;
    this.appBar = appBar;
    this.cardView = cardView;
    this.commentsList = commentsList;
    this.countText = countText;
    this.sendCard = sendCard;
    this.coordinator = coordinator;
    this.divider = divider;
    this.progress = progress;
    this.inputCard = inputCard;
  }

  /**
   * Accepts null, so an implementation must cope with a binding that has no comments model.
   */
  public abstract void setViewModel(@Nullable CommentsViewModel viewModel);
}

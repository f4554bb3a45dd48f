/*
 * Declares an abstract binding for a post details screen. It holds eighteen references, including
 * two ViewStubProxy wrappers for lazily inflated parts, an included PostDetailsBinding8, scroll,
 * swipe-refresh and progress views, and a set of image and layout views. It declares two bindable
 * variables, a PostDetailsActivity and a PostDetailsViewModel. Only the view model has an abstract
 * setter here, and the constructor registers the included binding as a contained child.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvatia.android.ui.post_details_new.PostDetailsActivity;
import com.velvatia.android.ui.post_details_new.PostDetailsViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class PostDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * A nested binding for an included layout. It is typed by its generated class, not by a view.
   */
  @NonNull
  public final PostDetailsBinding8 includedBinding;

  @NonNull
  public final ImageView imageShare;

  /**
   * A ViewStubProxy stands in for a ViewStub. It gives access to the inflated view and its binding
   * once the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy stubTop;

  @NonNull
  public final ImageView imageFavorite;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ViewStubProxy stubBottom;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageAvatar;

  @Bindable
  protected PostDetailsActivity activity;

  @Bindable
  protected PostDetailsViewModel viewModel;

  protected PostDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ImageView imageLeft, ImageView imageRight,
      RelativeLayout headerLayout, LinearLayout footerLayout,
      PostDetailsBinding8 includedBinding, ImageView imageShare, ViewStubProxy stubTop,
      ImageView imageFavorite, LinearLayout layoutComments, NestedScrollView scrollView,
      LinearLayout layoutBottom, ViewStubProxy stubBottom, CircularProgressIndicator progressIndicator,
      SwipeRefreshLayout swipeRefresh, ImageView imageCover, TextView titleText,
      ImageView imageAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.includedBinding = includedBinding;
    // Registers the included binding so that it is bound together with this one.
    setContainedBinding(this.includedBinding);
    this.imageShare = imageShare;
    this.stubTop = stubTop;
    this.imageFavorite = imageFavorite;
    this.layoutComments = layoutComments;
    this.scrollView = scrollView;
    this.layoutBottom = layoutBottom;
    this.stubBottom = stubBottom;
    this.progressIndicator = progressIndicator;
    this.swipeRefresh = swipeRefresh;
    this.imageCover = imageCover;
    this.titleText = titleText;
    this.imageAvatar = imageAvatar;
  }

  /**
   * Only the view model has an abstract setter here. The activity variable is set through the
   * subclass.
   */
  public abstract void setViewModel(@Nullable PostDetailsViewModel viewModel);
}

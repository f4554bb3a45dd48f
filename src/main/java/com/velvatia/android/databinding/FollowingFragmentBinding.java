/*
 * Holds the views of a following screen: two RecyclerViews, a NestedScrollView, a card with an
 * avatar image, title and subtitle texts, several containers and a divider. It also has a slot for
 * a FollowingViewModel. It only stores what a subclass passes to its constructor and declares no
 * setter for the model.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.ui.main.following.FollowingViewModel;

public abstract class FollowingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * One of two RecyclerViews in this layout. recyclerView is the other, and the two are passed
   * separately to the constructor.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout secondContainer;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout firstContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View emptyDivider;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * No setter is declared here, so only a subclass can assign it.
   */
  @Bindable
  protected FollowingViewModel mViewModel;

  /**
   * The parameter order differs from the field order, for example the containers and recyclerView
   * come first and the text views last. A subclass must supply the views in exactly this order.
   */
  protected FollowingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout firstContainer, RelativeLayout secondContainer, RecyclerView recyclerView,
      View emptyDivider, NestedScrollView scrollView, LinearLayout headerLayout,
      FrameLayout frameLayout, ImageView avatarImage, CardView cardView,
      RelativeLayout contentLayout, ConstraintLayout constraintRoot, RecyclerView listView,
      TextView titleTextView, TextView subtitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.recyclerView = recyclerView;
    this.emptyDivider = emptyDivider;
    this.scrollView = scrollView;
    this.headerLayout = headerLayout;
    this.frameLayout = frameLayout;
    this.avatarImage = avatarImage;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.constraintRoot = constraintRoot;
    this.listView = listView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
  }
}

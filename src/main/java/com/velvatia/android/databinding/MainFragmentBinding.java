package com.velvatia.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvatia.android.ui.main.dashboard.DashboardViewModel;

/**
 * Base binding for the dashboard fragment. It holds the list with pull-to-refresh, a header card,
 * and an empty-state layout shown by the bound DashboardViewModel.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @Bindable
  protected DashboardViewModel viewModel;

  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainContainer, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, ImageView iconImage, CardView cardView,
      RelativeLayout headerLayout, ConstraintLayout constraintRoot, TextView titleText,
      Button actionButton, ImageView closeImage, RelativeLayout emptyLayout, TextView emptyText) {
    // All twelve view fields are final and assigned in parameter order. Subclasses must pass the
    // views in the same order.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.headerLayout = headerLayout;
    this.constraintRoot = constraintRoot;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.closeImage = closeImage;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
  }
}

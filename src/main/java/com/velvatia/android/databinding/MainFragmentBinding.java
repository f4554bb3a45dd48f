/*
 * Holds the views of a dashboard screen: a swipe-to-refresh list, a weather card with an icon and
 * a temperature, and a no-location panel with a prompt button, a close image and a loading text. A
 * subclass finds these views, passes them to the constructor, and binds the DashboardViewModel
 * kept in viewModel. The class has no binding logic of its own, so what these views show comes
 * from the subclass or from callers using the public fields.
 */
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

public abstract class MainFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final CardView weatherLayout;

  @NonNull
  public final RelativeLayout weatherDetailsLayout;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView weatherTemp;

  @NonNull
  public final Button locationPrompt;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout noLocationLayout;

  @NonNull
  public final TextView locationLoadingView;

  @Bindable
  protected DashboardViewModel viewModel;

  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainContainer, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, ImageView weatherIcon, CardView weatherLayout,
      RelativeLayout weatherDetailsLayout, ConstraintLayout constraintRoot, TextView weatherTemp,
      Button locationPrompt, ImageView closeImage, RelativeLayout noLocationLayout,
      TextView locationLoadingView) {
    // The views arrive already located, so each final field is assigned exactly once here and is
    // expected non-null per its annotation.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.weatherIcon = weatherIcon;
    this.weatherLayout = weatherLayout;
    this.weatherDetailsLayout = weatherDetailsLayout;
    this.constraintRoot = constraintRoot;
    this.weatherTemp = weatherTemp;
    this.locationPrompt = locationPrompt;
    this.closeImage = closeImage;
    this.noLocationLayout = noLocationLayout;
    this.locationLoadingView = locationLoadingView;
  }
}

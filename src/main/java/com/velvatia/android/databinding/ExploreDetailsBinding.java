/*
 * Holds typed references to the views of an explore details screen (app bar, header, image, title
 * and subtitle texts, card, coordinator layout and recycler list), plus a bindable
 * ExploreDetailsViewModel. The constructor only stores the views it is handed, and this class
 * declares no setter, so setting and reading mExploreDetails is left to subclasses.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.ui.explore_details.ExploreDetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ExploreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final androidx.cardview.widget.CardView card;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected ExploreDetailsViewModel mExploreDetails;

  /**
   * Parameters come in a different order from the fields: image, appBar, title, header,
   * coordinator, recycler, card, subtitle. Swapping two of the same type, such as title and
   * subtitle, would still compile but would store each view in the other's field.
   */
  protected ExploreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, AppBarLayout appBar, TextView title, RelativeLayout header, CoordinatorLayout coordinator, RecyclerView recycler, CardView card, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.appBar = appBar;
    this.title = title;
    this.header = header;
    this.coordinator = coordinator;
    this.recycler = recycler;
    this.card = card;
    this.subtitle = subtitle;
  }
}

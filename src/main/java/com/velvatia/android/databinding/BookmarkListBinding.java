/*
 * Abstract data-binding base for a layout with an icon, a card, a divider, a label and a
 * RecyclerView, each held as a non-null final view reference set once in the constructor.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.ui.bookmark_list.BookmarkListViewModel;

public abstract class BookmarkListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView card;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bindable view model slot for a concrete subclass to set and read during binding; this class
   * declares no setter for it.
   */
  @Bindable
  protected BookmarkListViewModel mViewModel;

  protected BookmarkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CardView card, View divider, TextView label, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.card = card;
    this.divider = divider;
    this.label = label;
    this.recyclerView = recyclerView;
  }
}

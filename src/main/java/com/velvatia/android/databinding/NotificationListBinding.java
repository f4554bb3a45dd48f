/*
 * Holds references to the views of a notification list screen: a scroll view, an empty-state
 * layout and text, a list container, a loading container with its progress bar, an ad container, a
 * recycler view and a title. A subclass passes the concrete views to the protected constructor,
 * which stores each in a final field so callers can reach them without findViewById. The
 * NotificationViewModel is kept in a protected @Bindable field with no setter declared here, so a
 * subclass is what assigns it.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.ui.main.notification.NotificationViewModel;

public abstract class NotificationListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected NotificationViewModel notificationViewModel;

  /**
   * Views arrive in a fixed order and map one to one onto the fields. Several share a type, such
   * as the three RelativeLayouts, so a swapped argument compiles and wires the wrong view.
   */
  protected NotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, NestedScrollView scrollView, RelativeLayout emptyLayout,
      LinearLayout listContainer, FrameLayout loadingContainer, ProgressBar progressBar,
      RelativeLayout adContainer, TextView emptyText, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.emptyLayout = emptyLayout;
    this.listContainer = listContainer;
    this.loadingContainer = loadingContainer;
    this.progressBar = progressBar;
    this.adContainer = adContainer;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}

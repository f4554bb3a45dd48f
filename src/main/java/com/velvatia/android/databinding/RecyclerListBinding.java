/*
 * Binds a layout made of a root linear layout, a recycler view and an empty-state text view, and
 * offers static inflate helpers that build the binding from R.layout.top_posts. The three-argument
 * inflate passes the default data binding component to the four-argument one, which hands
 * everything to inflateInternal.
 */
package com.velvatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.R;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * The constructor stores the three views in final fields after the base class is set up with the
   * root and field count.
   */
  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), so any globally set component applies. A caller
   * needing a different component must use the deprecated overload.
   */
  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet every inflate in this class goes through it. The component argument is handed
   * to inflateInternal as given.
   */
  @NonNull
  @Deprecated
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.top_posts. When attachToRoot is true, root must be non-null for
    // the view to be attached.
    return ViewDataBinding.<RecyclerListBinding>inflateInternal(inflater, R.layout.top_posts, root, attachToRoot, component);
  }
}

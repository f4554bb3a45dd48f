/*
 * Base binding for a post detail fragment layout,
 * R.layout.post_full_detail_original_site_no_sticky. It exposes a root RelativeLayout, a
 * PostDetailWebView and a NestedScrollView, together with a bindable PostDetailsViewModel. Both
 * inflate overloads inflate with no parent and without attaching, so the caller must add the
 * returned root view itself. The one-argument form fills in the default binding component.
 */
package com.velvatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;
import com.velvatia.android.ui.post_details_new.PostDetailWebView;
import com.velvatia.android.ui.post_details_new.PostDetailsViewModel;

public abstract class PostDetailFragmentBinding extends ViewDataBinding {
  @Bindable
  protected PostDetailsViewModel mViewModel;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final PostDetailWebView webView;

  @NonNull
  public final NestedScrollView scrollView;

  protected PostDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, PostDetailWebView webView, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.webView = webView;
    this.scrollView = scrollView;
  }

  /**
   * Abstract, so a subclass decides what the model drives.
   */
  public abstract void setViewModel(@Nullable PostDetailsViewModel viewModel);

  @NonNull
  public static PostDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set as the data binding default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that inflates R.layout.post_full_detail_original_site_no_sticky with an explicit component,
   * which may be null.
   */
  @Deprecated
  @NonNull
  public static PostDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params are not resolved against any container, and
    // false keeps the view detached.
    return ViewDataBinding.<PostDetailFragmentBinding>inflateInternal(inflater, R.layout.post_full_detail_original_site_no_sticky, null, false, component);
  }
}

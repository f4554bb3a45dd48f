/*
 * Declares the view fields for a post-detail layout, which are a frame container and a
 * PostDetailWebView. It also holds the bindable PostDetailsViewModel that a concrete subclass
 * receives through setPost. The constructor only stores the views it is given.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.post_details_new.PostDetailWebView;
import com.velvatia.android.ui.post_details_new.PostDetailsViewModel;

public abstract class PostDetailBinding3 extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PostDetailWebView webView;

  @Bindable
  protected PostDetailsViewModel mPost;

  protected PostDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, PostDetailWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.webView = webView;
  }

  public abstract void setPost(@Nullable PostDetailsViewModel post);
}

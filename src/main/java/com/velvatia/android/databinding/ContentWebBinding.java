/*
 * Holds the views of a layout that pairs a content WebView and a footer WebView inside a
 * RelativeLayout, for subclasses such as ChannelDetailBinding that locate the views and pass them
 * up. It declares no variable and no binding logic of its own.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentWebBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final WebView contentWeb;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final WebView footerWeb;

  protected ContentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, LinearLayout contentLayout, WebView contentWeb,
      LinearLayout footerLayout, WebView footerWeb) {
    // The local field count tells the base class how many observables a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentLayout = contentLayout;
    this.contentWeb = contentWeb;
    this.footerLayout = footerLayout;
    this.footerWeb = footerWeb;
  }
}

/*
 * Base binding for a web article layout holding an image, an overlay view, a title and a WebView,
 * plus a bindable WebDialogViewModel. The constructor stores views a subclass has located.
 * setViewModel is abstract, so the subclass decides what the model drives.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.dialog.web.WebDialogViewModel;

public abstract class WebArticleBinding extends ViewDataBinding {
  @Bindable
  protected WebDialogViewModel viewModel;

  @NonNull
  public final ImageView image;

  /**
   * Typed as plain View, so the layout may use any view class here.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  protected WebArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, View overlay, TextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.overlay = overlay;
    this.title = title;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable WebDialogViewModel viewModel);
}

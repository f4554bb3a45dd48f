/*
 * Holds the views of a post detail screen. These are text views for the title, subtitle, date and
 * author, a cover image, a PostDetailWebView and a plain WebView, an ExoPlayer PlayerView inside a
 * video container, and containers for the content, body and comments. Two included layouts form
 * the header and footer. The constructor stores each included binding and links it to this one. A
 * subclass implements setViewModel to attach a PostDetailsViewModel.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.post_details_new.PostDetailWebView;
import com.velvatia.android.ui.post_details_new.PostDetailsViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PostDetailBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdBinding5 headerInclude;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout bodyContainer;

  /**
   * A PostDetailWebView. It is kept apart from the plain webView field below, and the two are
   * passed separately.
   */
  @NonNull
  public final PostDetailWebView htmlWebView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final PostDetailsBinding9 footerInclude;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final LinearLayout commentsContainer;

  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final WebView webView;

  /**
   * Unlike the other model fields in this package, this one has no m prefix. Subclasses refer to
   * it as viewModel.
   */
  @Bindable
  protected PostDetailsViewModel viewModel;

  protected PostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdBinding5 headerInclude, LinearLayout contentContainer, TextView titleText,
      TextView subtitleText, LinearLayout bodyContainer, PostDetailWebView htmlWebView,
      TextView dateText, ImageView coverImage, RelativeLayout videoContainer,
      PostDetailsBinding9 footerInclude, TextView authorText, LinearLayout commentsContainer,
      PlayerView videoPlayer, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    // Links the header binding to this one, so it is handled as part of this binding. The footer
    // is linked the same way further down.
    setContainedBinding(this.headerInclude);
    this.contentContainer = contentContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyContainer = bodyContainer;
    this.htmlWebView = htmlWebView;
    this.dateText = dateText;
    this.coverImage = coverImage;
    this.videoContainer = videoContainer;
    this.footerInclude = footerInclude;
    setContainedBinding(this.footerInclude);
    this.authorText = authorText;
    this.commentsContainer = commentsContainer;
    this.videoPlayer = videoPlayer;
    this.webView = webView;
  }

  /**
   * Null is allowed, so a caller can detach the model from the screen.
   */
  public abstract void setViewModel(@Nullable PostDetailsViewModel viewModel);
}

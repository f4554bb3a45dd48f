/*
 * Holds the views of a splash screen: a logo, a title and a version text, an action button, and a
 * progress bar in its own container, all under a root RelativeLayout next to a FrameLayout. It
 * keeps a SplashViewModel in the @Bindable viewModel field but declares no setter for it, so
 * binding that model is left to a subclass.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.splash.SplashViewModel;

public abstract class SplashBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected SplashViewModel viewModel;

  protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView logoImage, Button actionButton, RelativeLayout rootLayout,
      TextView versionText, FrameLayout frameLayout, RelativeLayout progressContainer,
      ProgressBar progressBar) {
    // Each field is final and assigned exactly once here, from views a subclass has already
    // located.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.versionText = versionText;
    this.frameLayout = frameLayout;
    this.progressContainer = progressContainer;
    this.progressBar = progressBar;
  }
}

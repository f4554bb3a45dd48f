/*
 * Base binding for a help tutorial page, holding an icon, a label, an aspect-ratio image, a
 * container layout and a subtitle, plus a bindable HelpPageViewModel. The constructor stores views
 * a subclass has already located. No setter for the model is declared here, so binding it is left
 * to subclasses.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.custom.AspectRatioImageView;
import com.velvatia.android.ui.help.tutorial.HelpPageViewModel;

public abstract class HelpItemBinding extends ViewDataBinding {
  @Bindable
  protected HelpPageViewModel viewModel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView subtitle;

  protected HelpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label, AspectRatioImageView image, RelativeLayout container,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.image = image;
    this.container = container;
    this.subtitle = subtitle;
  }
}

/*
 * Abstract binding for a layout with an icon, a message, and a positive and a negative button,
 * carrying a bindable UpdateViewModel that subclasses assign through setViewModel.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.update.UpdateViewModel;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final TextView message;

  @Bindable
  protected UpdateViewModel mViewModel;

  protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, Button positiveButton, Button negativeButton, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.message = message;
  }

  /**
   * Null is allowed; the implementing class stores the model and decides which views are updated
   * and when.
   */
  public abstract void setViewModel(@Nullable UpdateViewModel viewModel);
}

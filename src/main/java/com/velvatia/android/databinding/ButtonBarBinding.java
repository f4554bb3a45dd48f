/*
 * Holds typed references to the message text and three buttons of the dialog_more_options layout,
 * plus a bindable ActionDispatcher item. Callers get an instance from either static inflate
 * method, which inflates that layout and casts the result to this type, then pass the item to
 * setItem. The concrete subclass that implements setItem decides how the item reaches the views.
 */
package com.velvatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;
import com.velvatia.android.ui.base.callback.ActionDispatcher;

/**
 * Base binding for the dialog_more_options layout: a message and three buttons, bound to an
 * ActionDispatcher item.
 */
public abstract class ButtonBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @Bindable
  protected ActionDispatcher item;

  protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, Button primaryButton, Button secondaryButton, Button tertiaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
  }

  public abstract void setItem(@Nullable ActionDispatcher item);

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless one was registered
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply a specific binding component; the three-argument form delegates here
   * with the default one.
   */
  @Deprecated
  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes R.layout.dialog_more_options maps to a ButtonBarBinding. If attachToRoot is true,
    // root must be non-null.
    return (ButtonBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_more_options, root, attachToRoot, component);
  }
}

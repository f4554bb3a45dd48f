/*
 * Declares an abstract binding for a form with an input field, submit and cancel buttons, phone
 * and email rows, and a divider, bound to a UsernameViewModel. The constructor stores the nine
 * views it receives. The concrete subclass implements setViewModel and applies the model to these
 * views.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.username.UsernameViewModel;

public abstract class ContactFormBinding extends ViewDataBinding {
  @NonNull
  public final Space spacer;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View divider;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final RelativeLayout layoutInput;

  @NonNull
  public final AppCompatEditText inputField;

  @Bindable
  protected UsernameViewModel viewModel;

  protected ContactFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spacer, Button buttonCancel, LinearLayout layoutPhone, LinearLayout layoutEmail,
      TextView labelText, View divider, Button buttonSubmit, RelativeLayout layoutInput,
      AppCompatEditText inputField) {
    // Passes the component, the root and the observed-field count to ViewDataBinding before the
    // view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
    this.buttonCancel = buttonCancel;
    this.layoutPhone = layoutPhone;
    this.layoutEmail = layoutEmail;
    this.labelText = labelText;
    this.divider = divider;
    this.buttonSubmit = buttonSubmit;
    this.layoutInput = layoutInput;
    this.inputField = inputField;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable UsernameViewModel viewModel);
}

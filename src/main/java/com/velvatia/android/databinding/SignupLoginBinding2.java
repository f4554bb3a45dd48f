/*
 * Holds the views of a sign-up or login step: a title and a subtitle, an input field inside a
 * TextInputLayout, a submit button and a resend text, plus the SignUpLoginViewModel a subclass
 * binds. The views reach the constructor already found by that subclass and stay fixed for the
 * life of the binding, since every field is final.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.signup_login.SignUpLoginViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SignupLoginBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @Bindable
  protected SignUpLoginViewModel viewModel;

  protected SignupLoginBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, Button submitButton, TextView resendText,
      EditText inputField, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.submitButton = submitButton;
    this.resendText = resendText;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
  }

  /**
   * The annotation accepts null; the concrete subclass defines how the model reaches the input
   * field and the buttons.
   */
  public abstract void setViewModel(@Nullable SignUpLoginViewModel viewModel);
}

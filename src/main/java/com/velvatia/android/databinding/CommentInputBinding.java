/*
 * Abstract binding for a layout with a submit TextView and an EditText in a RelativeLayout
 * container, carrying a bindable CommentsViewModel that subclasses assign through setViewModel.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.post_details_new.CommentsViewModel;

public abstract class CommentInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView submit;

  @NonNull
  public final EditText input;

  @NonNull
  public final RelativeLayout inputContainer;

  @Bindable
  protected CommentsViewModel mViewModel;

  protected CommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView submit, EditText input, RelativeLayout inputContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
    this.input = input;
    this.inputContainer = inputContainer;
  }

  /**
   * Takes null as well; the implementing class stores the model and decides how the views react
   * and when a rebind is scheduled.
   */
  public abstract void setViewModel(@Nullable CommentsViewModel viewModel);
}

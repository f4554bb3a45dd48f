/*
 * Holds direct references to the views of a dialog-style panel: two spacers, left and right
 * panels, a title and a subtitle, three buttons, a divider and a root RelativeLayout. It also has
 * a slot for an AlertDialogViewModel. A concrete subclass hands the views in through the
 * constructor and implements setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.dialog.alert.AlertDialogViewModel;

public abstract class ActionPanelBinding extends ViewDataBinding {
  @NonNull
  public final Space spacerTop;

  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Protected so that the subclass implementing setViewModel can store the model here and read it
   * later. The field is null until a model is set.
   */
  @Bindable
  protected AlertDialogViewModel mViewModel;

  /**
   * The parameters do not follow the order in which the fields are declared. A subclass must pass
   * each view in this parameter order, or a view ends up under the wrong field. The first three
   * arguments go unchanged to ViewDataBinding.
   */
  protected ActionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spacerTop, Space spacerBottom, LinearLayout leftPanel, LinearLayout rightPanel,
      TextView titleText, Button firstButton, Button secondButton, Button thirdButton,
      TextView subtitleText, View dividerView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacerTop = spacerTop;
    this.spacerBottom = spacerBottom;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.titleText = titleText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
    this.rootLayout = rootLayout;
  }

  /**
   * Null is allowed, so a caller can detach the model from the panel.
   */
  public abstract void setViewModel(@Nullable AlertDialogViewModel viewModel);
}

/*
 * Declares an abstract binding for a card item bound to a TelegramItemViewModel. It holds twelve
 * view references: a thumbnail, title and subtitle texts, a count, two icons, and a badge text and
 * image inside a card and its layouts. The concrete subclass implements setViewModel and maps the
 * model onto these views.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.base.recyclerview.telegram.TelegramItemViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class TelegramCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RoundedImageView imageThumb;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final RelativeLayout layoutActions;

  @NonNull
  public final ImageView imageIcon1;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final ImageView imageIcon2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textBadge;

  @NonNull
  public final ImageView imageBadge;

  @Bindable
  protected TelegramItemViewModel viewModel;

  protected TelegramCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, RoundedImageView imageThumb, LinearLayout layoutInfo,
      TextView textTitle, TextView textSubtitle, RelativeLayout layoutActions, ImageView imageIcon1,
      TextView textCount, ImageView imageIcon2, CardView cardView, TextView textBadge,
      ImageView imageBadge) {
    // Base initialisation comes first, and then the view references are stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageThumb = imageThumb;
    this.layoutInfo = layoutInfo;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.layoutActions = layoutActions;
    this.imageIcon1 = imageIcon1;
    this.textCount = textCount;
    this.imageIcon2 = imageIcon2;
    this.cardView = cardView;
    this.textBadge = textBadge;
    this.imageBadge = imageBadge;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TelegramItemViewModel viewModel);
}

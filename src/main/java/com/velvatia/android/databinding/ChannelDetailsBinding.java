/*
 * Declares an abstract holder for the nine view references of a channel details screen and its
 * ChannelDetailsViewModel. The base class receives the binding component, the root view and the
 * observed-field count. Because no setter or inflate method is declared here, the view model can
 * be assigned and the layout inflated only through the concrete subclass or DataBindingUtil.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.ui.channel_details.ChannelDetailsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChannelDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final Button buttonFollow;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final RecyclerView recyclerPosts;

  @NonNull
  public final TextView textSubtitle;

  @Bindable
  protected ChannelDetailsViewModel mViewModel;

  protected ChannelDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CardView cardContainer, RelativeLayout layoutHeader, Button buttonFollow,
      CircleImageView avatarImage, LinearLayout layoutActions, RelativeLayout layoutFooter,
      RecyclerView recyclerPosts, TextView textSubtitle) {
    // Each view reference is final and is set exactly once, in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardContainer = cardContainer;
    this.layoutHeader = layoutHeader;
    this.buttonFollow = buttonFollow;
    this.avatarImage = avatarImage;
    this.layoutActions = layoutActions;
    this.layoutFooter = layoutFooter;
    this.recyclerPosts = recyclerPosts;
    this.textSubtitle = textSubtitle;
  }
}

/*
 * Declares an abstract binding for a match history view. It has a title, an icon, a recycler list
 * and an included FaceToFaceStatisticBinding header, and is bound to a MatchHistoryViewModel. The
 * constructor registers the included header as a contained binding.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.ui.match_detail.history.MatchHistoryViewModel;

public abstract class MatchDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FaceToFaceStatisticBinding includedHeader;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView recyclerList;

  @Bindable
  protected MatchHistoryViewModel viewModel;

  protected MatchDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RelativeLayout rootLayout,
      FaceToFaceStatisticBinding includedHeader, ImageView iconImage, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.includedHeader = includedHeader;
    // Links the header binding to this one, so its pending bindings run with the parent's.
    setContainedBinding(this.includedHeader);
    this.iconImage = iconImage;
    this.recyclerList = recyclerList;
  }
}

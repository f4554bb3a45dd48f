/*
 * Declares an abstract binding for a profile home screen bound to a ProfileViewModel. It holds
 * sixteen view references: lists, header images and texts, a progress bar, an empty/error area
 * with a retry button, and an included NavItemBinding for the toolbar. The constructor registers
 * the included binding as a contained child. The concrete subclass implements setViewModel and
 * drives every view from the model.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.ui.main.profile.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MainHomeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * A nested binding, not a view. Its own views are reached through this field.
   */
  @NonNull
  public final NavItemBinding includedToolbar;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutTabs;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textError;

  @Bindable
  protected ProfileViewModel viewModel;

  protected MainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerTop, TextView textTitle, TextView textSubtitle,
      ImageView imageBackground, CircleImageView avatarImage, NavItemBinding includedToolbar,
      NestedScrollView scrollContent, RelativeLayout layoutHeader, LinearLayout layoutTabs,
      RelativeLayout layoutEmpty, Button buttonRetry, ImageView imageEmpty, RecyclerView recyclerList,
      TextView textEmpty, TextView textError) {
    // Must run before setContainedBinding, which depends on the base class state being
    // initialised.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerTop = recyclerTop;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.imageBackground = imageBackground;
    this.avatarImage = avatarImage;
    this.includedToolbar = includedToolbar;
    // Registers the included toolbar binding as a child, so the library drives its pending
    // bindings along with those of this binding.
    setContainedBinding(this.includedToolbar);
    this.scrollContent = scrollContent;
    this.layoutHeader = layoutHeader;
    this.layoutTabs = layoutTabs;
    this.layoutEmpty = layoutEmpty;
    this.buttonRetry = buttonRetry;
    this.imageEmpty = imageEmpty;
    this.recyclerList = recyclerList;
    this.textEmpty = textEmpty;
    this.textError = textError;
  }

  /**
   * The subclass stores the model and schedules a rebind of the views that depend on it.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}

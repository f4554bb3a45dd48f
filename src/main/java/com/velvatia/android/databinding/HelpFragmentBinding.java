/*
 * Holds the views of a help screen: a ViewPager with a CircleIndicator, a title text, a
 * description text and a next button. It also has a slot for a HelpViewModel that
 * HelpFragmentBindingImpl fills and reads.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velvatia.android.ui.help.HelpViewModel;

import me.relex.circleindicator.CircleIndicator;

public abstract class HelpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final CircleIndicator pageIndicator;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected HelpViewModel mHelpViewModel;

  /**
   * HelpFragmentBindingImpl supplies these views from the bindings array in this order, as slots
   * 1, 2, 5, 3 and 4.
   */
  protected HelpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, TextView titleText, CircleIndicator pageIndicator,
      Button nextButton, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.pageIndicator = pageIndicator;
    this.nextButton = nextButton;
    this.viewPager = viewPager;
  }
}

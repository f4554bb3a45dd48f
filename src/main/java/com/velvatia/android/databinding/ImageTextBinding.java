/*
 * Holds the time, icon, temperature and description views of the item_weather layout, along with a
 * bindable WeatherItemViewModel. Callers inflate through a static inflate method and then hand
 * each row's view model to setItem. A concrete subclass implements setItem and decides how the
 * model reaches the views.
 */
package com.velvatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;
import com.velvatia.android.ui.weather.adapter.WeatherItemViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView timeView;

  /**
   * Last view model passed to setItem; it is protected so the implementing subclass can read it
   * while binding.
   */
  @Bindable
  protected WeatherItemViewModel item;

  /**
   * Arguments come in the order time, icon, temperature, description. Three of them are TextViews,
   * so a swap would compile yet put text into the wrong view.
   */
  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeView, ImageView iconImage, TextView temperatureText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeView = timeView;
    this.iconImage = iconImage;
    this.temperatureText = temperatureText;
    this.descriptionText = descriptionText;
  }

  public abstract void setItem(@Nullable WeatherItemViewModel item);

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes R.layout.item_weather maps to an ImageTextBinding. If attachToRoot is true,
    // root must be non-null.
    return (ImageTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weather,
        root, attachToRoot, component);
  }
}

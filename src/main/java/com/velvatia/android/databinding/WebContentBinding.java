/*
 * Gives typed access to a content screen's image, title, subtitle, web view, card and layout, plus
 * the general view model. The constructor only stores these views. No model setter is declared
 * here, so binding the model is left to a subclass.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.general.GeneralViewModel;

public abstract class WebContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final WebView webView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView subtitleView;
    /**
     * Protected and bindable so a subclass can read it during its rebinds.
     */
    @Bindable
    protected GeneralViewModel mViewModel;
    /**
     * Views are stored exactly as passed and in this order, with no null checks.
     */
    protected WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleView, RelativeLayout contentLayout, WebView webView, CardView cardView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.webView = webView;
        this.cardView = cardView;
        this.subtitleView = subtitleView;
    }
}

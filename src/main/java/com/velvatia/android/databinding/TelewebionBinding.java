/*
 * Abstract data-binding base for a video item screen: it holds a thumbnail, title, subtitle and
 * caption texts, a card, a WebView and a root layout, plus the protected TelewebionViewModel that
 * subclasses read when binding. No inflate or setter is declared, so a subclass creates the
 * binding and sets its variable.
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

import com.velvatia.android.ui.telewebion.TelewebionViewModel;

public abstract class TelewebionBinding extends ViewDataBinding {

    /**
     * The bound variable com.velvatia.android.ui.telewebion.TelewebionViewModel TelewebionViewModel
     */
    @Bindable
    protected TelewebionViewModel mViewModel;

    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final WebView webView;
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView caption;

    /**
     * All seven references are final and assigned once; _localFieldCount sizes the base class's
     * observer slots for the subclass's observables.
     */
    protected TelewebionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView thumbnail,
        TextView title,
        RelativeLayout root,
        WebView webView,
        CardView card,
        TextView subtitle,
        TextView caption
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.title = title;
        this.root = root;
        this.webView = webView;
        this.card = card;
        this.subtitle = subtitle;
        this.caption = caption;
    }
}

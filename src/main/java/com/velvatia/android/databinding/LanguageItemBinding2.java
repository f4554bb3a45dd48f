/*
 * Abstract data-binding base for a language item layout. It keeps six view references, among them
 * an icon, a flag image and a select button, plus a protected EnglishIntroViewModel that
 * subclasses read when binding. No inflate or setViewModel is declared here, so creating the
 * binding and setting its variable both rest on a subclass.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.custom.AspectRatioImageView;
import com.velvatia.android.ui.language.intro.EnglishIntroViewModel;

public abstract class LanguageItemBinding2 extends ViewDataBinding {

    /**
     * The bound variable com.velvatia.android.ui.language.intro.EnglishIntroViewModel EnglishIntroViewModel
     */
    @Bindable
    protected EnglishIntroViewModel mViewModel;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final AspectRatioImageView flag;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final Button selectButton;
    @NonNull
    public final TextView subtitle;

    /**
     * _localFieldCount sizes the base class's table of observer slots, which must match the number
     * of observables the subclass registers; the view references are final and never change after
     * this constructor.
     */
    protected LanguageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon,
        TextView label,
        AspectRatioImageView flag,
        RelativeLayout container,
        Button selectButton,
        TextView subtitle
    ) {
        // Views arrive from the subclass's bindings array and are stored once. Subclasses read the
        // protected mViewModel.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
        this.flag = flag;
        this.container = container;
        this.selectButton = selectButton;
        this.subtitle = subtitle;
    }
}

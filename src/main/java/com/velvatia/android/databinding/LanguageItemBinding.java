/*
 * Abstract binding base holding typed references to the ten views of a language item, including a
 * radio group with two options and an AspectRatioImageView. It also holds a bindable
 * LanguageSelectViewModel in language. The constructor only stores the views it is given;
 * subclasses supply them and hold any binding logic.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.custom.AspectRatioImageView;
import com.velvatia.android.ui.language.select.LanguageSelectViewModel;

public abstract class LanguageItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AspectRatioImageView imageView;
    @NonNull
    public final Button button;
    @NonNull
    public final RadioButton radioFirst;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioSecond;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    protected LanguageSelectViewModel language;

    /**
     * Views arrive by position in field order, and localFieldCount goes to ViewDataBinding as the
     * number of observable slots subclasses may register.
     */
    protected LanguageItemBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frame
        , TextView titleText
        , AspectRatioImageView imageView
        , Button button
        , RadioButton radioFirst
        , RadioGroup radioGroup
        , RadioButton radioSecond
        , ConstraintLayout layout
        , TextView labelText
        , TextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
        this.titleText = titleText;
        this.imageView = imageView;
        this.button = button;
        this.radioFirst = radioFirst;
        this.radioGroup = radioGroup;
        this.radioSecond = radioSecond;
        this.layout = layout;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
    }

}

/*
 * Abstract data binding for a layout with three buttons (positive, negative and neutral) and a
 * bindable AvatarViewModel. The constructor takes views that have already been found, plus the
 * number of observed local fields, and setViewModel is left to a concrete subclass.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.avatar.AvatarViewModel;

public abstract class ButtonBarBinding2 extends ViewDataBinding {
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final Button neutralButton;
    @Bindable
    protected AvatarViewModel viewModel;

    protected ButtonBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        Button positiveButton, Button negativeButton, Button neutralButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
    }

    public abstract void setViewModel(@Nullable AvatarViewModel viewModel);

}

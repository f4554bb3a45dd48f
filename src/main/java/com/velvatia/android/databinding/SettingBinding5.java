/*
 * Gives typed access to five settings rows, each a linear layout paired with its text label, and
 * to the settings view model. The constructor stores the views as passed, and a concrete subclass
 * implements setViewModel to bind the model.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.setting.SettingViewModel;

public abstract class SettingBinding5 extends ViewDataBinding {
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final LinearLayout fourthRow;
    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final LinearLayout fifthRow;
    /**
     * Protected and bindable so the implementing subclass can read it during rebinds.
     */
    @Bindable
    protected SettingViewModel mViewModel;
    /**
     * Labels and rows alternate in the parameter list: first label, then first row, and so on.
     * Because the neighbours share types with the other pairs, a misplaced argument compiles but
     * wires the wrong view.
     */
    protected SettingBinding5(Object _bindingComponent, View _root, int _localFieldCount, TextView firstLabel, LinearLayout firstRow, TextView secondLabel, LinearLayout secondRow, TextView thirdLabel, LinearLayout thirdRow, TextView fourthLabel, LinearLayout fourthRow, TextView fifthLabel, LinearLayout fifthRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.firstRow = firstRow;
        this.secondLabel = secondLabel;
        this.secondRow = secondRow;
        this.thirdLabel = thirdLabel;
        this.thirdRow = thirdRow;
        this.fourthLabel = fourthLabel;
        this.fourthRow = fourthRow;
        this.fifthLabel = fifthLabel;
        this.fifthRow = fifthRow;
    }
    public abstract void setViewModel(@Nullable SettingViewModel viewModel);
}

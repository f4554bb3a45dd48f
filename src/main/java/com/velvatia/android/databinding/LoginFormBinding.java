/*
 * Binds a code-entry login form to a SignUpLoginViewModel: a timer title, a subtitle built from
 * the phone number, a resend text and the code input field. Setting the view model, or a change in
 * any of the four observed values, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock, re-reads only the value groups whose bits are
 * set, re-registers their observers and pushes the results into the views. Clicks on the resend
 * text come back through a PositionClickListener into onPositionClick, and text typed into the
 * input field is forwarded by TextChangedListener.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

public class LoginFormBinding extends SignupLoginBinding2 implements com.velvatia.android.h.click.PositionClickListener.PositionClickCallback {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at slots 5
        // and 6 of the bindings array; slots 0 to 4 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageLogin, 5);
        sViewsWithIds.put(R.id.btnResendOtp, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Created on first need in executeBindings and then reused, only its target view model being
     * replaced on later passes.
     */
    private TextChangedListener mTextWatcherValue;
    // bits 0-3: observed fields, bit 4: view model, bit 5: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: five tagged slots (0 to 4) plus the two id-mapped
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange and the
        // slots used with updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Clearing the binding tags removes the markers mapBindings used to find the views;
        // setRootTag then stores this binding on the root view so it can be looked up from that
        // view.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resendText.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        // The listener is given this binding as its callback and id 1; onPositionClick does not
        // branch on the id because only this one listener exists.
        mCallback = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        // Guarantees that the first executeBindings pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to the full-rebind bit 0x20; every group mask below includes
                // 0x20, so, for example, 0x20 & 0x31 is non-zero and the timer text is re-read
                // along with every other group.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is taken as the view model; any other id returns false so the caller knows
        // the variable was not accepted, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.signup_login.SignUpLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvatia.android.ui.signup_login.SignUpLoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every group mask (0x31, 0x32, 0x34, 0x38, 0x30), so a new view
            // model re-reads all four values and replaces the text listener's target.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 timer text, 1 can-resend
        // flag, 2 phone number, 3 code LiveData. A true result tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEnabledFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHintField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLiveText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextField(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        // fieldId 0 is the id an observable reports when its whole value changes; any other
        // property id is ignored and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEnabledFlag(androidx.databinding.ObservableBoolean EnabledFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 reruns only the can-resend group (mask 0x32), which updates the
                    // title's visibility and the resend text's enabled state and color.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHintField(androidx.databinding.ObservableField<java.lang.String> HintField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x4 reruns only the subtitle group (mask 0x34).
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveText(androidx.lifecycle.LiveData<java.lang.String> liveText, int fieldId) {
        switch (fieldId) {
            // The LiveData observer reports id 0 for each new value; bit 0x8 reruns only the
            // input-text group (mask 0x38).
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPositionClick(int id, android.view.View view) {
        boolean viewModelJavaLangObjectNull = false;
        // The field is copied to a local so the null check and the call use the same reference;
        // with no view model the click does nothing.
        com.velvatia.android.ui.signup_login.SignUpLoginViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onResendClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelS = null;
        java.lang.String androidxDatabindingObservableFieldX0GetTextField = null;
        com.velvatia.android.ui.signup_login.SignUpLoginViewModel viewModel = this.viewModel;
        int viewModelEB0 = 0;
        java.lang.String androidxDatabindingObservableFieldX3GetHintField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelP = null;
        int viewModelEC1 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelT = null;
        java.lang.String androidxLifecycleLiveDataValueLiveText = null;
        java.lang.String viewModelP1 = null;
        boolean viewModelSGetT3 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLiveText = null;
        TextChangedListener textChangedListener = null;

        // 0x3f covers bits 0 to 5, so any pending bit enters the read phase. Example: a timer text
        // change sets only 0x1; 0x1 & 0x31 is non-zero but 0x1 & 0x32, 0x34 and 0x38 are zero, so
        // only the title text is read and written.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        viewModelT = viewModel.getTimerText();
                    }
                    // Points slot 0 at the current view model's timer field, or at nothing when it
                    // is null, so an old field stops triggering rebinds.
                    updateRegistration(0, viewModelT);

                    if (viewModelT != null) {
                        androidxDatabindingObservableFieldX0GetTextField = viewModelT.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelS = viewModel.getCanResend();
                    }
                    updateRegistration(1, viewModelS);

                    if (viewModelS != null) {
                        // the status (countdown) shows while a resend is not yet allowed
                        viewModelSGetT3 = !viewModelS.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelSGetT3) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // The color is resolved against resendText's context: gray while a resend is
                    // not allowed, the primary text color once it is.
                    viewModelEB0 = androidx.databinding.ViewDataBinding.getColorFromResource(resendText, viewModelSGetT3 ? R.color.textGray : R.color.textPrimary);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelSGetT3) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // Example: can-resend false makes the flag true, so the title is VISIBLE and
                    // the resend text is disabled and gray; can-resend true gives GONE, enabled
                    // and primary color.
                    viewModelEC1 = ((viewModelSGetT3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        viewModelP = viewModel.getPhoneNumber();
                    }
                    updateRegistration(2, viewModelP);

                    if (viewModelP != null) {
                        viewModelP1 = viewModelP.get();
                    }

                    // The subtitle is the enter_code_sent_to string formatted with the phone
                    // number; with no view model or no phone field the argument is null.
                    androidxDatabindingObservableFieldX3GetHintField = subtitleText.getResources().getString(R.string.enter_code_sent_to);

                    androidxDatabindingObservableFieldX3GetHintField = java.lang.String.format(androidxDatabindingObservableFieldX3GetHintField, viewModelP1);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        viewModelLiveText = viewModel.getOtpCode();
                    }
                    // A LiveData is observed only while the binding has a lifecycle owner; without
                    // one, its value is read only when this pass runs.
                    updateLiveDataRegistration(3, viewModelLiveText);

                    if (viewModelLiveText != null) {
                        androidxLifecycleLiveDataValueLiveText = viewModelLiveText.getValue();
                    }
            }
            // The listener is created or retargeted only when a view model exists; otherwise
            // textChangedListener stays null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                if (mTextWatcherValue == null) {
                    mTextWatcherValue = new TextChangedListener();
                }
                // setValue returns the listener itself for a non-null view model, so here the
                // result is never null.
                textChangedListener = mTextWatcherValue.setValue(viewModel);
            }
        }
        // The write phase reuses the values read above and is gated by the same masks, so a view
        // is only touched when one of its inputs changed.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingObservableFieldX0GetTextField);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.titleText.setVisibility(viewModelEC1);
            this.resendText.setEnabled(!viewModelSGetT3);
            this.resendText.setTextColor(viewModelEB0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, androidxDatabindingObservableFieldX3GetHintField);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // mCallback never changes, so it is attached only on a full rebind.
            this.resendText.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, androidxLifecycleLiveDataValueLiveText);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Only the on-text-changed slot is supplied; when there is no view model all four
            // slots are null and the field gets no text-changed callback from this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, textChangedListener, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /**
     * Forwards each text change in the input field to the view model's onOtpTextChanged with the
     * same arguments; executeBindings installs it only after setValue has received a non-null view
     * model, so value is set whenever the callback is in place.
     */
    public static class TextChangedListener implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private com.velvatia.android.ui.signup_login.SignUpLoginViewModel value;
        public TextChangedListener setValue(com.velvatia.android.ui.signup_login.SignUpLoginViewModel viewModel) {
            this.value = viewModel;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            this.value.onOtpTextChanged(text, start, before, count);
        }
    }
}

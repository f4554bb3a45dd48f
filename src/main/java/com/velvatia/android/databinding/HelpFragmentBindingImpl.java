/*
 * Binds a help screen's views to a HelpViewModel. Four ObservableBoolean fields of the model set
 * the visibility of the description text, the title text and the next button, and the color of the
 * title text. Three numbered click listeners forward taps to goNext, goBack and onGetStarted.
 * setHelpViewModel, and onFieldChange when a watched boolean changes, set bits in mDirtyFlags and
 * lead to a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose bits are set.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

public class HelpFragmentBindingImpl extends HelpFragmentBinding implements com.velvatia.android.h.click.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id and put at these slots of
     * the bindings array. The tagged views fill slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.pageIndicator, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public HelpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 6 slots, one for each view
        // listed here or tagged in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HelpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one for each ObservableBoolean that
        // executeBindings registers as slots 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (me.relex.circleindicator.CircleIndicator) bindings[5]
            , (android.widget.Button) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.velvatia.android.h.click.PositionClickListener(this, 2);
        mCallback3 = new com.velvatia.android.h.click.PositionClickListener(this, 3);
        mCallback1 = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        // This call runs after the listeners are built, so the first bind pass has them ready to
        // attach. It also replaces the all-ones starting value of mDirtyFlags with 0x20.
        invalidateAll();
    }

    /**
     * Setting only 0x20 still forces a full bind, because 0x20 is part of every mask in
     * executeBindings. For example, 0x20 & 0x31 = 0x20, so the nextVisible block runs, and the
     * same holds for 0x32, 0x34 and 0x38. 0x20 is also the only bit that re-attaches the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the all-ones value a new instance has before its
     * constructor calls invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setHelpViewModel((com.velvatia.android.ui.help.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHelpViewModel(@Nullable com.velvatia.android.ui.help.HelpViewModel HelpViewModel) {
        this.mHelpViewModel = HelpViewModel;
        synchronized(this) {
            // Flag 0x10 is part of all four masks (0x31, 0x32, 0x34 and 0x38), so the next pass
            // re-reads every observable of the new model and moves each registration over to it.
            // The flag does not include 0x20, so the listeners are not re-attached. They do not
            // need to be, because onPositionClick reads mHelpViewModel at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration: 0 is
     * nextVisible, 1 is backVisible, 2 is skipVisible and 3 is getStartedVisible. A true result
     * makes the base class request a rebind. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldZeroChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onFieldOneChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onFieldTwoChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onFieldThreeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0x1. Any other field id returns false and leaves the flags
     * untouched, so no rebind follows.
     */
    private boolean onFieldZeroChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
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
    private boolean onFieldOneChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFieldTwoChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFieldThreeChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        switch (fieldId) {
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
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means that a change arriving while the
        // views are being updated sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model or one of its observables is null. Every
        // boolean stays false, so the views become GONE and the title takes textLight.
        int helpViewModelNextVisibleViewGONEViewVISIBLE = 0;
        int helpViewModelBackVisibleTextColor = 0;
        int helpViewModelSkipVisibleViewGONEViewVISIBLE = 0;
        int helpViewModelGetStartedVisibleViewGONEViewVISIBLE = 0;
        com.velvatia.android.ui.help.HelpViewModel helpViewModel = mHelpViewModel;
        boolean helpViewModelNextVisible = false;
        boolean helpViewModelBackVisible = false;
        boolean helpViewModelSkipVisible = false;
        boolean helpViewModelGetStartedVisible = false;
        androidx.databinding.ObservableBoolean helpViewModelNextVisibleObservable = null;
        androidx.databinding.ObservableBoolean helpViewModelBackVisibleObservable = null;
        androidx.databinding.ObservableBoolean helpViewModelSkipVisibleObservable = null;
        androidx.databinding.ObservableBoolean helpViewModelGetStartedVisibleObservable = null;

        // 0x3f covers flags 0 to 5, which are all the bits that can change a computed value. The
        // bits from 0x40 upward are only set inside this method.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Worked example: a change to nextVisible alone sets 0x1. Then 0x1 & 0x31 is nonzero,
            // so this block runs, while 0x32, 0x34 and 0x38 give zero and the other three blocks
            // are skipped. The pass ends up setting only descriptionText's visibility.
            if ((dirtyFlags & 0x31L) != 0) {

                if (helpViewModel != null) {
                    // read helpViewModel.nextVisible
                    helpViewModelNextVisibleObservable = helpViewModel.nextVisible;
                }
                // Registers slot 0 on the current observable and drops any earlier one, so the
                // boolean of a replaced model no longer triggers rebinds. Passing null only
                // unregisters.
                updateRegistration(0, helpViewModelNextVisibleObservable);


                if (helpViewModelNextVisibleObservable != null) {
                    // read helpViewModel.nextVisible.get()
                    helpViewModelNextVisible = helpViewModelNextVisibleObservable.get();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(helpViewModelNextVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read helpViewModel.nextVisible.get() ? View.VISIBLE : View.GONE
                helpViewModelNextVisibleViewGONEViewVISIBLE = ((helpViewModelNextVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // backVisible picks the title text color, resolved through titleText's context:
            // textPrimary when true and textLight when false.
            if ((dirtyFlags & 0x32L) != 0) {

                if (helpViewModel != null) {
                    // read helpViewModel.backVisible
                    helpViewModelBackVisibleObservable = helpViewModel.backVisible;
                }
                updateRegistration(1, helpViewModelBackVisibleObservable);


                if (helpViewModelBackVisibleObservable != null) {
                    // read helpViewModel.backVisible.get()
                    helpViewModelBackVisible = helpViewModelBackVisibleObservable.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(helpViewModelBackVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read helpViewModel.backVisible.get() ? first text color : second text color
                helpViewModelBackVisibleTextColor = ((helpViewModelBackVisible) ? (androidx.databinding.ViewDataBinding.getColorFromResource(titleText, R.color.textPrimary)) : (androidx.databinding.ViewDataBinding.getColorFromResource(titleText, R.color.textLight)));
            }
            // skipVisible drives the visibility of titleText, the same view whose color
            // backVisible sets.
            if ((dirtyFlags & 0x34L) != 0) {

                if (helpViewModel != null) {
                    // read helpViewModel.skipVisible
                    helpViewModelSkipVisibleObservable = helpViewModel.skipVisible;
                }
                updateRegistration(2, helpViewModelSkipVisibleObservable);


                if (helpViewModelSkipVisibleObservable != null) {
                    // read helpViewModel.skipVisible.get()
                    helpViewModelSkipVisible = helpViewModelSkipVisibleObservable.get();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(helpViewModelSkipVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read helpViewModel.skipVisible.get() ? View.VISIBLE : View.GONE
                helpViewModelSkipVisibleViewGONEViewVISIBLE = ((helpViewModelSkipVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // getStartedVisible drives the visibility of nextButton.
            if ((dirtyFlags & 0x38L) != 0) {

                if (helpViewModel != null) {
                    // read helpViewModel.getStartedVisible
                    helpViewModelGetStartedVisibleObservable = helpViewModel.getStartedVisible;
                }
                updateRegistration(3, helpViewModelGetStartedVisibleObservable);


                if (helpViewModelGetStartedVisibleObservable != null) {
                    // read helpViewModel.getStartedVisible.get()
                    helpViewModelGetStartedVisible = helpViewModelGetStartedVisibleObservable.get();
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(helpViewModelGetStartedVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read helpViewModel.getStartedVisible.get() ? View.VISIBLE : View.GONE
                helpViewModelGetStartedVisibleViewGONEViewVISIBLE = ((helpViewModelGetStartedVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The listeners are attached only on a full invalidation (flag 0x20). Model changes and
        // observable changes never attach them again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.descriptionText.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback2);
            this.nextButton.setOnClickListener(mCallback3);
        }
        // Each setter is guarded by the same mask as the block that computed its value, so a view
        // is touched only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            this.descriptionText.setVisibility(helpViewModelNextVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.titleText.setVisibility(helpViewModelSkipVisibleViewGONEViewVISIBLE);
        }
        // When both masks match, titleText is written twice, once for visibility from skipVisible
        // and once for color from backVisible. Neither write depends on the other.
        if ((dirtyFlags & 0x32L) != 0) {

            this.titleText.setTextColor(helpViewModelBackVisibleTextColor);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.nextButton.setVisibility(helpViewModelGetStartedVisibleViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // helpViewModel
        com.velvatia.android.ui.help.HelpViewModel helpViewModel = mHelpViewModel;
        // helpViewModel != null
        boolean helpViewModelJavaLangObjectNull = false;



        // The model is read at click time, so a click before a model is set, or after it is set to
        // null, does nothing. A number other than 1 to 3 also does nothing.
        switch(callbackArg_0) {
            case 1: {
                // helpViewModel != null
                helpViewModelJavaLangObjectNull = (helpViewModel) != (null);
                // helpViewModel != null
                if (helpViewModelJavaLangObjectNull) {


                    helpViewModel.goNext();
                }
                break;
            }
            case 2: {
                // helpViewModel != null
                helpViewModelJavaLangObjectNull = (helpViewModel) != (null);
                // helpViewModel != null
                if (helpViewModelJavaLangObjectNull) {


                    helpViewModel.goBack();
                }
                break;
            }
            case 3: {
                // helpViewModel != null
                helpViewModelJavaLangObjectNull = (helpViewModel) != (null);
                // helpViewModel != null
                if (helpViewModelJavaLangObjectNull) {


                    helpViewModel.onGetStarted();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helpViewModel.nextVisible
        flag 1 (0x2L): helpViewModel.backVisible
        flag 2 (0x4L): helpViewModel.skipVisible
        flag 3 (0x8L): helpViewModel.getStartedVisible
        flag 4 (0x10L): helpViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): helpViewModel.backVisible.get() false
        flag 7 (0x80L): helpViewModel.backVisible.get() true
        flag 8 (0x100L): helpViewModel.getStartedVisible.get() false
        flag 9 (0x200L): helpViewModel.getStartedVisible.get() true
        flag 10 (0x400L): helpViewModel.skipVisible.get() false
        flag 11 (0x800L): helpViewModel.skipVisible.get() true
        flag 12 (0x1000L): helpViewModel.nextVisible.get() false
        flag 13 (0x2000L): helpViewModel.nextVisible.get() true
    flag mapping end*/
}

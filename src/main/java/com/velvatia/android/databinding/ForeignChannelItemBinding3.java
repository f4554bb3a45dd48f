/*
 * Binds one foreign-channel list item: the view model's title fills nameText, its
 * advertisementVisible flag hides or shows the bottom container, and taps on cardFirst call the
 * view model's onClick. An included layout, held as header, sits inside the top container and is
 * invalidated, checked for pending work and re-bound together with this binding. Changes reach the
 * views in two steps: setters and observable callbacks only set bits in mDirtyFlags under the
 * object's lock and request a rebind. Later, executeBindings reads and clears those bits and
 * touches only the views whose inputs changed.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velvatia.android.R;
import com.velvatia.android.h.click.PositionClickListener;

public class ForeignChannelItemBinding3 extends ForeignChannelItemBinding2 implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in the bindings array; slot 1, the top container, includes one layout whose
        // binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"ad_foreign_container_tapsell_plus"}, new int[]{4}, new int[]{R.layout.ad_foreign_container_tapsell_plus});
        // Views with ids but no bound expressions get fixed slots 5 and 6 so the superclass
        // constructor can pick them out.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_advertisement, 5);
        sViewsWithIds.put(R.id.channel_logo, 6);
    }

    private final RelativeLayout mContainerTop;
    private final RelativeLayout mContainerBottom;
    /**
     * All bits start set; the constructor's invalidateAll replaces this with the single
     * full-refresh bit.
     */
    private long mDirtyFlags = -1;

    public ForeignChannelItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ForeignChannelItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 4 is the included header binding, 6 the logo, 0 the root card, 5 the ad
        // container card and 3 the name text; slots 1 and 2, the two containers, are held only
        // here.
        super(bindingComponent, root, 3, (com.velvatia.android.databinding.FrameBinding) bindings[4],
                (android.widget.ImageView) bindings[6],
                (androidx.cardview.widget.CardView) bindings[0], (androidx.cardview.widget.CardView) bindings[5],
                (android.widget.TextView) bindings[3]);
        this.cardFirst.setTag(null);
        this.mContainerTop = (android.widget.RelativeLayout) bindings[1];
        this.mContainerTop.setTag(null);
        this.mContainerBottom = (android.widget.RelativeLayout) bindings[2];
        this.mContainerBottom.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 means full refresh; it is in every mask tested by executeBindings, so the
            // next pass rebinds text, visibility and the click listener.
            mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or it
        // would keep stale values.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, since executeBindings ends by flushing
        // it.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller can tell the
        // variable was not applied.
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.language.foreign_news.ForeignChannelItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the included ad container, 1 the
        // title field, 2 the visibility boolean; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeAdContainer((com.velvatia.android.databinding.FrameBinding) object, fieldId);
            case 1:
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVisibleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAdContainer(com.velvatia.android.databinding.FrameBinding AdContainer, int fieldId) {
        // Only a whole-object notification, field id 0, marks the bit; other field ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibleFlag(androidx.databinding.ObservableBoolean visibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.velvatia.android.ui.language.foreign_news.ForeignChannelItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 means the view model object was replaced; it is in both the title mask and
            // the visibility mask, so both are re-read.
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding are notified before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear happen under one lock so a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvatia.android.ui.language.foreign_news.ForeignChannelItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        int viewModelHiddenVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelHidden = null;

        // 0x1e is the union of the title mask 0x1a (title, view model, full refresh) and the
        // visibility mask 0x1c (flag, view model, full refresh).
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Registering on each pass moves the listener from any old title field to the
                    // current one; with a null view model it registers null, so title changes are
                    // no longer observed.
                    updateRegistration(1, viewModelTitle);


                    // read viewModel.title.get()
                    if (viewModelTitle != null) {
                        // A null view model or a null field leaves the text null.
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // Example: advertisementVisible holding true gives View.GONE for the bottom
                    // container; false, or a null view model, gives View.VISIBLE.
                    boolean viewModelHiddenGet = false;

                    if (viewModel != null) {
                        // read viewModel.hidden
                        viewModelHidden = viewModel.advertisementVisible;
                    }
                    updateRegistration(2, viewModelHidden);


                    // read viewModel.hidden.get()
                    if (viewModelHidden != null) {
                        viewModelHiddenGet = viewModelHidden.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelHiddenGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.hidden.get() ? View.GONE : View.VISIBLE
                    viewModelHiddenVisibility = viewModelHiddenGet ? View.GONE : View.VISIBLE;
            }
        }
        if ((0x10L & dirtyFlags) != 0) {

            // The listener is fixed, so it is attached only on a full refresh.
            this.cardFirst.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mContainerBottom.setVisibility(viewModelHiddenVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelTitleGet);
        }
        // Runs the included header's pending bindings after this binding's own views are set.
        executeBindingsOn(this.header);
    }
    // Listener Stub Implementations
    private final View.OnClickListener mClickCallback;
    // callback impls
    @Override
    public final void onPositionClick(int position, View view) {
        // Copies the field to a local so the null check and the call see the same object; a click
        // with no view model does nothing.
        com.velvatia.android.ui.language.foreign_news.ForeignChannelItemViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onClick();
        }
    }
}

/*
 * Shows one line of header text in dateText, picked by a loading LiveData of the
 * PostDetailsViewModel. While getProgressVisible() holds true, the text comes from
 * getChannelName(); otherwise it comes from getTitle(). Each LiveData has a fixed local slot (0
 * title, 1 loading, 2 channel name) whose change handler ORs its own bit into mDirtyFlags, while
 * setViewModel adds 0x8 and invalidateAll sets 0x10. executeBindings takes those bits, reads the
 * loading value first, then reads and registers only the LiveData for the chosen branch before
 * writing the text.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.velvatia.android.R;
import com.velvatia.android.ui.post_details_new.PostDetailsViewModel;

public class PostDetailsHeaderBinding2 extends PostDetailsBinding9 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // post_title has no binding expression, so this table is how mapBindings puts it at index
        // 2; it is passed to the superclass and nothing here writes to it.
        sViewsWithIds.put(R.id.post_title, 2);
    }

    // Other fields
    private long mDirtyFlags = -1L;

    public PostDetailsHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: indices 0 and 1 are found by binding tag, index 2 through the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PostDetailsHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.container.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x10 alone and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled; any other id returns false so the caller knows nothing
        // was set.
        if (2 == variableId) {
            setViewModel((PostDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 falls inside the 0x1f mask, so a new view model re-reads every LiveData it
            // exposes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; slot
        // numbers outside 0 to 2 are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleLiveData((LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelLoadingLiveData((LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelSubtitleLiveData((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleLiveData(LiveData<java.lang.String> ViewModelTitleLiveData, int fieldId) {
        // Only fieldId 0 marks the bit; returning true asks for a rebind, and false leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingLiveData(LiveData<java.lang.Boolean> ViewModelLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitleLiveData(LiveData<java.lang.String> ViewModelSubtitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleLiveDataGetValue = null;
        boolean viewModelLoadingLiveDataGetValue = false;
        java.lang.String viewModelSubtitleLiveDataGetValue = null;
        java.lang.String viewModelLoadingLiveDataSubtitleTitle = null;
        LiveData<java.lang.String> viewModelTitleLiveData = null;
        LiveData<java.lang.String> viewModelSubtitleLiveData = null;
        LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;

        // 0x1f covers all five bits, so any change, even one only to the title or channel name,
        // re-reads the loading value, since that value decides which text is shown.
        if ((dirtyFlags & 0x1fL) != 0) {

            if (viewModel != null) {
                // read viewModel.loadingLiveData
                viewModelLoadingLiveData = viewModel.getProgressVisible();
            }
            // Registering slot 1 sends later loading changes to onFieldChange as case 1; with a
            // null view model a null LiveData is registered instead.
            updateLiveDataRegistration(1, viewModelLoadingLiveData);

            // read viewModel.loadingLiveData.getValue()
            viewModelLoadingLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelLoadingLiveData != null ? viewModelLoadingLiveData.getValue() : null);
            if ((dirtyFlags & 0x1fL) != 0) {
                // Bits 0x40 and 0x20 live only in this pass's local copy: 0x40 picks the
                // channel-name branch and 0x20 the title branch. Example: getProgressVisible()
                // holding true sets 0x40, so only getChannelName() is read and registered below.
                if (viewModelLoadingLiveDataGetValue) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            if (viewModel != null) {
                // read viewModel.titleLiveData
                viewModelTitleLiveData = viewModel.getTitle();
            }
            // Only the title branch touches slot 0, so while loading is true the title is neither
            // read nor re-registered in that pass.
            updateLiveDataRegistration(0, viewModelTitleLiveData);

            if (viewModelTitleLiveData != null) {
                // read viewModel.titleLiveData.getValue()
                viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            if (viewModel != null) {
                // read viewModel.subtitleLiveData
                viewModelSubtitleLiveData = viewModel.getChannelName();
            }
            updateLiveDataRegistration(2, viewModelSubtitleLiveData);

            if (viewModelSubtitleLiveData != null) {
                // read viewModel.subtitleLiveData.getValue()
                viewModelSubtitleLiveDataGetValue = viewModelSubtitleLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: loading true with channel name N gives N; loading false gives the title
            // value, which stays null if the view model or its title LiveData is null.
            viewModelLoadingLiveDataSubtitleTitle = viewModelLoadingLiveDataGetValue ? viewModelSubtitleLiveDataGetValue : viewModelTitleLiveDataGetValue;
        }
        if ((0x1fL & dirtyFlags) != 0) {
            // Written on every pass with any of the five bits set, so the text always matches the
            // branch just chosen.
            TextViewBindingAdapter.setText(this.dateText, viewModelLoadingLiveDataSubtitleTitle);
        }
    }
}

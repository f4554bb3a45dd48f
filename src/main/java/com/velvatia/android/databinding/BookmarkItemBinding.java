/*
 * Binds a bookmark list layout to a BookmarkListViewModel and keeps its views in step with the
 * model's posts and loading LiveData. It records pending work as bits in mDirtyFlags.
 * setViewModel, the LiveData change callbacks and invalidateAll set these bits, then ask for a
 * rebind. executeBindings takes a snapshot of the bits under the lock and clears them. It then
 * re-reads and re-registers only the LiveData whose bits are set, and updates the click listener,
 * the divider visibility and the recycler adapter. A tap on the icon goes through a
 * PositionClickListener with callback id 1 to onPositionClick, which calls onBackRequested on the
 * current view model.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BookmarkItemBinding extends BookmarkListBinding  implements com.velvatia.android.h.click.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.velvatia.android.R.id.layout_top, 3);
        sViewsWithIds.put(com.velvatia.android.R.id.card_thumb, 4);
        sViewsWithIds.put(com.velvatia.android.R.id.view_divider, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout root;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BookmarkItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 6 must cover every index used here and in the private constructor,
        // which is 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BookmarkItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two LiveData observer slots, 0 for posts and 1
        // for loading, that executeBindings registers and onFieldChange decodes. The casts must
        // follow the order of the superclass constructor's parameters.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Clears the tags that mapBindings read, so the view tags are free again once the views
        // are resolved.
        this.icon.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Built after super() because it captures this. The id 1 is passed along, but
        // onPositionClick ignores it.
        mCallback1 = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        // Schedules the first bind, with every value-dependent branch dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x8 lies inside every mask that executeBindings
                // tests. A full rebind therefore redoes all the work anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted. Any other id returns false so that the
        // caller can tell the variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.bookmark_list.BookmarkListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.velvatia.android.ui.bookmark_list.BookmarkListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is part of both the 0xd and 0xe masks, so a new view model makes executeBindings
            // re-read and re-register both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the slots passed to updateLiveDataRegistration: 0 is posts
        // and 1 is loading. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPosts((androidx.lifecycle.MutableLiveData<com.velvatia.android.data.model.db.PostList>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPosts(androidx.lifecycle.MutableLiveData<com.velvatia.android.data.model.db.PostList> ViewModelPosts, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData value itself changed. Setting 0x1 and returning true
            // makes only the posts branch run on the next rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen together under the lock. A change that arrives while
            // views are being updated then sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvatia.android.ui.bookmark_list.BookmarkListViewModel viewModel = mViewModel;
        int viewModelLoadingGetValueViewGONEViewVISIBLE = android.view.View.VISIBLE;
        com.velvatia.android.data.model.db.PostList viewModelPostsGetValue = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 (posts), 0x4 (view model) and 0x8 (full). For example, when only loading
            // changed the flags are 0x2, and 0x2 & 0xd is 0, so the posts are neither re-read nor
            // pushed to the adapter.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData<com.velvatia.android.data.model.db.PostList> viewModelPosts = null;
                if (viewModel != null) {
                    // read viewModel.posts
                    viewModelPosts = viewModel.posts;
                }
                // Points observer slot 0 at the current posts LiveData, which may be null, so
                // later emissions reach onFieldChange with local id 0.
                this.updateLiveDataRegistration(0, viewModelPosts);

                if (viewModelPosts != null) {
                    // read viewModel.posts.getValue()
                    viewModelPostsGetValue = viewModelPosts.getValue();
                }
            }
            // 0xe is 0x2 (loading), 0x4 (view model) and 0x8 (full).
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                this.updateLiveDataRegistration(1, viewModelLoading);

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value counts as not loading.
                boolean viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);

                // Marks which value was seen, in the local copy only. These bits lie outside 0xf
                // and never reach mDirtyFlags.
                dirtyFlags |= viewModelLoadingGetValue ? 0x20L : 0x10L;

                // the divider is hidden while loading
                if (viewModelLoadingGetValue) {
                    viewModelLoadingGetValueViewGONEViewVISIBLE = android.view.View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind, because mCallback1 never changes after construction.
            this.icon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The visibility defaults to VISIBLE. With loading true it is GONE. With loading false
            // or null it stays VISIBLE.
            this.divider.setVisibility(viewModelLoadingGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The value passed may be null when there is no view model or no posts have been
            // emitted yet.
            com.velvatia.android.utils.BindingUtils.bindPostListAdapter(this.recyclerView, viewModelPostsGetValue);
        }
    }

    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // localize the view model for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Reads mViewModel once, so the null check and the call use the same instance even if
        // setViewModel runs in between.
        com.velvatia.android.ui.bookmark_list.BookmarkListViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            viewModel.onBackRequested();
        }
    }

    // 0x1 posts, 0x2 loading, 0x4 view model, 0x8 full rebind; 0x10/0x20 loading false/true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

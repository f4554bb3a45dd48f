/*
 * Binds a post details screen whose CommentsViewModel supplies four LiveData values: the comment
 * list, a refreshing flag, a load-failed flag and a loading flag. setViewModel stores the model
 * and marks bit 0x10. Each LiveData is registered in executeBindings, and a change to one reaches
 * onFieldChange, which sets that value's own bit. executeBindings recomputes only the groups whose
 * mask meets the dirty bits, sets view visibilities and the comment adapter, passes the model to
 * the two included bindings and then runs their pending passes. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also reach the included bindings.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;
import com.velvatia.android.ui.post_details_new.CommentsViewModel;

public class PostDetailsBindingImpl extends PostDetailsHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 (sendCard) includes layout_comment_error as its child binding in slot 7, and slot
        // 4 (statsContainer) includes post_stats_new in slot 8. The count of 15 matches the slots
        // that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"layout_comment_error"},
            new int[] {7},
            new int[] {R.layout.layout_comment_error});
        sIncludes.setIncludes(4, 
            new String[] {"post_stats_new"},
            new int[] {8},
            new int[] {R.layout.post_stats_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // These seven views are found by id, into slot 6 and slots 9 to 14.
        sViewsWithIds.put(R.id.progress_loading, 6);
        sViewsWithIds.put(R.id.layout_header, 9);
        sViewsWithIds.put(R.id.card_similar_posts, 10);
        sViewsWithIds.put(R.id.btnDirectReplyCommentReaction, 11);
        sViewsWithIds.put(R.id.fab, 12);
        sViewsWithIds.put(R.id.similar_posts_card, 13);
        sViewsWithIds.put(R.id.similar_posts_container, 14);
    }
    // views
    @Nullable
    private final com.velvatia.android.databinding.PostDetailsBinding5 layoutCommentError;
    @NonNull
    private final android.widget.RelativeLayout statsContainer;
    @Nullable
    private final com.velvatia.android.databinding.CommentInputBinding postStats;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PostDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PostDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one local field slot per observed LiveData, ids 0 to 3, which
        // updateLiveDataRegistration and onFieldChange both use.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            );
        this.commentsList.setTag(null);
        this.sendCard.setTag(null);
        this.coordinator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.layoutCommentError = (com.velvatia.android.databinding.PostDetailsBinding5) bindings[7];
        // setContainedBinding records this binding as the container of the included binding;
        // postStats gets the same call below.
        setContainedBinding(this.layoutCommentError);
        this.statsContainer = (android.widget.RelativeLayout) bindings[4];
        this.statsContainer.setTag(null);
        this.postStats = (com.velvatia.android.databinding.CommentInputBinding) bindings[8];
        setContainedBinding(this.postStats);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-pass marker. Every mask in executeBindings (0x31, 0x32, 0x34,
                // 0x38 and 0x30) includes it, so a full pass recomputes and rewrites everything.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so they are also marked for a full pass.
        layoutCommentError.invalidateAll();
        postStats.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, even when this binding's own flags are clear.
        if (layoutCommentError.hasPendingBindings()) {
            return true;
        }
        if (postStats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((CommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentsViewModel ViewModel) {
        // The model is stored before the bit is set, so the pass scheduled by requestRebind reads
        // the new value; notifyPropertyChanged(2) tells property listeners that the variable
        // changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new model, and every group mask includes it, because each LiveData must
            // be read again from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation in data binding needs a lifecycle owner, so the same owner is
        // handed to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCommentError.setLifecycleOwner(lifecycleOwner);
        postStats.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 comments, 1 refreshing,
        // 2 loadFailed and 3 commentsLoading. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComments((androidx.lifecycle.LiveData<java.util.List<com.velvatia.android.data.model.others.Comment>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsHasMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComments(androidx.lifecycle.LiveData<java.util.List<com.velvatia.android.data.model.others.Comment>> ViewModelComments, int fieldId) {
        // A fieldId of 0 means the LiveData's whole value changed. Only then is bit 0x1 set and
        // true returned, which makes ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHasMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHasMore, int fieldId) {
        // Same rule as above, with bit 0x2; the two handlers below use 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelIsEmptyVISIBLEGONE = 0;
        java.util.List<com.velvatia.android.data.model.others.Comment> viewModelCommentsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.velvatia.android.data.model.others.Comment>> viewModelComments = null;
        int viewModelIsLoadingVISIBLEGONE = 0;
        java.lang.Boolean viewModelIsHasMoreGetValue = null;
        boolean viewModelIsLoadingValue = false;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsHasMoreValue = false;
        int viewModelIsLoadingViewProgressVISIBLEViewProgressGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHasMore = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsEmptyValue = false;
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        int viewModelIsHasMoreVISIBLEGONE = 0;

        synchronized(this) {
            // The flags are copied and cleared under the lock, so anything marked dirty after this
            // point waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setViewModel call during the pass cannot mix two models in
        // one pass.
        com.velvatia.android.ui.post_details_new.CommentsViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits. Example: if only commentsLoading changed, the flags
        // are 0x8, and 0x8 meets 0x38 but not 0x31, 0x32 or 0x34, so only the list and progress
        // visibilities are reset.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.comments
                    viewModelComments = viewModel.getComments();
                }
                // Registration is updated even with a null LiveData, which drops any observer left
                // in slot 0 from a previous model.
                updateLiveDataRegistration(0, viewModelComments);

                if (viewModelComments != null) {
                    // read viewModel.comments.getValue()
                    viewModelCommentsGetValue = viewModelComments.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isHasMore
                    viewModelIsHasMore = viewModel.refreshing;
                }
                updateLiveDataRegistration(1, viewModelIsHasMore);

                if (viewModelIsHasMore != null) {
                    // read viewModel.isHasMore.getValue()
                    viewModelIsHasMoreGetValue = viewModelIsHasMore.getValue();
                }
                    // safeUnbox turns a null Boolean into false, so a missing model or value
                    // counts as false.
                    viewModelIsHasMoreValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHasMoreGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsHasMoreValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModelIsHasMore ? View.GONE : View.VISIBLE
                viewModelIsHasMoreVISIBLEGONE = ((viewModelIsHasMoreValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.loadFailed;
                }
                updateLiveDataRegistration(2, viewModelIsEmpty);

                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.getValue()
                    viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                }
                    viewModelIsEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsEmptyValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModelIsEmpty ? View.VISIBLE : View.GONE
                viewModelIsEmptyVISIBLEGONE = ((viewModelIsEmptyValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.commentsLoading;
                }
                updateLiveDataRegistration(3, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
                    viewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsLoadingValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // read viewModelIsLoading ? View.VISIBLE : View.GONE
                viewModelIsLoadingVISIBLEGONE = ((viewModelIsLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelIsLoading ? View.GONE : View.VISIBLE
                viewModelIsLoadingViewProgressVISIBLEViewProgressGONE = ((viewModelIsLoadingValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.commentsList.setVisibility(viewModelIsLoadingViewProgressVISIBLEViewProgressGONE);
            this.progress.setVisibility(viewModelIsLoadingVISIBLEGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The list value, which may be null, is handed to BindingUtils.bindCommentAdapter for
            // the RecyclerView.
            com.velvatia.android.utils.BindingUtils.bindCommentAdapter(this.commentsList, viewModelCommentsGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.sendCard.setVisibility(viewModelIsEmptyVISIBLEGONE);
        }
        // Only a new model or a full pass (0x30) pushes the model into the included bindings; a
        // LiveData change alone does not.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutCommentError.setDetail(viewModel);
            this.postStats.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.divider.setVisibility(viewModelIsHasMoreVISIBLEGONE);
        }
        // The children run their pending passes after this one, so the model set just above is
        // bound by them within this same call.
        executeBindingsOn(layoutCommentError);
        executeBindingsOn(postStats);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

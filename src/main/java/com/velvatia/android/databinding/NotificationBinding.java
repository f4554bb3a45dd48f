/*
 * Binds the notification screen: ten views are found by id and handed to the base class, and three
 * of them follow a NotificationViewModel. setViewModel stores the model and sets bit 0x1.
 * executeBindings then observes the model's notifications, emptyVisible and loadingVisible
 * LiveData on slots 0, 1 and 2, fills the list and toggles the empty and loading views. Later
 * LiveData changes come back through onFieldChange, which sets only the bit of the slot that
 * changed, so the next pass redoes just that part.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

/**
 * Binds the notification list.
 * The views are found by id and handed to NotificationListBinding.
 */
public class NotificationBinding extends NotificationListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.empty_layout, 3);
        sViewsWithIds.put(R.id.list_container, 4);
        sViewsWithIds.put(R.id.loading_container, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.header_layout, 7);
        sViewsWithIds.put(R.id.empty_text, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.title_text, 10);
    }

    public NotificationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold the root plus the ten id entries; there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NotificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one per LiveData registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone still opens all three blocks of the next pass, since every
                // mask there includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        if (com.velvatia.android.BR.viewModel == variableId) {
            // A value of another type throws ClassCastException at the cast; null is accepted and
            // clears what the views follow.
            setViewModel((com.velvatia.android.ui.main.notification.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvatia.android.ui.main.notification.NotificationViewModel viewModel) {
        this.notificationViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velvatia.android.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 observes viewModel.notifications (bit 0x4), slot 1 viewModel.emptyVisible (0x8),
     * slot 2 viewModel.loadingVisible (0x10); a change marks the pass dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-object change a LiveData observer reports.
        if (localFieldId <= 2 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * The notifications fill the recycler view (notifAdapter) once the view model holds a list;
     * the empty state and the spinner show while the view model says so.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a change that lands mid-pass as fresh bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.velvatia.android.ui.main.notification.NotificationViewModel viewModel = notificationViewModel;
        // 0x7 is model set 0x1, invalidation 0x2 and notifications 0x4, so a change to
        // emptyVisible (0x8) or loadingVisible (0x10) leaves the list alone.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.List<com.velvatia.android.data.model.db.Notification>> notifications =
                    viewModel == null ? null : viewModel.notifications;
            updateLiveDataRegistration(0, notifications);
            // A null LiveData or a null value skips the adapter call, so the recycler view keeps
            // whatever it showed before.
            if (notifications != null && notifications.getValue() != null) {
                com.velvatia.android.utils.BindingUtils.bindNotificationAdapter(recyclerView, notifications.getValue());
            }
        }
        // 0xb is 0x1 | 0x2 | 0x8. For example, when emptyVisible posts true, onFieldChange sets
        // 0x8, and the next pass skips the list (0x8 & 0x7 is 0), shows the empty layout here and
        // skips the spinner (0x8 & 0x13 is 0).
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> emptyVisible = viewModel == null ? null : viewModel.getEmptyVisible();
            updateLiveDataRegistration(1, emptyVisible);
            // safeUnbox turns a missing model or a null value into false, so the empty layout
            // stays GONE until the LiveData holds true.
            this.emptyLayout.setVisibility(safeUnbox(emptyVisible != null ? emptyVisible.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        // 0x13 is 0x1 | 0x2 | 0x10, so only the spinner's own change, a new model or an
        // invalidation reaches this block.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> loadingVisible = viewModel == null ? null : viewModel.getLoadingVisible();
            updateLiveDataRegistration(2, loadingVisible);
            this.loadingContainer.setVisibility(safeUnbox(loadingVisible != null ? loadingVisible.getValue() : null) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2, which still
     * opens all three blocks on the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows the splash screen state from a SplashViewModel. The title field goes to the version text,
 * the message field goes to the title text, and the force-update flag chooses between the message
 * with its button and the progress spinner. setViewModel sets bit 0x1, invalidateAll sets 0x2, and
 * each observed field raises its own bit through onFieldChange; executeBindings then reruns only
 * the groups whose bits are set. A tap on the action button comes back through onPositionClick,
 * which asks the current view model to start the installer setup.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

/**
 * Binds the splash screen: the version (viewModel.title) and, for a build the backend forces to
 * update, its message and the button that opens the store.
 * The views are found by id and handed to SplashBinding.
 */
public class FragmentSplashBinding extends SplashBinding implements com.velvatia.android.h.click.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers fix the bindings array indices cast in the private constructor, so
        // the two must change together.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.logo_image, 2);
        sViewsWithIds.put(R.id.action_button, 3);
        sViewsWithIds.put(R.id.root_layout, 4);
        sViewsWithIds.put(R.id.version_text, 5);
        sViewsWithIds.put(R.id.frame_layout, 6);
        sViewsWithIds.put(R.id.progress_container, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }

    public FragmentSplashBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots, matching the slots 0 to 2 used by onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            );
        setRootTag(root);
        // listeners
        mCallback1 = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It falls inside all three field masks in
                // executeBindings, and it is the only bit that attaches the click listener.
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
            setViewModel((com.velvatia.android.ui.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvatia.android.ui.splash.SplashViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velvatia.android.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 observes viewModel.title (bit 0x4), slot 1 viewModel.message (0x8), slot 2
     * viewModel.forceUpdate (0x10).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField and ObservableBoolean report a change of their value with field id 0, so
        // other ids are ignored. For example, a new message in slot 1 sets 0x4 << 1 = 0x8, which
        // only the 0xb mask below picks up.
        if (localFieldId <= 2 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes that arrive during the pass
            // then set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvatia.android.ui.splash.SplashViewModel viewModel = this.viewModel;
        // 0x7 is 0x1 | 0x2 | 0x4: a new view model, a full rebind or a change in the title field.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> title = viewModel != null ? viewModel.getTitle() : null;
            // This moves the slot 0 observer to the current field and drops the one held for a
            // replaced view model. A null field just leaves the slot empty.
            updateRegistration(0, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, title != null ? title.get() : null);
        }
        // 0xb is 0x1 | 0x2 | 0x8, the message slot.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> message = viewModel != null ? viewModel.getMessage() : null;
            updateRegistration(1, message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, message != null ? message.get() : null);
        }
        // 0x13 is 0x1 | 0x2 | 0x10, the force-update slot. A null view model or field counts as
        // not forced, so the spinner shows.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.ObservableBoolean forceUpdate = viewModel != null ? viewModel.getForceUpdate() : null;
            updateRegistration(2, forceUpdate);
            boolean forced = forceUpdate != null && forceUpdate.get();
            // A forced update shows its message and button in place of the spinner.
            this.titleText.setVisibility(forced ? android.view.View.VISIBLE : android.view.View.GONE);
            this.actionButton.setVisibility(forced ? android.view.View.VISIBLE : android.view.View.GONE);
            this.progressBar.setVisibility(forced ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onPositionClick(int position, android.view.View view) {
        // The position and view arguments are not used. The model is read at tap time, so the tap
        // goes to whichever model was set last.
        com.velvatia.android.ui.splash.SplashViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.requestInstallerSetup();
        }
    }

    private final android.view.View.OnClickListener mCallback1;
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

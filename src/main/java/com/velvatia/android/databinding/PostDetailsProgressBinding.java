/*
 * Binds a loading and retry row for a comments list. While the view model's refreshing LiveData
 * holds true, the progress bar shows and the retry text hides; otherwise the reverse. Taps on
 * either the container or the retry text call the view model's retryLoad. Bits in mDirtyFlags
 * record what changed (0x1 refreshing value, 0x2 view model replaced, 0x4 full refresh), and
 * executeBindings reads and clears them under the lock before touching views.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;
import com.velvatia.android.h.click.PositionClickListener;

public class PostDetailsProgressBinding extends PostDetailsBinding5 implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; slots 3 and 4 are id-tagged views passed to the superclass.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.post_author_image, 3);
        sViewsWithIds.put(R.id.add_comment, 4);
    }

    private final android.widget.TextView mRetryText;
    private final android.widget.ProgressBar mProgress;
    /**
     * All bits start set until invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1;

    public PostDetailsProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PostDetailsProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 3 is the author image, 0 the root container and 4 the comment view; slots
        // 1 and 2, the retry text and progress bar, are held only here.
        super(bindingComponent, root, 1, (com.makeramen.roundedimageview.RoundedImageView) bindings[3],
                (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[4]);
        this.container.setTag(null);
        this.mRetryText = (android.widget.TextView) bindings[1];
        this.mRetryText.setTag(null);
        this.mProgress = (android.widget.ProgressBar) bindings[2];
        this.mProgress.setTag(null);
        setRootTag(root);
        // listeners
        mFirstClickCallback = new PositionClickListener(this, 1);
        mSecondClickCallback = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setDetail((com.velvatia.android.ui.post_details_new.CommentsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the refreshing LiveData registered in executeBindings; other slots report no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> loading, int fieldId) {
        // Only field id 0 marks the bit; other ids cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDetail(@Nullable com.velvatia.android.ui.post_details_new.CommentsViewModel detail) {
        this.detail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are notified before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvatia.android.ui.post_details_new.CommentsViewModel detail = this.detail;
        int titleVisibility = 0;
        int progressOverlayVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> loading = null;

        // 0x7 covers every state bit, so any change re-reads the LiveData and recomputes both
        // visibilities.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (detail != null) {
                        // read detail.getRefreshing()
                        loading = detail.getRefreshing();
                    }
                    // Registering on each pass moves observation to the current LiveData; with a
                    // null view model it registers null and stops observing.
                    updateLiveDataRegistration(0, loading);


            // read safeUnbox(detail.getRefreshing().getValue())
            boolean safeUnboxDetailLoadingGet = safeUnbox(loading != null ? loading.getValue() : null);
            // Example: a null view model or a null LiveData value unboxes to false, so the retry
            // text is VISIBLE and the progress bar GONE; a value of true gives the retry text GONE
            // and the progress bar VISIBLE.
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxDetailLoadingGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
    
            // read !safeUnbox(detail.getRefreshing().getValue())
            boolean detailLoadingGetValueNot = !safeUnboxDetailLoadingGet;
            // read safeUnbox(detail.getRefreshing().getValue()) ? View.GONE : View.VISIBLE
            titleVisibility = safeUnboxDetailLoadingGet ? View.GONE : View.VISIBLE;
            // read !safeUnbox(detail.getRefreshing().getValue()) ? View.GONE : View.VISIBLE
            progressOverlayVisibility = detailLoadingGetValueNot ? View.GONE : View.VISIBLE;
        }
        // The two listeners are fixed, so they are attached only on a full refresh.
        if ((0x4L & dirtyFlags) != 0) {

            this.container.setOnClickListener(mFirstClickCallback);
            this.mRetryText.setOnClickListener(mSecondClickCallback);
        }
        // Visibilities are applied under the same mask they were computed under, so the zero
        // defaults are never written.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mRetryText.setVisibility(titleVisibility);
            this.mProgress.setVisibility(progressOverlayVisibility);
        }
    }
    // Listener Stub Implementations
    private final View.OnClickListener mFirstClickCallback;
    private final View.OnClickListener mSecondClickCallback;
    // callback impls
    @Override
    public final void onPositionClick(int position, View view) {
        // Both positions do the same thing: with a view model present they call retryLoad, and a
        // click with no view model is dropped.
        switch (position) {
            case 1: {
                com.velvatia.android.ui.post_details_new.CommentsViewModel detail = this.detail;
                // detail != null
                boolean detailJavaLangObjectNull = false;



                detailJavaLangObjectNull = (detail) != (null);
                if (detailJavaLangObjectNull) {
                    detail.retryLoad();
                }
                break;
            }
            case 2: {
                com.velvatia.android.ui.post_details_new.CommentsViewModel detail = this.detail;
                // detail != null
                boolean detailJavaLangObjectNull = false;



                detailJavaLangObjectNull = (detail) != (null);
                if (detailJavaLangObjectNull) {
                    detail.retryLoad();
                }
                break;
            }
        }
    }
}

/*
 * Binds a post detail layout, made of a FrameLayout container and a PostDetailWebView, to a
 * PostDetailsViewModel. It observes two LiveData values from the model: the post and a
 * follow-button-enabled flag. The post goes to BindingUtils.bindPostWebView, and the flag sets the
 * container's keep-screen-on state. setPost, LiveData updates and invalidateAll each set a dirty
 * bit and request a rebind. executeBindings then refreshes only the parts whose bits are set.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PostDetailBindingImpl extends PostDetailBinding3  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means the post LiveData changed, 0x2 the follow flag changed, 0x4 the model was
     * replaced, and 0x8 a full invalidation. Starting at -1 sets every bit until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: the container at 0 and the web view at 1. Both are found by binding
        // tags, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 counts observed LiveData slots, not views: slot 0 for the post and slot 1 for the
        // follow flag.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (com.velvatia.android.ui.post_details_new.PostDetailWebView) bindings[1]
            );
        this.container.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks 0xd and 0xe, so a full invalidation re-reads both
                // values and updates both views.
                mDirtyFlags = 0x8L;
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
        if (2 == variableId) {
            setPost((com.velvatia.android.ui.post_details_new.PostDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable com.velvatia.android.ui.post_details_new.PostDetailsViewModel Post) {
        this.mPost = Post;
        synchronized(this) {
            // 0x4 is in both masks 0xd and 0xe, so a new model re-reads and re-registers both
            // LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on the slot numbers given to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePostPost((androidx.lifecycle.LiveData<com.velvatia.android.data.model.db.LitePost>) object, fieldId);
            case 1 :
                return onChangePostFollowButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostPost(androidx.lifecycle.LiveData<com.velvatia.android.data.model.db.LitePost> PostPost, int fieldId) {
        // Only field id 0 marks the post dirty. Any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostFollowButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> PostFollowButtonEnabled, int fieldId) {
        // Same rule as for the post, but this sets the flag bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets updates that arrive mid-bind set bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean postFollowButtonEnabledGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> postFollowButtonEnabled = null;
        com.velvatia.android.data.model.db.LitePost postPostGet = null;
        com.velvatia.android.ui.post_details_new.PostDetailsViewModel post = mPost;
        androidx.lifecycle.LiveData<com.velvatia.android.data.model.db.LitePost> postPost = null;

        if ((dirtyFlags & 0xeL) != 0) {

                // read post.followButtonEnabled
                postFollowButtonEnabled = post != null ? post.getFollowButtonEnabled() : null;

                // Points slot 1 at the current model's LiveData. The library observes LiveData
                // only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(1, postFollowButtonEnabled);

                // read androidx.databinding.ViewDataBinding.safeUnbox(post.followButtonEnabled.getValue())
                postFollowButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(postFollowButtonEnabled != null ? postFollowButtonEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // read post.post
                postPost = post != null ? post.getPost() : null;

                // Re-registers slot 0 the same way, so a new post value reaches onFieldChange with
                // local field id 0.
                updateLiveDataRegistration(0, postPost);

                // read post.post.getValue()
                postPostGet = postPost != null ? postPost.getValue() : null;
        }
        // Uses the same mask as the read above, so the web view only receives a value read in this
        // pass.
        if ((dirtyFlags & 0xdL) != 0) {
            com.velvatia.android.utils.BindingUtils.bindPostWebView(this.webView, postPostGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Driven by the follow-button flag read above; any change to it reaches this line
            // through bit 0x2.
            this.container.setKeepScreenOn(postFollowButtonEnabledGet);
        }
    }
}

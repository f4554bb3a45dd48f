/*
 * Exposes one comment's commenter name, avatar, text, creation date and whether it belongs to the
 * given user as bindable fields, and forwards clicks to a listener.
 */
package com.velvatia.android.ui.comment.adapter;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.R;
import com.velvatia.android.data.model.others.Comment;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;

public class CommentItemViewModel {

    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> creationDate = new ObservableField<>();
    public MutableLiveData<Boolean> isOwnComment = new MutableLiveData<>();

    Comment comment;
    OnItemSelectedListener<Comment> listener;

    public CommentItemViewModel(Context context, Comment comment, OnItemSelectedListener<Comment> listener, long userId) {

        this.comment = comment;
        this.listener = listener;

        userName.set(comment.commenter.uniqueName);
        content.set(comment.content);
        creationDate.set(comment.getCreationDateString(context));

        // Without image URLs, the avatar field holds the placeholder drawable's resource id as a
        // decimal string instead of a URL.
        if (comment.commenter.imageUrls != null)
            avatarUrl.set(comment.commenter.imageUrls.getSmallAvailableImage().url);
        else
            // local placeholder image resource used when no avatar is available
            avatarUrl.set(String.valueOf(R.drawable.placeholder_avatar));

        // True only when the commenter id equals the userId passed in by the adapter.
        isOwnComment.setValue(comment.commenter.id == userId);
    }

    public void onClick() {
        // Always sends position 0; CommentViewHolder replaces it with the real adapter position.
        listener.onItemSelected(comment, 0);
    }
}

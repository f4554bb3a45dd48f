/*
 * Binds Comment items to rows inflated from UserItemBinding, using BaseRecyclerAdapter. Each bind
 * builds a fresh CommentItemViewModel for the row. A click on the row is passed back to the
 * adapter's listener together with the holder's current position.
 */
package com.velvatia.android.ui.comment.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.others.Comment;
import com.velvatia.android.databinding.UserItemBinding;
import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;

public class CommentAdapter extends BaseRecyclerAdapter<Comment, CommentAdapter.CommentViewHolder> {

    /**
     * Passed to each new holder as its userId. The row's view model compares that value with the
     * commenter id to mark the user's own comments.
     */
    private long commentId;

    public CommentAdapter(int capacity, ReceiverName receiverName) {
        super(capacity);
        this.receiverName = receiverName;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UserItemBinding itemBinding = UserItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        // The id is copied into the holder only when the holder is created, so rows created before
        // a later setCommentId call keep the earlier value.
        return new CommentViewHolder(itemBinding, commentId);
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public class CommentViewHolder extends BaseViewHolder<Comment> implements OnItemSelectedListener<Comment> {

        final long userId;
        CommentItemViewModel viewModel;
        UserItemBinding binding;

        public CommentViewHolder(UserItemBinding itemBinding, long userId) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            this.userId = userId;
        }

        @Override
        public void bind(Comment item, int position) {
            viewModel = new CommentItemViewModel(itemView.getContext(), item, this, userId);

            binding.setUser(viewModel);
            binding.executePendingBindings();
        }

        @Override
        public void onItemSelected(Comment comment, int position) {
            // The view model always reports position 0, so the holder supplies its own current
            // adapter position before notifying the adapter's listener.
            getListener().onItemSelected(comment, getAbsoluteAdapterPosition());
        }
    }
}

/*
 * Recycler adapter that shows each LitePost as a channel card through data binding. Every bind
 * builds a fresh PostViewModel that gets a click listener, the holder as its action listener, and
 * the adapter's receiver name and click-count flag. Receiver clicks pass through to the
 * OnPostClickListener given at construction. Post-action requests go through a weak reference, so
 * they are dropped once that listener has been collected. When a holder is recycled, its Glide
 * icon request is cleared before base recycling runs.
 */
package com.velvatia.android.ui.base.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.databinding.ChannelCardBinding;
import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;
import com.velvatia.android.ui.base.adapter.OnPostClickListener;
import com.velvatia.android.ui.base.adapter.feed.PostActionListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class PostAdapter extends BaseRecyclerAdapter<LitePost, PostAdapter.PostViewHolder> {
    OnPostClickListener listener2;
    /**
     * Held weakly; PostViewHolder.showPostActions does nothing once the referent has been
     * collected.
     */
    WeakReference<PostActionListener> listenerRef;
    boolean showClickCount;

    public PostAdapter(List<LitePost> postList, ReceiverName receiverName, OnPostClickListener listener, PostActionListener actionListener, boolean showClickCount) {
        appendItems(postList);
        this.receiverName = receiverName;
        this.listener2 = listener;
        this.listenerRef = new WeakReference<>(actionListener);
        this.showClickCount = showClickCount;
    }

    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ChannelCardBinding binding = ChannelCardBinding.inflate(inflater, parent, false);
        return new PostViewHolder(binding);
    }

    @Override
    public void onViewRecycled(@NonNull PostViewHolder holder) {
        // Clears any pending or loaded Glide image on the icon, so a recycled card does not keep
        // showing the previous post's image.
        Glide.with(holder.binding.imageIcon).clear(holder.binding.imageIcon);
        super.onViewRecycled(holder);
    }

    public class PostViewHolder extends BaseViewHolder<LitePost> implements PostActionListener {
        ChannelCardBinding binding;
        PostViewModel viewModel;

        public PostViewHolder(ChannelCardBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        @Override
        public void showPostActions(LitePost post) {
            // Returns without effect when the action listener has been garbage collected.
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().showPostActions(post);
            }
        }

        @Override
        public void bind(LitePost data, int position) {
            System.currentTimeMillis();

            // A new view model on every bind, so values from the item previously bound to this
            // holder never carry over; the anonymous listener reads listener2 when clicked, not at
            // bind time.
            viewModel = new PostViewModel(itemView.getContext(), data, new OnPostClickListener() {
                @Override
                public void onPostClicked(LitePost post, ReceiverName receiver) {
                    listener2.onPostClicked(post, receiver);
                }
            }, this, receiverName, showClickCount);

            binding.setItem(viewModel);

            // Applies the binding now instead of on the next frame, so a reused row shows the new
            // item's values before it is measured.
            binding.executePendingBindings();
        }
    }
}

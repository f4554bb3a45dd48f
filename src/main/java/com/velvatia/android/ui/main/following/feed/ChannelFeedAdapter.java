/*
 * Recycler adapter for channel rows. Each view holder inflates a FollowingItemBinding, and on bind
 * wraps the Channel in a new ChannelFeedItem whose click listener is the holder itself. A click on
 * the row goes through the item to the holder's onItemSelected, which forwards the channel to the
 * adapter's listener. Only screenWidth is passed on to the base class.
 */
package com.velvatia.android.ui.main.following.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.databinding.FollowingItemBinding;
import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;

public class ChannelFeedAdapter extends BaseRecyclerAdapter<Channel, ChannelFeedAdapter.ChannelFeedViewHolder> {
    public ChannelFeedAdapter(Context context, int screenWidth, ReceiverName receiverName) {
        super(screenWidth);
    }

    @NonNull
    @Override
    public ChannelFeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FollowingItemBinding badgeItemBinding = FollowingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChannelFeedViewHolder(badgeItemBinding);
    }

    public class ChannelFeedViewHolder extends BaseViewHolder<Channel> implements OnItemSelectedListener<Channel> {

        FollowingItemBinding binding;
        ChannelFeedItem item;

        public ChannelFeedViewHolder(FollowingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Channel obj, int position) {
            // A new item per bind, so a recycled row never keeps values from the channel it showed
            // before.
            item = new ChannelFeedItem(itemView.getContext(), obj, this);
            binding.setItem(item);
            binding.executePendingBindings();
        }

        @Override
        public void onItemSelected(Channel channel, int position) {
            // The item always reports position 0, so the holder substitutes its current adapter
            // position before notifying the adapter's listener.
            getListener().onItemSelected(channel, getAdapterPosition());
        }
    }
}

/*
 * Recycler adapter for the followed-channel list, where each row can be opened or hidden. Each
 * bind builds a FollowedChannelItem whose click and hide callbacks both point to the view holder.
 * The holder relays clicks to the adapter's item listener and hides to the ChannelHideListener set
 * through setClickListener, in both cases replacing the passed position with getAdapterPosition.
 * If no hide listener has been set, a hide does nothing, not even the image change.
 */
package com.velvatia.android.ui.main.following.followed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.databinding.FollowingItemBinding2;
import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;

public class FollowedChannelAdapter extends BaseRecyclerAdapter<Channel, FollowedChannelAdapter.FollowedChannelViewHolder> {

    /**
     * Stays null until setClickListener is called.
     */
    ChannelHideListener clickListener;

    public FollowedChannelAdapter(Context context, int screenWidth, ReceiverName receiverName) {
        super(screenWidth);
    }

    @NonNull
    @Override
    public FollowedChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FollowingItemBinding2 badgeItemBinding = FollowingItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FollowedChannelViewHolder(badgeItemBinding);
    }

    public void setClickListener(ChannelHideListener clickListener) {
        this.clickListener = clickListener;
    }

    public class FollowedChannelViewHolder extends BaseViewHolder<Channel> implements OnItemSelectedListener<Channel>, ChannelHideListener {

        FollowingItemBinding2 binding;
        FollowedChannelItem item;

        public FollowedChannelViewHolder(FollowingItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onChannelHidden(Channel source, int pos) {
            if (clickListener != null) {
                // The row's image is hidden right away, before the listener handles the removal.
                binding.image.setVisibility(View.GONE);
                clickListener.onChannelHidden(source, getAdapterPosition());
            }
        }

        @Override
        public void bind(Channel obj, int position) {
            // The holder serves as both the click and the hide callback, so every action from the
            // item passes through it.
            item = new FollowedChannelItem(itemView.getContext(), obj, this, this);
            binding.setItem(item);
            binding.executePendingBindings();
        }

        @Override
        public void onItemSelected(Channel channel, int position) {
            getListener().onItemSelected(channel, getAdapterPosition());
        }
    }
}

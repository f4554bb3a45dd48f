/*
 * Shows a list of Interest rows, each with a follow toggle. onCreateViewHolder inflates one row
 * binding per holder. bind gives the row a new InterestItemViewModel with the holder as its
 * listener. When follow is toggled, the view model flips the Interest's flag and calls the holder
 * back. The holder then refreshes the row's selected state and passes the event to the adapter's
 * listener.
 */
package com.velvatia.android.ui.interest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.Interest;
import com.velvatia.android.databinding.InterestItemBinding;
import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;

public class InterestAdapter extends BaseRecyclerAdapter<Interest, InterestAdapter.InterestViewHolder> {


    public InterestAdapter(Context context, int type, ReceiverName receiverName) {
        super(type);
        this.receiverName = receiverName;
    }

    @NonNull
    @Override
    public InterestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        InterestItemBinding binding = InterestItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new InterestViewHolder(binding);
    }


    public class InterestViewHolder extends BaseViewHolder<Interest> implements OnItemSelectedListener<Interest> {
        InterestItemBinding binding;
        InterestItemViewModel item;

        public InterestViewHolder(InterestItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void updateFollowState(boolean follow) {
            this.binding.itemLayout.setSelected(follow);
            this.binding.followButton.setSelected(follow);
        }
        @Override
        public void bind(Interest data, int position) {
            // A fresh view model is built on each bind, so a recycled holder does not keep the
            // previous item's Interest.
            item = new InterestItemViewModel(itemView.getContext(), data, this);
            binding.setViewModel(item);
            updateFollowState(data.followedByMe);
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the old item's values.
            binding.executePendingBindings();
        }

        @Override
        public void onItemSelected(Interest data, int position) {
            updateFollowState(data.followedByMe);
            // The view model always reports position 0, so the holder sends its current adapter
            // position instead.
            getListener().onItemSelected(data, getAdapterPosition());
        }
    }


}

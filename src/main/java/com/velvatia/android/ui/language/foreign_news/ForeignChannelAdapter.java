/*
 * Builds the rows of the foreign channel list. onCreateViewHolder inflates a
 * ForeignChannelItemBinding2 for each row. bind creates a fresh ForeignChannelItemViewModel for
 * each channel and passes it the adapter's Activity and ReceiverName, with the holder itself as
 * the click listener. A click in the row view model reaches the holder, which forwards it to the
 * listener set on BaseRecyclerAdapter along with the holder's current adapter position.
 */
package com.velvatia.android.ui.language.foreign_news;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.ForeignChannel;
import com.velvatia.android.databinding.ForeignChannelItemBinding2;
import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;

public class ForeignChannelAdapter extends BaseRecyclerAdapter<ForeignChannel, ForeignChannelAdapter.ForeignChannelViewHolder> {
    ReceiverName receiverName2;
    Activity activity;

    /**
     * viewType goes to BaseRecyclerAdapter; activity and receiverName2 are stored here and passed
     * into every row view model built in bind.
     */
    public ForeignChannelAdapter(Activity activity, int viewType, ReceiverName receiverName2) {
        super(viewType);
        this.receiverName2 = receiverName2;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ForeignChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ForeignChannelItemBinding2 binding = ForeignChannelItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ForeignChannelViewHolder(binding);
    }


    public class ForeignChannelViewHolder extends BaseViewHolder<ForeignChannel> implements OnItemSelectedListener<ForeignChannel> {
        private ForeignChannelItemBinding2 binding;
        private ForeignChannelItemViewModel itemViewModel;

        public ForeignChannelViewHolder(ForeignChannelItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(ForeignChannel channel, int position) {
            // A new view model is built on every bind, so a recycled holder drops the previous
            // row's state, and binding an ad row issues a new ad request.
            itemViewModel = new ForeignChannelItemViewModel(binding, itemView.getContext(), activity, channel, this, receiverName2);
            binding.setViewModel(itemViewModel);
            binding.icon.setImageResource(channel.imageUri);
            // Applies the new binding values now rather than on the next frame, so a recycled view
            // does not briefly show the previous row.
            binding.executePendingBindings();
        }

        @Override
        public void onItemSelected(ForeignChannel item, int position) {
            // The position argument is replaced, since the row view model's onClick always passes
            // 0; the holder's live adapter position is reported instead.
            getListener().onItemSelected(item, getAdapterPosition());
        }
    }
}

/*
 * Binds a list of MatchEvent rows into MatchItemBinding views. On each bind the holder builds a
 * new MatchEventItem, which fills the row's views in its constructor. The holder then installs
 * that item as the binding's view model and flushes pending bindings. The match type stored by
 * setMatchType is read at bind time, so it should be set before rows are bound.
 */
package com.velvatia.android.ui.match_detail.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velvatia.android.data.enums.MATCH_DETAIL;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.others.match_detail.MatchEvent;
import com.velvatia.android.databinding.MatchItemBinding;
import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;

public class MatchEventAdapter extends BaseRecyclerAdapter
        <MatchEvent, MatchEventAdapter.EventViewHolder> {

    /**
     * Null until setMatchType is called; it is passed unchanged to every MatchEventItem.
     */
    MATCH_DETAIL matchType;

    public MatchEventAdapter(Context ctx, int adsInterval, ReceiverName receiverName) {

        super(adsInterval);
        this.receiverName = receiverName;
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        MatchItemBinding groupBinding = MatchItemBinding
                .inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);

        return new EventViewHolder(groupBinding);
    }

    public void setMatchType(MATCH_DETAIL type) {

        matchType = type;
    }

    public class EventViewHolder extends BaseViewHolder<MatchEvent> {

        private MatchItemBinding binding;
        private MatchEventItem item;

        public EventViewHolder(MatchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(MatchEvent resource, int position) {

            // A new item is made on every bind because a recycled holder gets a different event
            // each time. The item writes into binding directly, so this has to run before
            // executePendingBindings.
            item = new MatchEventItem(binding, itemView.getContext(), resource, matchType);

            binding.setViewModel(item);

            // Applies binding expressions now rather than on the next frame, so the recycled row
            // shows this event at once.
            binding.executePendingBindings();
        }
    }
}

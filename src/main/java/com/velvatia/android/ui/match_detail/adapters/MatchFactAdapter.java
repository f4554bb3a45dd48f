/*
 * Binds MatchFact rows into MatchDetailHeaderBinding views. On each bind the holder wraps the fact
 * in a MatchFactItem and installs it as the binding's view model. It then writes the two
 * statistics straight into the views and flushes pending bindings so the row updates at once. The
 * match type from setMatchType is handed to each item at bind time.
 */
package com.velvatia.android.ui.match_detail.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velvatia.android.data.enums.MATCH_DETAIL;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.others.match_detail.MatchFact;
import com.velvatia.android.databinding.MatchDetailHeaderBinding;
import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;
import com.velvatia.android.utils.PersianFormat;

public class MatchFactAdapter extends BaseRecyclerAdapter<MatchFact, MatchFactAdapter.FactViewHolder> {

    /**
     * Null until setMatchType is called; it is passed to each MatchFactItem as it is built.
     */
    MATCH_DETAIL matchType;

    public MatchFactAdapter(Context ctx, int adsInterval, ReceiverName receiverName) {

        super(adsInterval);
        this.receiverName = receiverName;
    }

    @NonNull
    @Override
    public FactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        MatchDetailHeaderBinding groupBinding = MatchDetailHeaderBinding
                .inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);

        return new FactViewHolder(groupBinding);
    }

    public void setMatchType(MATCH_DETAIL type) {

        matchType = type;
    }

    public class FactViewHolder extends BaseViewHolder<MatchFact> {

        private MatchDetailHeaderBinding binding;
        private MatchFactItem item;

        public FactViewHolder(MatchDetailHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(MatchFact resource, int position) {

            item = new MatchFactItem(binding, itemView.getContext(), resource, matchType);

            binding.setViewModel(item);

            // labelText receives the away value and subtitleText the home value. String.valueOf
            // turns each statistic into text before it goes through PersianFormat.toPersianDigits.
            binding.labelText.setText(PersianFormat.toPersianDigits(
                    String.valueOf(resource.awayStatistic)));

            binding.subtitleText.setText(PersianFormat.toPersianDigits(
                    String.valueOf(resource.homeStatistic)));

            // Applies pending binding expressions immediately instead of on the next frame, so the
            // recycled row shows this fact at once.
            binding.executePendingBindings();
        }
    }
}

/*
 * Binds past-match rows into MatchDetailBinding3 views. For each row the holder builds a
 * MatchHistoryItem, shows or hides the score views through bindScores, then installs the item as
 * the binding's view model and flushes pending bindings. The match type stored by setMatchType is
 * passed to each item when it is bound.
 */
package com.velvatia.android.ui.match_detail.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velvatia.android.data.enums.MATCH_DETAIL;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.others.match_detail.MatchHistory;
import com.velvatia.android.databinding.MatchDetailBinding3;
import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;
import com.velvatia.android.utils.PersianFormat;

public class MatchHistoryAdapter extends BaseRecyclerAdapter
        <MatchHistory, MatchHistoryAdapter.HistoryViewHolder> {

    /**
     * Null until setMatchType is called; MatchHistoryFragment sets it before attaching the
     * adapter.
     */
    MATCH_DETAIL matchType;

    public MatchHistoryAdapter(Context ctx, int adsInterval, ReceiverName receiverName) {

        super(adsInterval);
        this.receiverName = receiverName;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        MatchDetailBinding3 groupBinding = MatchDetailBinding3
                .inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);

        return new HistoryViewHolder(groupBinding);
    }

    public void setMatchType(MATCH_DETAIL type) {

        matchType = type;
    }

    public class HistoryViewHolder extends BaseViewHolder<MatchHistory> {

        private MatchDetailBinding3 binding;
        private MatchHistoryItem item;

        public HistoryViewHolder(MatchDetailBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(MatchHistory resource, int position) {

            item = new MatchHistoryItem(binding, itemView.getContext(), resource, matchType);

            // Scores are written directly on every bind because a recycled row may still carry the
            // previous match's scores and visibility.
            bindScores(resource, binding);

            binding.setViewModel(item);

            binding.executePendingBindings();
        }
    }

    // A score of -1 means the match has no result, so the score views are hidden.
    private void bindScores(MatchHistory history, MatchDetailBinding3 binding) {

        // Both scores must differ from -1 for the score views to be shown. With home 2 and
        // away -1, all three views are hidden.
        if (history.awayTeamScore != -1 && history.homeTeamScore != -1) {
            binding.homeScoreText.setVisibility(View.VISIBLE);
            binding.awayScoreText.setVisibility(View.VISIBLE);
            binding.scoreSeparator.setVisibility(View.VISIBLE);
        } else {
            binding.homeScoreText.setVisibility(View.GONE);
            binding.awayScoreText.setVisibility(View.GONE);
            // INVISIBLE keeps the separator's space in the layout while the two score texts
            // collapse.
            binding.scoreSeparator.setVisibility(View.INVISIBLE);
        }

        // The text is set even when the views are hidden, so a missing score still puts -1 into a
        // gone view. When shown, a score of 3 becomes "3" before the PersianFormat conversion.
        binding.homeScoreText.setText(PersianFormat.toPersianDigits(String.valueOf(history.homeTeamScore)));
        binding.awayScoreText.setText(PersianFormat.toPersianDigits(String.valueOf(history.awayTeamScore)));
    }
}

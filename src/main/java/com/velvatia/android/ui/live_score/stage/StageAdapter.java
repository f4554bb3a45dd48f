/*
 * Lists live-score stages in a RecyclerView, one card per stage, each filled by a fresh
 * StageBinder with the match rows of the day chosen through setLiveScore. The listener given to
 * setMatchDetailListener is handed to every binder, and match taps reach it from there.
 * setLiveScore must be called before the first bind, because the binder switches on that value and
 * a switch on a null enum throws a NullPointerException.
 */
package com.velvatia.android.ui.live_score.stage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velvatia.android.data.enums.LIVE_SCORE;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.others.live_score.Match;
import com.velvatia.android.data.model.others.live_score.Stage;
import com.velvatia.android.databinding.LiveScoreItemBinding;
import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;
import com.velvatia.android.ui.match_detail.MatchDetailNavigator;

public class StageAdapter extends BaseRecyclerAdapter<Stage, StageAdapter.StageViewHolder> {

  /**
   * Which day's matches each card shows; it is read on every bind, so a change takes effect once
   * the cards are rebound.
   */
  LIVE_SCORE liveScore;
  public MatchDetailNavigator matchDetailListener;

  public void setMatchDetailListener(MatchDetailNavigator matchDetailListener) {
    this.matchDetailListener = matchDetailListener;
  }

  public StageAdapter(Context context, int layout, ReceiverName receiverName) {
    super(layout);
    this.receiverName = receiverName;
  }

  @NonNull
  @Override
  public StageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflated without attaching to the parent, because the RecyclerView attaches the item view
    // itself.
    LiveScoreItemBinding binding =
        LiveScoreItemBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false);
    return new StageViewHolder(binding);
  }

  public class StageViewHolder extends BaseViewHolder<Stage> implements MatchDetailNavigator {
    private StageBinder binder;
    private LiveScoreItemBinding binding;

    public StageViewHolder(LiveScoreItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    @Override
    public void openMatchDetail(Match match) {
      // Forwards to the adapter's listener as it is at tap time rather than to one stored in the
      // holder.
      StageAdapter.this.matchDetailListener.openMatchDetail(match);
    }

    @Override
    public void bind(Stage stage, int position) {
      // A new binder on every bind; it appends one match row per match of the selected day to the
      // card's container, emptied first of a recycled card's rows.
      binding.scoreContainer.removeAllViews();
      binder =
          new StageBinder(
              binding, itemView.getContext(), stage, liveScore, matchDetailListener);
      binding.setItem(binder);
      binding.executePendingBindings();
    }
  }

  public void setLiveScore(LIVE_SCORE liveScore) {
    this.liveScore = liveScore;
  }
}

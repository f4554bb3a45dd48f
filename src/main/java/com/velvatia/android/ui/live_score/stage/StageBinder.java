/*
 * Builds the content of one stage card: the title and logo, then one inflated match row per match
 * of the chosen day (today, next day or last day), appended to the card's container. Rows are
 * built by static helpers, so the tap listener and the last-row flag are static fields shared by
 * every binder. The constructor sets both before any row is added, and the newest binder's
 * listener receives the taps. Each row shows either the kickoff time or the status text or the
 * score, depending on whether a score is known yet.
 */
package com.velvatia.android.ui.live_score.stage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvatia.android.R;
import com.velvatia.android.data.AppConfig;
import com.velvatia.android.data.enums.LIVE_SCORE;
import com.velvatia.android.data.model.others.live_score.Match;
import com.velvatia.android.data.model.others.live_score.Stage;
import com.velvatia.android.databinding.LiveScoreItemBinding;
import com.velvatia.android.ui.match_detail.MatchDetailNavigator;
import com.velvatia.android.utils.PersianFormat;
import com.velvatia.android.utils.ResourceHelper;

public class StageBinder {

  /**
   * Bound as the card title; it stays null when the chosen day has no matches, and in that case no
   * rows are added and no logo is loaded.
   */
  public ObservableField<String> title = new ObservableField<>();
  public static MatchDetailNavigator clickListener;
  /**
   * Set just before the last match of a list is added and cleared by addMatchView once that row
   * has hidden its divider, so only the final row drops its divider. With three matches, rows 0
   * and 1 keep the divider and row 2 hides it.
   */
  public static boolean lastItemShown;

  public StageBinder(
      LiveScoreItemBinding binding,
      Context context,
      Stage stage,
      LIVE_SCORE liveScore,
      MatchDetailNavigator matchDetailNavigator) {

    // Stored statically because onMatchClicked is static, so a later binder replaces the listener
    // for the rows of earlier cards too.
    clickListener = matchDetailNavigator;
    switch (liveScore) {
      case TODAY:
        if (stage.today != null && stage.today.size() > 0) {
          title.set(stage.stageName);
          loadStageLogo(binding.icon, stage.stageLogo);
          for (int i = 0; i < stage.today.size(); i++) {
            if (i == stage.today.size() - 1) {
              lastItemShown = true;
            }
            addMatchView(binding.scoreContainer, stage.today.get(i));
          }
        }
        break;
      case TOMORROW:
        if (stage.nextDay != null && stage.nextDay.size() > 0) {
          title.set(stage.stageName);
          loadStageLogo(binding.icon, stage.stageLogo);
          for (int i = 0; i < stage.nextDay.size(); i++) {
            if (i == stage.nextDay.size() - 1) {
              lastItemShown = true;
            }
            addMatchView(binding.scoreContainer, stage.nextDay.get(i));
          }
        }
        break;
      case YESTERDAY:
        if (stage.lastDay != null && stage.lastDay.size() > 0) {
          title.set(stage.stageName);
          loadStageLogo(binding.icon, stage.stageLogo);
          for (int i = 0; i < stage.lastDay.size(); i++) {
            if (i == stage.lastDay.size() - 1) {
              lastItemShown = true;
            }
            addMatchView(binding.scoreContainer, stage.lastDay.get(i));
          }
        }
        break;
    }
  }

  /**
   * Any exception while building a row is printed and that row is left out, so the remaining
   * matches still appear.
   */
  public static void addMatchView(LinearLayout scoreContainer, Match match) {
    try {

      LayoutInflater inflater = LayoutInflater.from(scoreContainer.getContext());
      RelativeLayout matchView =
          (RelativeLayout) inflater.inflate(R.layout.component_score, scoreContainer, false);

      TextView time = matchView.findViewById(R.id.time);
      time.setText(PersianFormat.toPersianDigits(match.startTime));

      TextView rightTeamName = matchView.findViewById(R.id.right_team_name);
      rightTeamName.setText(match.teamNameRight);
      ImageView rightIcon = matchView.findViewById(R.id.right_team_icon);
      loadStageLogo(rightIcon, match.teamNameRightLogo);

      TextView rightTeamScore = matchView.findViewById(R.id.right_team_score);
      rightTeamScore.setText(PersianFormat.toPersianDigits(match.rightTeamScore));
      TextView leftTeamScore = matchView.findViewById(R.id.left_team_score);
      leftTeamScore.setText(PersianFormat.toPersianDigits(match.leftTeamScore));

      TextView scoreSeparator = matchView.findViewById(R.id.score_separator);
      TextView leftTeamName = matchView.findViewById(R.id.left_team_name);
      ImageView leftTeamIcon = matchView.findViewById(R.id.left_team_icon);
      loadStageLogo(leftTeamIcon, match.teamNameLeftLogo);
      leftTeamName.setText(match.teamNameLeft);

      TextView status = matchView.findViewById(R.id.status);
      status.setText(match.matchStatus);
      // A score of "?" means no score yet, so every score view is hidden. The status is then shown
      // if it has text, otherwise the kickoff time. With a known score the time is hidden in
      // favour of the score.
      if (match.leftTeamScore.equals("?")) {
        scoreSeparator.setVisibility(View.INVISIBLE);
        rightTeamScore.setVisibility(View.INVISIBLE);
        leftTeamScore.setVisibility(View.INVISIBLE);
        if (match.matchStatus.equals("")) {
          status.setVisibility(View.INVISIBLE);
        } else {
          time.setVisibility(View.INVISIBLE);
        }
      } else {
        time.setVisibility(View.INVISIBLE);
      }

      matchView.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              StageBinder.onMatchClicked(match);
            }
          });
      RelativeLayout dividerLine = matchView.findViewById(R.id.divider_line);

      if (lastItemShown) {
        dividerLine.setVisibility(View.INVISIBLE);
        lastItemShown = false;
      }
      scoreContainer.addView(matchView);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void onMatchClicked(Match match) {

    clickListener.openMatchDetail(match);
  }

  /**
   * Loads the image through Glide, center-cropped at half the screen width and height. When
   * AppConfig.loadingImageState is set, the image's parent view is hidden instead, which removes
   * the whole icon area rather than leaving an empty image.
   */
  public static void loadStageLogo(ImageView imageView, String logo) {
    if (!AppConfig.loadingImageState) {
      RequestOptions options =
          new RequestOptions()
              .centerCrop()
              .override(
                  ResourceHelper.getDisplayMetrics2().widthPixels / 2,
                  ResourceHelper.getDisplayMetrics2().heightPixels / 2);
      Glide.with(imageView).load(logo).apply(options).into(imageView);
    } else {
      ((View) imageView.getParent()).setVisibility(View.GONE);
    }
  }
}

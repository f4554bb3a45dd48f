/*
 * Fills one match-event row from a MatchEvent, choosing icons, a label and player names by the
 * event's type string. The constructor stores the event for data binding and writes the views
 * directly through bindEvent, so the row is filled as soon as the item is built. Each known type
 * puts the main player in score, and where there is one, a second player in statusText beside
 * statusIcon. An unrecognised type is logged and hides the whole row.
 */
package com.velvatia.android.ui.match_detail.adapters;

import android.content.Context;
import android.view.View;

import com.velvatia.android.R;
import com.velvatia.android.data.enums.MATCH_DETAIL;
import com.velvatia.android.data.model.others.match_detail.MatchEvent;
import com.velvatia.android.databinding.MatchItemBinding;
import com.velvatia.android.utils.ErrorLogger;
import com.velvatia.android.utils.PersianFormat;

public class MatchEventItem {

    /**
     * The adapter installs this item as the binding's view model, which exposes this event to the
     * layout.
     */
    public MatchEvent event;

    public MatchEventItem(MatchItemBinding binding, Context context, MatchEvent event,
                          MATCH_DETAIL type) {

        this.event = event;

        bindEvent(event, binding);
    }

    /**
     * The String switch throws NullPointerException when event.type is null. The cases read
     * player, or onPlayer and offPlayer for "sub", without null checks, so those must be set.
     * assistPlayer may be null.
     */
    private void bindEvent(MatchEvent event, MatchItemBinding binding) {

        // The minute goes into teamTwoName: for minute 45, String.valueOf gives "45", which is
        // then passed through PersianFormat.toPersianDigits.
        binding.teamTwoName.setText(PersianFormat.toPersianDigits(String.valueOf(event.minute)));

        // Rows are recycled, so a previous event may have hidden views, such as teamTwoLogo after
        // a card or the whole root after an unknown type. Resetting them to VISIBLE first lets
        // each case decide afresh what to hide.
        binding.root.setVisibility(View.VISIBLE);
        binding.teamTwoLogo.setVisibility(View.VISIBLE);
        binding.statusIcon.setVisibility(View.VISIBLE);
        binding.statusText.setVisibility(View.VISIBLE);

        switch (event.type) {

            case "goal":
                binding.teamOneLogo.setImageResource(R.drawable.ic_match_goal);
                binding.teamOneName.setText("گل");

                binding.teamTwoLogo.setImageResource(R.drawable.ic_match_goal);

                // The Persian name is used unless nameFa is null, so an empty nameFa still takes
                // precedence over nameEn.
                if (event.player.nameFa != null)
                    binding.score.setText(event.player.nameFa);
                else
                    binding.score.setText(event.player.nameEn);

                // With an assist, statusIcon and statusText show the assisting player with the
                // assist icon; without one, both are removed from the layout.
                if (event.assistPlayer != null) {
                    binding.statusIcon.setImageResource(R.drawable.ic_match_assist);
                    if (event.assistPlayer.nameFa != null) {
                        binding.statusText.setText(event.assistPlayer.nameFa);
                    } else
                        binding.statusText.setText(event.assistPlayer.nameEn);

                } else {
                    binding.statusIcon.setVisibility(View.GONE);
                    binding.statusText.setVisibility(View.GONE);
                }
                break;

            // Same layout as "goal" but with the penalty icon as the event icon and no assist row.
            case "pg":

                binding.teamOneLogo.setImageResource(R.drawable.ic_match_penalty);
                binding.teamOneName.setText("گل پنالتی");

                binding.teamTwoLogo.setImageResource(R.drawable.ic_match_goal);

                if (event.player.nameFa != null)
                    binding.score.setText(event.player.nameFa);
                else
                    binding.score.setText(event.player.nameEn);

                binding.statusIcon.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);

                break;

            // For a substitution, score shows the incoming player next to the arrow icon.
            // statusText shows the outgoing player beside the red down arrow.
            case "sub":

                binding.teamOneLogo.setImageResource(R.drawable.ic_match_change);
                binding.teamOneName.setText("تعویض");


                binding.teamTwoLogo.setImageResource(R.drawable.ic_match_arrow);

                if (event.onPlayer.nameFa != null)
                    binding.score.setText(event.onPlayer.nameFa);
                else
                    binding.score.setText(event.onPlayer.nameEn);


                binding.statusIcon.setImageResource(R.drawable.ic_arrow_down_red);
                if (event.offPlayer.nameFa != null)
                    binding.statusText.setText(event.offPlayer.nameFa);
                else
                    binding.statusText.setText(event.offPlayer.nameEn);

                break;

            case "yellowcard":
                binding.teamOneLogo.setImageResource(R.drawable.ic_match_yellow_card);
                binding.teamOneName.setText("کارت زرد");

                // Cards have no second icon, so teamTwoLogo is collapsed.
                binding.teamTwoLogo.setVisibility(View.GONE);

                if (event.player.nameFa != null)
                    binding.score.setText(event.player.nameFa);
                else
                    binding.score.setText(event.player.nameEn);

                binding.statusIcon.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);

                break;

            case "redcard":
                binding.teamOneLogo.setImageResource(R.drawable.ic_match_red_card);
                binding.teamOneName.setText("کارت قرمز");

                binding.teamTwoLogo.setVisibility(View.GONE);

                if (event.player.nameFa != null)
                    binding.score.setText(event.player.nameFa);
                else
                    binding.score.setText(event.player.nameEn);

                binding.statusIcon.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);

                break;

            // A disallowed goal uses the VAR icon as the event icon and keeps the goal icon next
            // to the player.
            case "var_goal_disallowed":

                binding.teamOneLogo.setImageResource(R.drawable.ic_match_var);
                binding.teamOneName.setText("گل پذیرفته نشد");

                binding.teamTwoLogo.setImageResource(R.drawable.ic_match_goal);

                if (event.player.nameFa != null)
                    binding.score.setText(event.player.nameFa);
                else
                    binding.score.setText(event.player.nameEn);

                binding.statusIcon.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);

                break;

            // Own goal fills the same views as "goal", including the optional assist row.
            case "og":
                binding.teamOneLogo.setImageResource(R.drawable.ic_match_goal);
                binding.teamOneName.setText("گل به خودی");

                binding.teamTwoLogo.setImageResource(R.drawable.ic_match_goal);

                if (event.player.nameFa != null)
                    binding.score.setText(event.player.nameFa);
                else
                    binding.score.setText(event.player.nameEn);

                if (event.assistPlayer != null) {
                    binding.statusIcon.setImageResource(R.drawable.ic_match_assist);
                    if (event.assistPlayer.nameFa != null) {
                        binding.statusText.setText(event.assistPlayer.nameFa);
                    } else
                        binding.statusText.setText(event.assistPlayer.nameEn);

                } else {
                    binding.statusIcon.setVisibility(View.GONE);
                    binding.statusText.setVisibility(View.GONE);
                }
                break;

            // Any type not listed, including a differently cased one such as "Goal", is logged
            // under "newEvent" and the whole row is hidden. The reset at the top makes the row
            // visible again if the holder is reused for a known type.
            default:
                ErrorLogger.log("newEvent", event.type);
                binding.root.setVisibility(View.GONE);
        }
    }
}

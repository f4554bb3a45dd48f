/*
 * Gson binding for one row of a live-score list, with each public field filled from the JSON key
 * named in its annotation. A key missing from the response leaves its field null, and Stage holds
 * lists of these objects.
 */
package com.velvatia.android.data.model.others.live_score;

import com.google.gson.annotations.SerializedName;

public class Match {

    @SerializedName("match_id")
    public Long matchId;

    @SerializedName("teamname_left")
    public String teamNameLeft;

    @SerializedName("teamname_left_logo")
    public String teamNameLeftLogo;

    @SerializedName("teamname_right")
    public String teamNameRight;

    @SerializedName("teamname_right_logo")
    public String teamNameRightLogo;

    @SerializedName("match_status")
    public String matchStatus;

    /**
     * Both scores are kept as String exactly as bound, so a caller must parse them before
     * comparing or adding.
     */
    @SerializedName("left_team_score")
    public String leftTeamScore;

    @SerializedName("right_team_score")
    public String rightTeamScore;

    @SerializedName("start_date")
    public String startDate;

    @SerializedName("start_time")
    public String startTime;

}

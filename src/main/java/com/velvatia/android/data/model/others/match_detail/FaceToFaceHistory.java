/*
 * Head-to-head tallies read into primitive ints, so a missing key yields 0 rather than null.
 * MatchDetail nests this under face_to_face_history.
 */
package com.velvatia.android.data.model.others.match_detail;

import com.google.gson.annotations.SerializedName;

public class FaceToFaceHistory {

    @SerializedName("home_win")
    public int homeWinMatches;

    @SerializedName("away_win")
    public int awayWinMatches;

    @SerializedName("draw")
    public int drawMatches;

    @SerializedName("total_finished_matches")
    public int totalFinishedMatches;

}

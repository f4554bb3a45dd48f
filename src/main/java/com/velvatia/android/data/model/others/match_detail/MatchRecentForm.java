/*
 * Pairs a MatchTeam with its recent_match text. MatchDetail holds a list of these under
 * match_recent_form.
 */
package com.velvatia.android.data.model.others.match_detail;

import com.google.gson.annotations.SerializedName;

public class MatchRecentForm {

    @SerializedName("team")
    public MatchTeam teamDetail;

    @SerializedName("recent_match")
    public String recentMatch;

}

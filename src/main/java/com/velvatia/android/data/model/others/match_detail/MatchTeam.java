/*
 * Light team reference used by MatchRecentForm, holding an id, a logo, a localized name and an
 * is_home flag that reads false when the key is missing.
 */
package com.velvatia.android.data.model.others.match_detail;

import com.google.gson.annotations.SerializedName;

public class MatchTeam {

    @SerializedName("team_id")
    public Long teamId;

    @SerializedName("logo")
    public String teamLogo;

    @SerializedName("is_home")
    public boolean isHome;

    @SerializedName("localized_name")
    public String localizedName;

}

/*
 * Gson binding for the away side in MatchHistory and MatchResultDetail. It maps the same eight
 * keys as MatchHomeTeam, so a change to the team JSON shape has to be made in both classes to keep
 * home and away parsing alike.
 */
package com.velvatia.android.data.model.others.match_detail;

import com.google.gson.annotations.SerializedName;

public class MatchAwayTeam {

    @SerializedName("team_id")
    public Long team_id;

    @SerializedName("logo")
    public String logo;

    @SerializedName("has_transfer")
    public boolean hasTransfer;

    @SerializedName("country")
    public String country;

    @SerializedName("name_en")
    public String nameEn;

    /**
     * Primitive booleans read false when the key is missing, which is indistinguishable from an
     * explicit false.
     */
    @SerializedName("is_national")
    public boolean isNational;

    @SerializedName("localized_name")
    public String localizedName;

    @SerializedName("name_fa")
    public String nameFa;

}

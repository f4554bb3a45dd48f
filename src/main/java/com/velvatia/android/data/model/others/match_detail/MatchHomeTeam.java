/*
 * Gson binding for the home side in MatchHistory and MatchResultDetail. It maps the same eight
 * keys as MatchAwayTeam in a different field order, which does not affect parsing because Gson
 * binds by key name.
 */
package com.velvatia.android.data.model.others.match_detail;

import com.google.gson.annotations.SerializedName;

public class MatchHomeTeam {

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

    @SerializedName("localized_name")
    public String localizedName;

    /**
     * A missing is_national or has_transfer key reads as false.
     */
    @SerializedName("is_national")
    public boolean isNational;

    @SerializedName("name_fa")
    public String nameFa;

}

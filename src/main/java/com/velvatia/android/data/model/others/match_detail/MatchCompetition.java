/*
 * Gson model for a competition, nested under competition in MatchHistory and MatchResultDetail.
 * Its enable and has_* flags are primitive booleans, so a missing key reads as false and callers
 * see it the same as an explicit false.
 */
package com.velvatia.android.data.model.others.match_detail;

import com.google.gson.annotations.SerializedName;

public class MatchCompetition {

    @SerializedName("competition_id")
    public Long competition_id;

    /**
     * type is a numeric Long code that this class does not interpret, and it stays null when
     * absent.
     */
    @SerializedName("type")
    public Long type;

    @SerializedName("has_standing")
    public boolean hasStanding;

    @SerializedName("localized_name")
    public String localizedName;

    @SerializedName("name_en")
    public String nameEn;

    @SerializedName("enable")
    public boolean enable;

    @SerializedName("has_transfer")
    public boolean hasTransfer;

    @SerializedName("logo")
    public String logo;

    @SerializedName("has_topscorer")
    public boolean hasTopscorer;

    @SerializedName("has_knockout_stage")
    public boolean hasKnockoutStage;

    @SerializedName("name_fa")
    public String nameFa;

}

/*
 * One statistic row with home and away values as nullable Long counts and labels in three forms.
 * MatchDetail holds a list of these under match_facts.
 */
package com.velvatia.android.data.model.others.match_detail;

import com.google.gson.annotations.SerializedName;

public class MatchFact {

    @SerializedName("type_fa")
    public String typeFa;

    @SerializedName("home")
    public Long homeStatistic;

    @SerializedName("away")
    public Long awayStatistic;

    @SerializedName("localized_type")
    public String localizedType;

    @SerializedName("type_en")
    public String typeEn;

}

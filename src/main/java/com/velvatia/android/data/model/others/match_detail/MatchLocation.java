/*
 * Venue location whose lat and long keys are read as strings, so callers must parse them before
 * using them as coordinates. The long key needs a different field name because long is a Java
 * keyword.
 */
package com.velvatia.android.data.model.others.match_detail;

import com.google.gson.annotations.SerializedName;

public class MatchLocation {

    @SerializedName("lat")
    public String locLat;

    @SerializedName("long")
    public String locLong;

    @SerializedName("name_en")
    public String nameEn;

    @SerializedName("name_fa")
    public String nameFa;

}

/*
 * Gson model of a stadium, used as stadium in MatchHistory and as match_stadium in
 * MatchResultDetail.
 */
package com.velvatia.android.data.model.others.match_detail;

import com.google.gson.annotations.SerializedName;

public class MatchStadium {

    @SerializedName("id")
    public Long id;

    @SerializedName("name_en")
    public String nameEn;

    @SerializedName("name_fa")
    public String nameFa;

    @SerializedName("description")
    public String description;

    /**
     * The image key lands in stageImage, because the JSON key and not the field name governs
     * binding.
     */
    @SerializedName("image")
    public String stageImage;

    @SerializedName("localized_name")
    public String localizedName;

}

/*
 * Stage of a competition with an id and localized, name_en and name_fa names, nested under stage
 * in MatchHistory and MatchResultDetail. The id stays null when absent.
 */
package com.velvatia.android.data.model.others.match_detail;

import com.google.gson.annotations.SerializedName;

public class MatchStage {

    @SerializedName("id")
    public Long stageId;

    @SerializedName("localized_name")
    public String localizedName;

    @SerializedName("name_en")
    public String stageNameEn;

    @SerializedName("name_fa")
    public String stageNameFa;

}

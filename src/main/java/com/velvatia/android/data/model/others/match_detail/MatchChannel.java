/*
 * Small Gson model of a broadcast channel with id, name_fa text and image, nested under channel in
 * MatchHistory and MatchResultDetail.
 */
package com.velvatia.android.data.model.others.match_detail;

import com.google.gson.annotations.SerializedName;

public class MatchChannel {

    @SerializedName("id")
    public Long channelId;

    @SerializedName("name_fa")
    public String channelNameFa;

    @SerializedName("image")
    public String channelImage;

}

/*
 * Gson model of a news item listed under news in MatchHistory, MatchResultDetail and EventVideo.
 * The like and dislike counts are nullable Long, while the liked and disliked flags are primitive
 * and default to false when their key is missing.
 */
package com.velvatia.android.data.model.others.match_detail;

import com.google.gson.annotations.SerializedName;

public class MatchNews {

    @SerializedName("stream_url")
    public String streamUrl;

    @SerializedName("summary")
    public String summary;

    @SerializedName("like")
    public Long newsLike;

    @SerializedName("dislike")
    public Long newsDisLike;

    @SerializedName("liked")
    public boolean newsLiked;

    @SerializedName("disliked")
    public boolean newsDisLiked;

    @SerializedName("share_link")
    public String shareLink;

    /**
     * updated_at is a raw Long whose time unit is not defined here.
     */
    @SerializedName("updated_at")
    public Long updatedAt;

    @SerializedName("video")
    public String video;

    @SerializedName("promotion")
    public String promotion;

    @SerializedName("source_url")
    public String sourceUrl;

}

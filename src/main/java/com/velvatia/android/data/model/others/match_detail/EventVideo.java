/*
 * Gson model for the video and news data that MatchEvent reaches through its video key. It mixes
 * ids, display text, counters, reaction flags and media URLs, and nests a list of MatchNews. Boxed
 * Long fields stay null when their key is absent, while the two boolean flags fall back to false.
 */
package com.velvatia.android.data.model.others.match_detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventVideo {

    @SerializedName("match_event_id")
    public Long matchEventId;

    @SerializedName("video_id")
    public Long videoId;

    @SerializedName("title")
    public String eventTitle;

    @SerializedName("summary")
    public String eventSummary;

    @SerializedName("image")
    public String image;

    @SerializedName("news_id")
    public Long newsId;

    @SerializedName("source_url")
    public String sourceUrl;

    /**
     * Gson binds by key, so this field takes the like count and the next one takes dislike,
     * whatever the Java names say.
     */
    @SerializedName("like")
    public Long newsLink;

    @SerializedName("dislike")
    public Long newsDisLink;

    @SerializedName("liked")
    public boolean newsLiked;

    @SerializedName("disliked")
    public boolean newsDisLiked;

    @SerializedName("share_link")
    public String shareLink;

    @SerializedName("stream_url")
    public String streamUrl;

    @SerializedName("match_id")
    public Long eventMatchId;

    @SerializedName("type")
    public Long eventType;

    @SerializedName("base_url")
    public String eventBaseURl;

    /**
     * quality and quality_fa arrive as two independent strings, and nothing in this class ties
     * them together.
     */
    @SerializedName("quality")
    public String eventQuality;

    @SerializedName("url")
    public String eventUrl;

    @SerializedName("quality_fa")
    public String eventQualityFa;

    @SerializedName("news")
    public List<MatchNews> matchNews;

    /**
     * duration and file_size are raw Long values whose units this class does not fix.
     */
    @SerializedName("duration")
    public Long duration;

    @SerializedName("file_size")
    public Long fileSize;


}

/*
 * Gson model of one in-match event, listed in MatchDetail under events. Players appear both as raw
 * ids (player_id, on_id, off_id, assist_player_id) and as nested Player objects, so either form
 * may be filled depending on the JSON. An optional EventVideo comes from the video key.
 */
package com.velvatia.android.data.model.others.match_detail;

import com.google.gson.annotations.SerializedName;

public class MatchEvent {

    @SerializedName("match_event_id")
    public Long matchEventId;

    @SerializedName("minute")
    public Long minute;

    /**
     * type is a free string, and this class does not enforce which player fields go with which
     * type.
     */
    @SerializedName("type")
    public String type;

    /**
     * is_home is primitive, so an absent key reads as false.
     */
    @SerializedName("is_home")
    public boolean isHome;

    @SerializedName("player_id")
    public Long playerId;

    @SerializedName("player_name")
    public String playerName;

    @SerializedName("assist_player")
    public Player assistPlayer;

    @SerializedName("player")
    public Player player;

    @SerializedName("on_id")
    public Long onId;

    @SerializedName("on_player")
    public Player onPlayer;

    @SerializedName("off_id")
    public Long offId;

    @SerializedName("off_player")
    public Player offPlayer;

    @SerializedName("assist_player_id")
    public Long assistPlayerId;

    @SerializedName("video")
    public EventVideo matchVideo;

}

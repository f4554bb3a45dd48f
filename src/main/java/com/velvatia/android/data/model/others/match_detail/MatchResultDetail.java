/*
 * Gson model for the headline match record, read from match_detail_result in MatchDetail. It
 * repeats most of MatchHistory's keys, so a shared key change must be made in both classes. It
 * adds calendar_id, keeps the venue under match_stadium instead of stadium, and has no
 * match_started or last_day. Unset references stay null and unset booleans read false.
 */
package com.velvatia.android.data.model.others.match_detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchResultDetail {

    @SerializedName("match_id")
    public Long matchId;

    @SerializedName("date_text")
    public String dateText;

    /**
     * calendar_id exists only in this class, not in MatchHistory.
     */
    @SerializedName("calendar_id")
    public Long calendarId;

    @SerializedName("calendar_text")
    public String calendarText;

    @SerializedName("short_date_text")
    public String shortDateText;

    @SerializedName("long_date_text")
    public String longDateText;

    @SerializedName("timestamp")
    public Long timestamp;

    @SerializedName("has_live")
    public boolean hasLive;

    @SerializedName("match_ended")
    public boolean matchEnded;

    @SerializedName("tv_channel")
    public Long tvChannel;

    @SerializedName("channel")
    public MatchChannel channel;

    @SerializedName("has_prediction")
    public boolean hasPrediction;

    @SerializedName("predictable")
    public boolean predictable;

    @SerializedName("week_number")
    public Long weekNumber;

    @SerializedName("week")
    public String week;

    @SerializedName("use_timestamp")
    public boolean useTimestamp;

    /**
     * Score, aggregate and penalty values are Long and arrive as null when absent. Comparing
     * homeTeamScore > awayTeamScore directly would unbox them and throw NullPointerException.
     */
    @SerializedName("home_team_agg")
    public Long homeTeamAgg;

    @SerializedName("home_team_score")
    public Long homeTeamScore;

    @SerializedName("home_team")
    public MatchHomeTeam homeTeam;

    @SerializedName("stadium_id")
    public Long stadiumId;

    @SerializedName("stage")
    public MatchStage stage;

    /**
     * attendance is text, not a number.
     */
    @SerializedName("attendance")
    public String attendance;

    @SerializedName("away_team_agg")
    public Long awayTeamAgg;

    @SerializedName("away_team_score")
    public Long awayTeamScore;

    @SerializedName("away_team")
    public MatchAwayTeam awayTeam;

    @SerializedName("location")
    public MatchLocation location;

    @SerializedName("status")
    public String status;

    @SerializedName("old_status")
    public String oldStatus;

    @SerializedName("competition")
    public MatchCompetition competition;

    /**
     * enable is a Long here, unlike the boolean enable inside MatchCompetition.
     */
    @SerializedName("enable")
    public Long enable;

    @SerializedName("competition_id")
    public Long competitionId;

    @SerializedName("show_stream_logo")
    public boolean showStreamLogo;

    /**
     * The venue sits under match_stadium here; no field maps a stadium key, so Gson skips one if
     * it arrives.
     */
    @SerializedName("match_stadium")
    public MatchStadium matchStadium;

    @SerializedName("has_video")
    public boolean hasVideo;

    @SerializedName("live_url")
    public String liveUrl;

    @SerializedName("live_stream_url")
    public String liveStreamUrl;

    @SerializedName("challenge")
    public String challenge;

    @SerializedName("news")
    public List<MatchNews> matchNews;

    @SerializedName("has_head_to_head")
    public boolean hasHeadToHead;

    @SerializedName("home_team_pen")
    public Long homeTemPen;

    @SerializedName("away_team_pen")
    public Long awayTemPen;

    /**
     * current_period is a raw Long code that this class does not map to any meaning.
     */
    @SerializedName("current_period")
    public Long currentPeriod;

    @SerializedName("has_event")
    public boolean hasEvent;

    @SerializedName("has_line_up")
    public boolean hasLineUp;

    /**
     * These has_* flags are primitive, so callers cannot tell a missing key from false.
     */
    @SerializedName("has_news")
    public boolean hasNews;

    @SerializedName("has_facts")
    public boolean hasFacts;

}

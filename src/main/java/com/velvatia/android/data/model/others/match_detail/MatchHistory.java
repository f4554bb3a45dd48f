/*
 * Gson model of one match as listed in MatchDetail's matches array, carrying schedule text,
 * scores, teams, venue, competition, stream links and feature flags. Most keys overlap
 * MatchResultDetail, but this class maps stadium to a MatchStadium, adds match_started and
 * last_day, and lacks calendar_id. Boxed Long numbers stay null when absent, and primitive
 * booleans become false.
 */
package com.velvatia.android.data.model.others.match_detail;

import com.velvatia.android.data.model.others.live_score.Match;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchHistory {

    @SerializedName("match_id")
    public Long matchId;

    @SerializedName("date_text")
    public String dateText;

    @SerializedName("calendar_text")
    public String calendarText;

    @SerializedName("short_date_text")
    public String shortDateText;

    @SerializedName("long_date_text")
    public String longDateText;

    /**
     * timestamp arrives alongside several preformatted date texts, and use_timestamp is only a
     * flag read as is; this class does not choose between them.
     */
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
     * Aggregate, score and penalty counts are boxed Long, so an absent key gives null. Unboxing
     * without a check throws NullPointerException.
     */
    @SerializedName("home_team_agg")
    public Long homeTeamAgg;

    @SerializedName("home_team_score")
    public Long homeTeamScore;

    @SerializedName("home_team")
    public MatchHomeTeam homeTeam;

    @SerializedName("stadium_id")
    public Long stadiumId;

    @SerializedName("stadium")
    public MatchStadium stadium;

    @SerializedName("stage")
    public MatchStage stage;

    /**
     * attendance is held as text, not as a number.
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

    /**
     * status and old_status are both raw strings, and any comparison between them happens outside
     * this class.
     */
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

    @SerializedName("has_video")
    public boolean hasVideo;

    @SerializedName("live_url")
    public String liveUrl;

    @SerializedName("live_stream_url")
    public String liveStreamUrl;

    @SerializedName("challenge")
    public String challenge;

    /**
     * news nests MatchNews items, and Gson does not reconcile this list with the separate has_news
     * boolean.
     */
    @SerializedName("news")
    public List<MatchNews> matchNews;

    @SerializedName("has_news")
    public boolean hasNews;

    @SerializedName("match_started")
    public boolean matchStarted;

    @SerializedName("home_team_pen")
    public Long homeTemPen;

    @SerializedName("away_team_pen")
    public Long awayTemPen;

    @SerializedName("current_period")
    public Long currentPeriod;

    @SerializedName("has_event")
    public boolean hasEvent;

    @SerializedName("has_line_up")
    public boolean hasLineUp;

    /**
     * last_day reuses the live-score Match type, which is why this file imports from the
     * live_score package.
     */
    @SerializedName("last_day")
    public List<Match> lastDay;

    @SerializedName("has_head_to_head")
    public boolean hasHeadToHead;

    @SerializedName("has_facts")
    public boolean hasFacts;

}

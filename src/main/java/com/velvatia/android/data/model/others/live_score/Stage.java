/*
 * Groups the matches of one stage into three Gson-bound lists under last_day, today and next_day,
 * each holding Match objects. A list whose key is missing stays null rather than empty.
 */
package com.velvatia.android.data.model.others.live_score;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Stage {

    @SerializedName("stage_name")
    public String stageName;

    @SerializedName("stage_logo")
    public String stageLogo;

    @SerializedName("last_day")
    public List<Match> lastDay;

    @SerializedName("today")
    public List<Match> today;

    @SerializedName("next_day")
    public List<Match> nextDay;

}

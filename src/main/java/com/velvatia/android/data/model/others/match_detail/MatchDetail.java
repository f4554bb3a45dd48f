/*
 * Root Gson object for a match-detail response. It nests the main MatchResultDetail, lists of
 * facts, history matches, events and recent forms, and a FaceToFaceHistory tally. Every member is
 * a reference, so any section missing from the JSON stays null.
 */
package com.velvatia.android.data.model.others.match_detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchDetail {

    @SerializedName("match_detail_result")
    public MatchResultDetail matchResultDetail;

    @SerializedName("match_facts")
    public List<MatchFact> matchFacts;

    @SerializedName("matches")
    public List<MatchHistory> matchHistories;

    @SerializedName("events")
    public List<MatchEvent> matchEvents;

    @SerializedName("match_recent_form")
    public List<MatchRecentForm> matchRecentForms;

    @SerializedName("face_to_face_history")
    public FaceToFaceHistory faceToFaceHistory;

}

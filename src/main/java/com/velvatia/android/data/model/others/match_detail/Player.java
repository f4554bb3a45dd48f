/*
 * Gson model of a player that MatchEvent references as the main, assist, incoming and outgoing
 * player. Only player_id is numeric; number, market_value and the other values are strings and
 * need parsing before arithmetic.
 */
package com.velvatia.android.data.model.others.match_detail;

import com.google.gson.annotations.SerializedName;

public class Player {

    @SerializedName("player_id")
    public Long playerId;

    /**
     * number is text, so sorting by it compares characters: "10" sorts before "9".
     */
    @SerializedName("number")
    public String number;

    @SerializedName("name_fa")
    public String nameFa;

    @SerializedName("position_fa")
    public String positionFa;

    @SerializedName("name_en")
    public String nameEn;

    @SerializedName("image")
    public String image;

    @SerializedName("localized_name")
    public String localizedName;

    @SerializedName("localized_first_name")
    public String localizedFirstName;

    @SerializedName("localized_last_name")
    public String localizedLastName;

    @SerializedName("localized_position")
    public String localizedPosition;

    @SerializedName("full_name")
    public String fullName;

    @SerializedName("market_value")
    public String marketValue;

    @SerializedName("full_birthplace")
    public String fullBirthPlace;

}

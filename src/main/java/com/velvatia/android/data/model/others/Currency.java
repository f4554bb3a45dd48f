/*
 * Currency quote model whose fields map one to one onto JSON keys of the same names in snake_case.
 */
package com.velvatia.android.data.model.others;

import com.google.gson.annotations.SerializedName;

public class Currency {

    /**
     * Every field is a String, even the numeric ones such as prices and change. Values keep their
     * formatting from the JSON and nothing is parsed or checked.
     */
    @SerializedName("change")
    public String change;
    @SerializedName("change_class")
    public String changeClass;
    @SerializedName("highest")
    public String highest;
    @SerializedName("live_price")
    public String livePrice;
    @SerializedName("lowest")
    public String lowest;
    @SerializedName("name")
    public String name;
    @SerializedName("time")
    public String time;
    @SerializedName("value")
    public String value;

    public Currency() {

    }
}

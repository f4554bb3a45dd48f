/*
 * Carries the server's update info: a forced-update switch with its minimum app version, download
 * link and message, plus the latest version for each distribution store and a direct download
 * link.
 */
package com.velvatia.android.data.model.api;

import com.google.gson.annotations.SerializedName;

public class UpdateAPK {

    @SerializedName("force_update")
    private int forceUpdate;

    @SerializedName("force_update_app_version")
    public int forceUpdateVersion;

    @SerializedName("force_update_direct_url")
    public String forceUpdateDirectLink;

    @SerializedName("force_update_message")
    public String forceUpdateMessage;

    @SerializedName("cafe_bazar_version")
    public int cafeBazaarVersion;

    @SerializedName("google_play_version")
    public int googlePlayVersion;

    @SerializedName("myket_version")
    public int myketVersion;

    @SerializedName("direct_version")
    public int directVersion;

    @SerializedName("direct_url")
    public String directURL;

    @SerializedName("message")
    public String message;

    /**
     * True only when the raw flag is exactly 1; 0 or any other number means no forced update.
     */
    public boolean haveForceUpdate() {
        return forceUpdate == 1;
    }
}

/*
 * Public or private, read by Gson from lower-case strings.
 */
package com.velvatia.android.data.enums;

import com.google.gson.annotations.SerializedName;

public enum PRIVACY_TYPE {
    @SerializedName("public")
    PUBLIC,
    @SerializedName("private")
    PRIVATE
}

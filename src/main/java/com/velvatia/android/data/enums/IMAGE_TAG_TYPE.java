/*
 * Image tag kinds, read by Gson from topic or resource.
 */
package com.velvatia.android.data.enums;

import com.google.gson.annotations.SerializedName;

public enum IMAGE_TAG_TYPE {
    @SerializedName("topic")
    TOPIC,
    @SerializedName("resource")
    RESOURCE
}

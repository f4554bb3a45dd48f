/*
 * Tells whether a post has full HTML content, with or without images; Gson reads each constant
 * from its serialized string.
 */
package com.velvatia.android.data.enums;

import com.google.gson.annotations.SerializedName;

public enum HTML_CONTENT_TYPE {
    @SerializedName("have_html_full_content_with_image")
    HTML_WITH_IMAGE,
    @SerializedName("have_html_full_content_without_image")
    ONLY_HTML,
    @SerializedName("have_not_html_full_content")
    NO_HTML,
    @SerializedName("unknown")
    UNKNOWN
}

/*
 * Holds app-wide string values: the API base URL, intent and bundle keys, and content type labels.
 * The static block derives baseHost from baseUrl once, when the class loads. Every field is
 * public, static and not final, so any code can reassign it.
 */
package com.velvatia.android.utils;

import android.net.Uri;

import java.util.regex.Pattern;

public class AppConstants {
    /**
     * Read from the velvatia.baseUrl system property when that property is set, otherwise from the
     * default shown here.
     */
    public static String baseUrl = System.getProperty("velvatia.baseUrl", "https://news.example/api/v1.0/");
    public static String appUrl = "https://app.news.example";

    public static String postIdKey = "post_id";
    public static String typeKey = "type";
    public static String urlKey = "url";
    public static String telewebionUrlKey = "telewebion_url";
    public static String postType = "Post";
    public static String telewebionType = "Telewebion";
    public static String generalType = "General";
    public static String isNotificationKey = "is notification";
    public static String postObjectKey = "post object";
    public static String postIdLabel = "post id";
    public static String channelIdKey = "channel id";
    public static String exploreTagIdKey = "explore tag id";
    public static String foreignChannelUrlKey = "foreign channel url";
    public static String isFromSignUpKey = "is from sign up";
    public static String isFromGuestKey = "is from guest";

    /**
     * Scheme and host of baseUrl joined by "://", with any port, path or query dropped. It is
     * computed once in the static block, so reassigning baseUrl later leaves it unchanged. A value
     * without a scheme or host gives parts that read "null".
     */
    public static String baseHost;

    static {
        Pattern.compile("[\\s\\( \\) \\]\\[ \\{ \\}\\-\\+\\*a-zA-Z0-9_\\.\\u0600-\\u06FF\\uFB8A\\u067E\\u0686\\u06AF]+$");
        Uri baseUri = Uri.parse(baseUrl);
        baseHost = baseUri.getScheme() + "://" + baseUri.getHost();
    }

}

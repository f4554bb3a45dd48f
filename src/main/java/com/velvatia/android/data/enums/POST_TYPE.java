/*
 * Three lower-case post kinds: text, img and video.
 */
package com.velvatia.android.data.enums;

public enum POST_TYPE {
    text,
    img,
    video
}

/*
 * Defines a row of the "explores" table that adds a display type, images, a sort order and
 * web-view fields to Tag. The images are stored as one JSON text column through DataTypeConverter,
 * and a null type is written as "topic".
 */
package com.velvatia.android.data.model.db;

import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.velvatia.android.data.enums.IMAGE_TAG_TYPE;
import com.velvatia.android.data.model.DataTypeConverter;
import com.velvatia.android.data.model.others.ImageUrls;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "explores")
public class ExploreTag extends Tag {

    @SerializedName("type")
    @TypeConverters(DataTypeConverter.class)
    public IMAGE_TAG_TYPE type;
    @SerializedName("images")
    @TypeConverters(DataTypeConverter.class)
    public ImageUrls imageUrls;
    public int order = 0;
    @SerializedName("web_view")
    public int isWebView;
    @SerializedName("url")
    public String webViewUrl;
}

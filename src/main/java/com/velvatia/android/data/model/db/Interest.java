/*
 * Defines a row of the "interests" table that adds a display type and image set to Tag. Both go
 * through DataTypeConverter: the images become one JSON text column, and a null or unrecognised
 * type reads back as TOPIC.
 */
package com.velvatia.android.data.model.db;

import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.velvatia.android.data.enums.IMAGE_TAG_TYPE;
import com.velvatia.android.data.model.DataTypeConverter;
import com.velvatia.android.data.model.others.ImageUrls;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "interests")
public class Interest extends Tag {

    @SerializedName("type")
    @TypeConverters(DataTypeConverter.class)
    public IMAGE_TAG_TYPE type;
    @SerializedName("images")
    @TypeConverters(DataTypeConverter.class)
    public ImageUrls imageUrls;
}

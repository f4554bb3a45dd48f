/*
 * Defines a row of the "foreignChannels" table keyed by id, also read from JSON, holding a display
 * type, an image number, an advertising flag and web-view fields. The type is stored as text, and
 * null is written as "topic".
 */
package com.velvatia.android.data.model.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.velvatia.android.data.enums.IMAGE_TAG_TYPE;
import com.velvatia.android.data.model.DataTypeConverter;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "foreignChannels")
public class ForeignChannel {

    @PrimaryKey
    public long id;
    public String name;
    @SerializedName("type")
    @TypeConverters(DataTypeConverter.class)
    public IMAGE_TAG_TYPE type;
    public int imageUri;
    @SerializedName("is_advertise")
    public boolean isAdvertise;
    @SerializedName("web_view")
    public int isWebView;
    @SerializedName("url")
    public String webViewUrl;
}

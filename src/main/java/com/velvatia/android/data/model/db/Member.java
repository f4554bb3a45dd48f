/*
 * Describes a user as Gson parses it from JSON and as a row of the "members" table keyed by id.
 * The images are embedded without a prefix, so their columns sit directly in this row, and they
 * gain the "owner" prefix when Channel embeds a Member. Interests and gender go through
 * DataTypeConverter as JSON text and as a lowercase string.
 */
package com.velvatia.android.data.model.db;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.velvatia.android.data.enums.GENDER;
import com.velvatia.android.data.model.DataTypeConverter;
import com.velvatia.android.data.model.others.ImageUrls;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity(tableName = "members")
public class Member {

    @PrimaryKey
    public long id;
    @SerializedName(value = "full_name")
    public String fullName;
    @SerializedName(value = "unique_name")
    public String uniqueName;
    @SerializedName(value = "description")
    public String aboutMe;
    @SerializedName(value = "images")
    @Embedded
    public ImageUrls imageUrls;
    @TypeConverters(DataTypeConverter.class)
    public List<com.velvatia.android.data.model.others.Tag> interests;
    @TypeConverters(DataTypeConverter.class)
    public GENDER gender;
    @SerializedName(value = "mobile_number")
    public String mobileNumber;
    public String email;
}

/*
 * Stores one latitude and longitude pair as a row of "locationInfo" keyed by id.
 */
package com.velvatia.android.data.model.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "locationInfo")
public class LocationInfo {

    @PrimaryKey
    public long id;
    public double latitude;
    public double longitude;
}

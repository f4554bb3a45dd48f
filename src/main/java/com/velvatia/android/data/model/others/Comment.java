/*
 * Comment model read from JSON, holding the text, the author as a Member, a creation Date and
 * whether it may be deleted, plus a helper that formats the date for display.
 */
package com.velvatia.android.data.model.others;

import android.content.Context;

import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.utils.TimeUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Comment {
    public long id;
    public String content;
    @SerializedName("creation_time")
    public Date creationDate;
    public Member commenter;
    @SerializedName("is_deletable")
    public boolean deletable;

    /**
     * Passes the context, creationDate and a fixed 0L third argument to TimeUtils.getTimeAgo and
     * returns its result unchanged.
     */
    public String getCreationDateString(Context context){
        return TimeUtils.getTimeAgo(context,creationDate, 0L);
    }
}

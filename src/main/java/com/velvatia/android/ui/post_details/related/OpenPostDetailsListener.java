/*
 * Opens the post details screen for a related post that was selected. The post is serialized to
 * JSON with the supplied Gson and put on the intent under AppConstants.postObjectKey. The context
 * is held only weakly, so a selection made after it has been collected starts nothing.
 */
package com.velvatia.android.ui.post_details.related;

import android.content.Context;
import android.content.Intent;

import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;
import com.velvatia.android.ui.post_details_new.PostDetailsActivity;
import com.velvatia.android.utils.AppConstants;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;

public class OpenPostDetailsListener implements OnItemSelectedListener<LitePost> {

    private final WeakReference<Context> contextRef;
    private final Gson gson;

    public OpenPostDetailsListener(Context context, Gson gson) {
        this.contextRef = new WeakReference<>(context);
        this.gson = gson;
    }

    @Override
    public void onItemSelected(LitePost item, int position) {
        // A cleared reference means the screen is gone, and the selection is then silently
        // dropped.
        if (contextRef != null && contextRef.get() != null) {
            Intent intent = new Intent(contextRef.get(), PostDetailsActivity.class);
            String jsonString = gson.toJson(item);
            intent.putExtra(AppConstants.postObjectKey, jsonString);
            intent.putExtra(AppConstants.postObjectKey, jsonString);
            contextRef.get().startActivity(intent);
        }
    }
}

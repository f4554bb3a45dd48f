/*
 * Opens the post details screen when a post is clicked. The post is serialized to JSON with Gson
 * into an intent extra and tagged with a source page, and the activity is started from a weakly
 * held activity; clicks after that activity is collected do nothing.
 */
package com.velvatia.android.ui.base;

import android.app.Activity;
import android.content.Intent;

import com.velvatia.android.data.enums.POST_SOURCE;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.data.model.db.TopPost;
import com.velvatia.android.ui.base.adapter.OnPostClickListener;
import com.velvatia.android.ui.post_details_new.PostDetailsActivity;
import com.velvatia.android.utils.AppConstants;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;

public class PostDetailsNavigator implements OnPostClickListener {


    private Gson gson;

    private WeakReference<Activity> activityRef;

    public PostDetailsNavigator(Activity activity, Gson gson) {
        activityRef = new WeakReference<>(activity);
        this.gson = gson;
    }

    @Override
    public void onPostClicked(LitePost post, ReceiverName destination) {
        if (activityRef != null && activityRef.get() != null) {
            Activity activity = activityRef.get();
            Intent intent = new Intent(activity, PostDetailsActivity.class);
            POST_SOURCE postSource = post.postSource;
            // Both branches store the same Gson JSON under postObjectKey, so every post source
            // reaches the details screen the same way.
            if (postSource != POST_SOURCE.FROM_TELEGRAM && postSource != POST_SOURCE.FROM_TWITTER) {
                String json = gson.toJson(post);
                intent.putExtra(AppConstants.postObjectKey, json);
            } else {
                intent.putExtra(AppConstants.postObjectKey, gson.toJson(post));
            }
            // An exact class check: only TopPost itself is tagged "TopPost"; its subclasses and
            // all other posts use the destination's string.
            if (post.getClass()==TopPost.class){
                intent.putExtra("Source_Page","TopPost");
            }else {
                intent.putExtra("Source_Page", destination.toString());
            }
            // Started from an activity context, so no new-task flag is needed.
            activity.startActivity(intent);
        }
    }
}

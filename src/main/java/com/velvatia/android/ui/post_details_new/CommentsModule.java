/*
 * Builds the comments screen's adapter with a -1 argument and the commentsActivity receiver name.
 */
package com.velvatia.android.ui.post_details_new;

import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.ui.comment.adapter.CommentAdapter;

public class CommentsModule {

    CommentAdapter createReceiver() {
        return new CommentAdapter(-1, ReceiverName.commentsActivity);
    }
}

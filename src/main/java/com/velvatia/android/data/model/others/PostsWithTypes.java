/*
 * Groups a list of posts with the POST_SOURCE they came from and a flag for whether the list holds
 * a single type.
 */
package com.velvatia.android.data.model.others;

import com.velvatia.android.data.enums.POST_SOURCE;
import com.velvatia.android.data.model.db.LitePost;

import java.util.List;

public class PostsWithTypes {
    public POST_SOURCE source;
    public List<LitePost> posts;
    public boolean singleType;

    /**
     * Stores the three arguments as given; the list reference is kept as passed in, not copied.
     */
    public PostsWithTypes(POST_SOURCE source, List<LitePost> posts, boolean singleType) {
        this.source = source;
        this.posts = posts;
        this.singleType = singleType;
    }
}

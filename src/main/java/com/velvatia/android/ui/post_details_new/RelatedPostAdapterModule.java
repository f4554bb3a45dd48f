/*
 * Supplies the adapter for RelatedNewsActivity, building a new one on each call with -1 and the
 * PostDetailsActivity receiver name.
 */
package com.velvatia.android.ui.post_details_new;

import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.ui.post_details.related.RelatedPostAdapter;

public class RelatedPostAdapterModule {

    RelatedPostAdapter provideRelatedPostAdapter(RelatedNewsActivity relatedNewsActivity) {

        return new RelatedPostAdapter(relatedNewsActivity, -1, ReceiverName.PostDetailsActivity);
    }
}

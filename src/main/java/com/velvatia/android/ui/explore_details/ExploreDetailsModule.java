/*
 * Dagger module that supplies the activity's list objects. None of its methods is scoped, so each
 * injection point gets a newly built object, and that is why the feed and the tag strip end up
 * with separate layout managers.
 */
package com.velvatia.android.ui.explore_details;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.data.enums.PackageInstaller;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;
import com.velvatia.android.ui.explore_details.tags.TagAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class ExploreDetailsModule {
  @Provides
  LinearLayoutManager provideLayoutManager(ExploreDetailsActivity activity) {
    return new LinearLayoutManager(activity);
  }

  /**
   * Builds the feed with the activity as its context and with the activity's support fragment
   * manager; the -1 and the receiver name are passed through unchanged.
   */
  @Provides
  FeedAdapter provideAdapter(Context context, PackageInstaller installer, ExploreDetailsActivity activity) {
    return new FeedAdapter(activity, -1, ReceiverName.ExploreDetailsActivity, activity.getSupportFragmentManager());
  }

  @Provides
  TagAdapter provideTagAdapter(Context context) {
    return new TagAdapter(context, -1, ReceiverName.ExploreDetailsActivity);
  }
}

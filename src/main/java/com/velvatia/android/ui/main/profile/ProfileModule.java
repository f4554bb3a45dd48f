/*
 * Supplies the profile screen's vertical layout manager, feed adapter and interest adapter. The
 * layout manager and feed adapter are built from the fragment's activity, so the fragment must be
 * attached first. The feed adapter ignores its context and packageInstaller parameters and takes
 * the fragment's manager instead.
 */
package com.velvatia.android.ui.main.profile;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.data.enums.PackageInstaller;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;
import com.velvatia.android.ui.main.profile.interests.InterestAdapter;

public class ProfileModule {
    LinearLayoutManager provideLayoutManager(ProfileFragment fragment) {
        return new LinearLayoutManager(fragment.getActivity());
    }

    FeedAdapter provideAdapter(Context context, PackageInstaller packageInstaller, ProfileFragment fragment) {
        return new FeedAdapter(fragment.getActivity(), -1, ReceiverName.ProfileFragment, fragment.getFragmentManager());
    }

    InterestAdapter provideRecyclerAdapter(Context context) {
        return new InterestAdapter(context, -1, ReceiverName.ProfileFragment);
    }
}

package com.velvatia.android.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velvatia.android.AppHarness;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.data.model.others.PostsWithTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the explore, search, following and channel screens show, read from their adapters. */
public final class Screens {
    private Screens() {
    }

    /** The ids of the posts a feed adapter lists, in order. */
    public static List<Long> postIds(BaseRecyclerAdapter<?, ?> adapter) {
        List<Long> ids = new ArrayList<>();
        for (Object item : adapter.getItems()) {
            if (item instanceof PostsWithTypes) {
                for (LitePost post : ((PostsWithTypes) item).posts) ids.add(post.id);
            } else if (item instanceof LitePost) {
                ids.add(((LitePost) item).id);
            }
        }
        return ids;
    }

    /** Runs the app until the condition holds (false after 10 s). */
    public static boolean until(BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            AppHarness.run(100);
        }
        return condition.getAsBoolean();
    }

    /** The activity's fragment of the given type, or null. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }
}

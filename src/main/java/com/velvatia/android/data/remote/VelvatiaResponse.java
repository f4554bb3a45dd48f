/*
 * Serves as the envelope that each ApiHelper call is parsed into: status, code and message, a
 * bookmark string, an Authorization string, and the generic payload in data. saveResponseToDb
 * caches list payloads through DbHelper, using the runtime class of the list's first element to
 * choose which store to write.
 */
package com.velvatia.android.data.remote;

import com.velvatia.android.data.BaseResponse;
import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.model.db.BookmarkPost;
import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.data.model.db.ExploreTag;
import com.velvatia.android.data.model.db.Interest;
import com.velvatia.android.data.model.db.Notification;
import com.velvatia.android.data.model.db.SuggestedChannel;
import com.velvatia.android.data.model.db.TopPost;

import java.util.List;

public class VelvatiaResponse<T> implements BaseResponse {

    public String status;
    public int code;
    public String message;
    public String bookmark;

    public T data;

    public String Authorization;

    public VelvatiaResponse() {

    }

    /**
     * Only a non-empty List payload is written; single objects such as Member or PostList, and
     * empty lists, leave the database untouched, so old cached rows survive an empty reply.
     */
    @Override
    public void saveResponseToDb(DbHelper dbHelper) {


        if (this.data instanceof List && !((List) this.data).isEmpty()) {
            // The first element alone picks the branch, and the chain checks Notification before
            // the others. Notifications and Interests are saved without clearing first, while the
            // other list types clear their store before saving.
            if (((List) this.data).get(0) instanceof Notification) {
                dbHelper.saveNotifications((List<Notification>) this.data);
            }
            else if (((List) this.data).get(0) instanceof TopPost) {
                final List<TopPost> tops = ((List<TopPost>) this.data);
                dbHelper.clearTopPostDB();
                dbHelper.saveTopPosts(tops);
            }
            else if (((List) this.data).get(0) instanceof Interest) {
                dbHelper.saveInterestsToDB((List<Interest>) this.data);
            }
            else if (((List) this.data).get(0) instanceof SuggestedChannel) {
                final List<SuggestedChannel> tops = ((List<SuggestedChannel>) this.data);
                dbHelper.clearSuggestedChannelDB();
                dbHelper.saveSuggestedChannels(tops);
            }
            else if (((List) this.data).get(0) instanceof Channel) {
                final List<Channel> tops = ((List<Channel>) this.data);
                dbHelper.clearChannelDB();
                dbHelper.saveChannels(tops);
            }
            else if (((List) this.data).get(0) instanceof BookmarkPost) {
                // Bookmarks clear both the bookmark store and the ads kept in it before saving, so
                // no stale rows remain alongside the new list.
                final List<BookmarkPost> bookmarks = ((List<BookmarkPost>) this.data);
                dbHelper.clearBookmarksDB();
                dbHelper.clearAdsFromBookmarkDB();
                dbHelper.saveBookmarksToDB(bookmarks);
            }
            else if (((List) this.data).get(0) instanceof ExploreTag) {
                final List<ExploreTag> tags = ((List<ExploreTag>) this.data);
                // keep the server's order as a 1-based position
                for (int i = 0; i < tags.size(); i++) {
                    final ExploreTag t = tags.get(i);
                    t.order = i + 1;
                }
                // The order values are set before the delete and save, so the stored rows carry
                // them; tags [A,B,C] are saved with order 1, 2 and 3.
                dbHelper.deleteAllExploreTag();
                dbHelper.saveExploreTagList(tags);
            }
        }
    }
}

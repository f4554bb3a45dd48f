/*
 * Forwards a loaded bookmark record's bookmarkByMe flag to setBookmarkedLocal on a post details
 * view model. The view model is held through a WeakReference so this consumer never keeps it
 * reachable, and the call is skipped when the record is null or the view model is gone.
 */
package com.velvatia.android.ui.post_details_new;

import com.velvatia.android.data.model.db.BookmarkPost;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public class BookmarkPostConsumer implements Consumer<BookmarkPost> {
    private final WeakReference<PostDetailsViewModel> presenterRef;

    public BookmarkPostConsumer(PostDetailsViewModel presenter) {
        this.presenterRef = new WeakReference<>(presenter);
    }

    @Override
    public void accept(BookmarkPost bookmarkPost) {
        if (this.presenterRef.get() != null && bookmarkPost != null) {
            this.presenterRef.get().setBookmarkedLocal(bookmarkPost.bookmarkByMe);
        }
    }
}

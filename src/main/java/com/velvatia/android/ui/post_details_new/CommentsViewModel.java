/*
 * Holds the comments screen's state as LiveData and runs the server calls for one post: loading
 * its comments, sending a new comment, and deleting or reporting one. setPost must run first:
 * refresh checks for a post, but retryLoad, sendComment and reportComment read post.id directly.
 * Typed text arrives through onTextChanged, which stores the pending comment and turns send on or
 * off. sendComment posts that text and, on success, publishes the new comment and clears the
 * draft. Every subscription goes into one CompositeDisposable, which onCleared clears.
 */
package com.velvatia.android.ui.post_details_new;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.data.model.others.Comment;
import com.velvatia.android.data.remote.VelvatiaResponse;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.utils.AdTracker;
import com.velvatia.android.utils.ResponseObserver;
import com.velvatia.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class CommentsViewModel extends ViewModel {
    /**
     * Starts true, so the screen shows loading before the first request has finished.
     */
    public final MutableLiveData<Boolean> commentsLoading = new MutableLiveData<>(true);
    /**
     * Set false when a load returns no comments, and back to true after a non-empty load or a
     * successful send.
     */
    public final MutableLiveData<Boolean> hasComments = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> loadFailed = new MutableLiveData<>(false);




    private final DataManager dataManager;
    /**
     * Only written by a non-empty load, so an empty result leaves the previous list in place.
     */
    private final MutableLiveData<List<Comment>> comments = new MutableLiveData<>();
    private final CompositeDisposable disposables;
    private final MutableLiveData<Boolean> sendEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLoginPrompt = new MutableLiveData<>();
    /**
     * Null while a send is in flight; then holds the API response code, or 503 when the request
     * failed without one.
     */
    private final MutableLiveData<Integer> commentErrorCode = new MutableLiveData<>();
    /**
     * Set false when a send starts and true again in the success and error callbacks.
     */
    private final MutableLiveData<Boolean> commentSending = new MutableLiveData<>();
    private final MutableLiveData<String> draftComment = new MutableLiveData<>();
    private final MutableLiveData<Boolean> commentPosted = new MutableLiveData<>();
    private final MutableLiveData<Comment> newComment = new MutableLiveData<>();
    private final JsonRequestBodyMaker requestBodyMaker;
    private final SchedulerProvider schedulers;
    private LitePost post;
    /**
     * Last input text seen by onTextChanged; it becomes the body of sendComment and is cleared
     * after a successful send.
     */
    private String pendingComment;
    /**
     * Public and mutable so other classes can write it directly, as CommentsLoadingResetTask does.
     */
    public MutableLiveData<Boolean> refreshing;
    public CommentsViewModel(DataManager dataManager, JsonRequestBodyMaker requestBodyMaker,
                             SchedulerProvider schedulers) {
        this.dataManager = dataManager;
        this.requestBodyMaker = requestBodyMaker;
        this.schedulers = schedulers;
        this.refreshing = new MutableLiveData<>();
        this.disposables = new CompositeDisposable();
    }

    /**
     * Resets the failure flag and shows loading, then fetches the comments on the io scheduler and
     * handles the result on the ui scheduler.
     */
    private void loadComments(long id) {
        this.loadFailed.setValue(false);
        commentsLoading.setValue(true);
        disposables.add(dataManager.getPostCommentsFromServer(id, null)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribeWith(new ResponseObserver<VelvatiaResponse<List<Comment>>>() {
                    @Override
                    protected void onError(String response) {
                        super.onError(response);
                        // postValue delivers this change on a later main-thread pass, while
                        // setValue applies at once, so observers see loadFailed turn true before
                        // loading turns off.
                        commentsLoading.postValue(false);
                        loadFailed.setValue(true);
                    }

                    @Override
                    protected void onSuccess(VelvatiaResponse<List<Comment>> result) {
                        commentsLoading.postValue(false);
                        Object data = result.data;
                        // Example: a null data field or an empty list sets hasComments false and
                        // leaves comments untouched; a list of 3 sets it true and posts those 3.
                        if (data == null || ((List<Comment>) data).size() == 0) {
                            hasComments.setValue(false);
                        } else {
                            hasComments.setValue(true);
                            comments.postValue(result.data);
                        }
                    }
                }));
    }

    private boolean hasPost() {
        return (this.post != null);
    }

    /**
     * Sends a delete request built from an empty packet, subscribing and observing on io. Success
     * does nothing, so the list changes only through the caller, as CommentOptionsListener removes
     * the row first.
     */
    public void deleteComment(long commentId) {
        disposables.add(getDataManager().deleteCommentServer(commentId,
                requestBodyMaker.emptyPacket().toRequestPacketJsonObject("delete", false))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.io())
                .subscribeWith(new ResponseObserver<VelvatiaResponse<Object>>() {
                    @Override
                    protected void onSuccess(VelvatiaResponse<Object> value) {

                    }
                }));
    }

    public LiveData<Comment> getNewComment() {
        return newComment;
    }

    public LiveData<String> getDraftComment() {
        return draftComment;
    }

    public void refresh() {
        // Does nothing until setPost has supplied a post.
        if (hasPost()) {
            loadComments(this.post.id);
        }
    }

    public LiveData<List<Comment>> getComments() {
        return this.comments;
    }

    public DataManager getDataManager() {
        return this.dataManager;
    }

    public LiveData<Boolean> getSendEnabled() {
        return sendEnabled;
    }

    public long getMyId() {
        return this.dataManager.getMyId();
    }

    public LiveData<Boolean> getShowLoginPrompt() {
        return this.showLoginPrompt;
    }

    public LiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public MutableLiveData<Integer> getCommentErrorCode() {
        return commentErrorCode;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: typing "a" turns send on and stores "a"; deleting back to "" turns send off and
        // stores the empty string.
        sendEnabled.setValue(s.length() >= 1);
        pendingComment = s.toString();
    }

    /**
     * Unlike refresh, this reads post.id without checking, so a post must already be set.
     * loadComments never clears refreshing; CommentsLoadingResetTask sets it back to false.
     */
    public void retryLoad() {
        refreshing.setValue(true);
        loadComments(this.post.id);
    }

    /**
     * Reports the given comment under the current post. Like deleteComment, it ignores the result,
     * and the caller hides the row.
     */
    public void reportComment(long id) {
        disposables.add(getDataManager().reportCommentServer(this.post.id, id,
                requestBodyMaker.emptyPacket().toRequestPacketJsonObject("post", false))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.io())
                .subscribeWith(new ResponseObserver<VelvatiaResponse<Object>>() {
                    @Override
                    protected void onSuccess(VelvatiaResponse<Object> value) {
                    }
                }));
    }

    public void sendComment() {
        // A null mobile number from the data manager shows the login prompt, and no request is
        // made.
        if (getDataManager().getMyMobileNumber() == null) {
            showLoginPrompt.setValue(true);
        } else {
            // Clearing the code first lets onError tell whether onApiError already set one for
            // this attempt.
            commentErrorCode.setValue(null);
            commentSending.setValue(false);
            // The request body is built from pendingComment, the last text seen by onTextChanged.
            this.disposables.add(getDataManager().sendCommentToServer(this.post.id,
                    requestBodyMaker.commentOnPost(this.pendingComment).toRequestPacketJsonObject("post", true))
                    .subscribeOn(this.schedulers.io())
                    .observeOn(this.schedulers.ui())
                    .subscribeWith(new ResponseObserver<VelvatiaResponse<Comment>>() {
                        @Override
                        protected void onError(String response) {
                            super.onError(response);
                            commentSending.setValue(true);
                            // fall back to a generic error code when no API error code was set
                            if (getCommentErrorCode().getValue() == null) {
                                commentErrorCode.setValue(503);
                            }
                        }

                        @Override
                        protected void onApiError(int responseCode, String response) {
                            super.onApiError(responseCode, response);
                            // If onError also runs after this, the code stored here stops it from
                            // being replaced with 503.
                            commentErrorCode.setValue(responseCode);
                        }

                        @Override
                        protected void onSuccess(VelvatiaResponse<Comment> result) {
                            AdTracker.trackFourthEvent();
                            commentPosted.setValue(true);
                            // A post that had no comments no longer reports having none once this
                            // comment is posted.
                            hasComments.setValue(true);
                            // pendingComment holds no text again until onTextChanged next runs.
                            pendingComment = null;
                            draftComment.setValue(null);
                            newComment.setValue(result.data);
                            commentSending.setValue(true);
                        }
                    }));
        }
    }

    public void setPost(LitePost litePost) {
        this.post = litePost;
    }

    @Override
    protected void onCleared() {
        // Disposes every pending request, so its callbacks no longer reach this view model once it
        // is cleared.
        disposables.clear();
        super.onCleared();
    }
}

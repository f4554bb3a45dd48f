/*
 * Loads the posts related to one chosen post from the server and exposes them, together with a
 * loading flag, as LiveData for a screen to observe. setPost must be called before
 * loadRelatedPosts, which otherwise does nothing. The request runs on the io scheduler and its
 * callbacks on the ui scheduler. Its subscription is held in a composite that is cleared with the
 * view model.
 */
package com.velvatia.android.ui.post_details_new;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.data.remote.VelvatiaResponse;
import com.velvatia.android.utils.ResponseObserver;
import com.velvatia.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class PostDetailsViewModel2 extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final DataManager dataManager;
    private final SchedulerProvider schedulers;
    public MutableLiveData<List<LitePost>> relatedPosts = new MutableLiveData<>();
    /**
     * Starts as true, so an observer sees loading before any request has been made; both request
     * outcomes set it back to false.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(true);
    private LitePost currentPost;

    public PostDetailsViewModel2(DataManager dataManager, SchedulerProvider schedulers) {
        this.dataManager = dataManager;
        this.schedulers = schedulers;
    }

    private boolean hasPost() {
        return currentPost != null;
    }

    public void loadRelatedPosts() {
        if (hasPost()) {
            loading.setValue(true);
            disposables.add(dataManager.getRelatedPostsFromServer(currentPost.id, null)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribeWith(new ResponseObserver<VelvatiaResponse<List<LitePost>>>() {
                        @Override
                        protected void onError(String data) {
                            super.onError(data);
                            loading.postValue(false);
                        }

                        @Override
                        protected void onSuccess(VelvatiaResponse<List<LitePost>> data) {
                            loading.postValue(false);
                            // An empty or missing list leaves relatedPosts at its earlier value,
                            // so an observer keeps what it last received.
                            if (data.data == null || data.data.size() == 0)
                                return; // nothing to do
                            relatedPosts.postValue(data.data);
                        }
                    })
            );
        }
    }

    public void setPost(LitePost feed) {
        this.currentPost = feed;
    }

    @Override
    protected void onCleared() {
        // Clearing the composite stops a request still in flight from writing into the LiveData
        // after the owner is gone.
        disposables.clear();
        super.onCleared();
    }
}

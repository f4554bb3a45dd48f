/*
 * Holds the fixed list of foreign channels for ForeignNewsFragment and the reset path back to the
 * splash screen. The constructor builds the list in memory rather than fetching it, and publishes
 * it once through the channels LiveData. finishWithSplash clears three stored preferences through
 * DataManager and then asks the view to open the splash screen.
 */
package com.velvatia.android.ui.language.foreign_news;

import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.R;
import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.db.ForeignChannel;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.rx.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

public class ForeignNewsViewModel extends BaseViewModel<ForeignNewsView> {
    MutableLiveData<List<ForeignChannel>> channels = new MutableLiveData<>();

    public ForeignNewsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker maker) {
        super(dataManager, schedulerProvider, maker);
        // Runs before any view is set, and loadChannels never calls getView. setValue must be
        // called on the main thread, so this object has to be constructed there.
        loadChannels();
    }

    /**
     * getView must already be set, as ForeignNewsFragment does in onCreate; the three preferences
     * are written before navigation starts.
     */
    public void finishWithSplash() {
        getDataManager().setSeenHelp(false);
        getDataManager().setWantSeePersian(false);
        getDataManager().setSeenEnglishHelp(false);

        getView().openSplash();

    }

    public MutableLiveData<List<ForeignChannel>> getChannels() {
        return channels;
    }

    public void loadChannels() {
        ForeignChannel channel;
        List<ForeignChannel> list = new ArrayList<>();
        // Builds five entries with ids 0 to 4; each index fixes that entry's position in the list.
        for (int i = 0; i <= 4; i++) {
            channel = new ForeignChannel();
            channel.id = i;
            switch (i) {
                case 0:
                    channel.name = "CNN";
                    channel.webViewUrl = "https://edition.cnn.com/";
                    channel.imageUri = R.drawable.ic_cnn;
                    channel.isWebView = 1;
                    channel.isAdvertise = false;
                    break;
                case 1:
                    channel.name = "NBC";
                    channel.webViewUrl = "https://www.nbc.com/";
                    channel.imageUri = R.drawable.ic_nbc;
                    channel.isWebView = 1;
                    channel.isAdvertise = false;
                    break;
                case 2:
                    channel.name = "TIME";
                    channel.webViewUrl = "https://time.com/";
                    channel.imageUri = R.drawable.ic_time;
                    channel.isWebView = 1;
                    channel.isAdvertise = false;
                    break;
                case 3:
                    // slot filled by a native ad instead of a channel
                    channel.name = "ad";
                    // This entry gets no URL or image; ForeignChannelItemViewModel uses
                    // isAdvertise to request a native ad for it instead of showing a title.
                    channel.isWebView = 0;
                    channel.isAdvertise = true;
                    break;
                case 4:
                    channel.name = "New York Time";
                    channel.webViewUrl = "https://www.nytimes.com/";
                    channel.imageUri = R.drawable.ic_nyt;
                    channel.isWebView = 1;
                    channel.isAdvertise = false;
                    break;
            }

            list.add(channel);
        }

        // Publishes the whole list in one setValue, so observers see all five entries at once.
        this.channels.setValue(list);
    }
}

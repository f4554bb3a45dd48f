/*
 * Holds the web dialog's base URL and either a page URL or an HTML string as observable fields for
 * the bound layout. It also relays dismiss clicks to the attached fragment.
 */
package com.velvatia.android.dialog.web;

import androidx.databinding.ObservableField;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.rx.SchedulerProvider;

public class WebDialogViewModel extends BaseViewModel<WebDialogCallbacks> {

    public ObservableField<String> baseUrl = new ObservableField<>();

    public ObservableField<String> url = new ObservableField<>();

    public ObservableField<String> html = new ObservableField<>();

    public WebDialogViewModel(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              JsonRequestBodyMaker jsonRequestBodyMaker) {
        super(dataManager, schedulerProvider, jsonRequestBodyMaker);
    }

    /**
     * Does nothing when no view is attached.
     */
    public void onDismissClick() {

        if (getView() == null) {
            return;
        }

        getView().dismissDialog();
    }

    /**
     * Neither load method clears the other's field, so a later loadUrl leaves any earlier html
     * value in place.
     */
    public void loadUrl(String baseUrl, String url) {
        this.baseUrl.set(baseUrl);
        this.url.set(url);
    }

    public void loadHtml(String baseUrl, String html) {
        this.baseUrl.set(baseUrl);
        this.html.set(html);
    }
}

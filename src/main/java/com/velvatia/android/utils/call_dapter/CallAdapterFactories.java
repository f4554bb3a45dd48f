package com.velvatia.android.utils.call_dapter;

import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The call adapter the app's Retrofit uses: ApiHelper methods return RxJava 2 Observables, and a
 * non-2xx answer arrives as an HttpException.
 */
public class CallAdapterFactories {

    public static CallAdapter.Factory create() {
        return RxJava2CallAdapterFactory.create();
    }
}

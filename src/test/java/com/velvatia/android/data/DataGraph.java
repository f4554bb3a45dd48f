/*
 * Builds the app's data layer for tests by calling ApplicationModule's generated factories by
 * hand, each fed lambdas that supply its dependencies. Preferences are built first because the
 * OkHttp client and the DataManager take them. The Room database feeds DbHelper, and Retrofit is
 * built from the same GsonFactory whose instance is kept in gson. The base URL is written to
 * AppConstants.baseUrl before any factory runs.
 */
package com.velvatia.android.data;

import android.content.Context;

import com.google.gson.Gson;
import com.velvatia.android.data.local.db.AppDatabase;
import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.local.db.VelvatiaDbHelper_Factory;
import com.velvatia.android.data.local.prefs.PreferencesHelper;
import com.velvatia.android.data.local.prefs.VelvatiaPreferences_Factory;
import com.velvatia.android.data.remote.ApiHelper;
import com.velvatia.android.di.module.ApiHelperFactory;
import com.velvatia.android.di.module.AppDatabaseFactory;
import com.velvatia.android.di.module.ApplicationModule;
import com.velvatia.android.di.module.DataManagerFactory;
import com.velvatia.android.di.module.DatabaseNameFactory;
import com.velvatia.android.di.module.DbHelperFactory;
import com.velvatia.android.di.module.GsonFactory;
import com.velvatia.android.di.module.OkHttpClientFactory;
import com.velvatia.android.di.module.PreferencesHelperFactory;
import com.velvatia.android.di.module.RetrofitFactory;
import com.velvatia.android.di.module.SharedPreferencesNameFactory;
import com.velvatia.android.utils.AppConstants;

import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockWebServer;

/** The data layer joined by ApplicationModule's factories, its base URL pointed at a MockWebServer. */
public class DataGraph {
    /**
     * Started only when no base URL is given; graphs built with a URL leave it unstarted.
     */
    public final MockWebServer server = new MockWebServer();
    public final PreferencesHelper preferences;
    public final DbHelper dbHelper;
    public final ApiHelper apiHelper;
    public final DataManager dataManager;
    public final Gson gson;

    public DataGraph() throws Exception {
        this(null);
    }

    /** With a base URL, the graph talks to it (e.g. the backend stand-in) instead of the MockWebServer. */
    public DataGraph(String baseUrl) throws Exception {
        // With no URL, the MockWebServer is started and its root URL, ending in a slash as
        // Retrofit needs, becomes the base URL.
        if (baseUrl == null) {
            server.start();
            baseUrl = server.url("/").toString();
        }
        // AppConstants.baseUrl is static, so the most recently built DataGraph decides it for
        // everything that reads it afterwards.
        AppConstants.baseUrl = baseUrl;
        Context context = RuntimeEnvironment.getApplication();
        ApplicationModule module = new ApplicationModule();
        preferences = PreferencesHelperFactory.create(module,
                VelvatiaPreferences_Factory.create(() -> context, SharedPreferencesNameFactory.create(module))).get();
        AppDatabase database = AppDatabaseFactory.create(module, DatabaseNameFactory.create(module), () -> context).get();
        dbHelper = DbHelperFactory.create(module, VelvatiaDbHelper_Factory.create(() -> database)).get();
        GsonFactory gsonFactory = GsonFactory.create(module);
        gson = gsonFactory.get();
        // The OkHttp client receives the preferences built above, and the DataManager is handed
        // the same preferences, dbHelper, apiHelper and gson that this graph exposes.
        apiHelper = ApiHelperFactory.create(module, RetrofitFactory.create(module, gsonFactory,
                OkHttpClientFactory.create(module, () -> preferences))).get();
        dataManager = DataManagerFactory.create(module, VelvatiaDataManager_Factory.create(() -> context,
                () -> dbHelper, () -> preferences, () -> apiHelper, () -> gson)).get();
    }
}

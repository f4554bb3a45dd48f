/*
 * Builds the app's shared infrastructure: an OkHttp client with default-trust TLS plus header,
 * retry and version interceptors, a Gson, and a Retrofit instance on top of them from which
 * ApiHelper is created. It also opens the Room database and maps interfaces such as DbHelper,
 * PreferencesHelper and DataManager to the implementations passed in. Provider methods depend on
 * one another only through their parameters, so a PreferencesHelper is needed before the client,
 * the client and Gson before Retrofit, and Retrofit before ApiHelper.
 */
package com.velvatia.android.di.module;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDexApplication;
import androidx.room.Room;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.VelvatiaDataManager;
import com.velvatia.android.data.enums.PackageInstaller;
import com.velvatia.android.data.local.db.AppDatabase;
import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.local.db.VelvatiaDbHelper;
import com.velvatia.android.data.local.prefs.VelvatiaPreferences;
import com.velvatia.android.data.local.prefs.PreferencesHelper;
import com.velvatia.android.data.model.others.ResponseWithException;
import com.velvatia.android.data.remote.ApiHelper;
import com.velvatia.android.data.remote.VelvatiaResponse;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.android.utils.AppConstants2;
import com.velvatia.android.utils.VelvatiaDeserializer;
import com.velvatia.android.utils.ErrorLogger;
import com.velvatia.android.utils.call_dapter.CallAdapterFactories;
import com.velvatia.android.utils.provider.DefaultResponseErrorHandler;
import com.velvatia.android.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApplicationModule {


    /**
     * Runs one attempt with the chain's current timeouts and returns a pair holding the response
     * on success or the caught exception on failure, so callers can test the response for null
     * instead of catching.
     */
    private ResponseWithException proceedOrCapture(Interceptor.Chain chain, Request request) {
        Response response = null;
        Exception exception = null;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            e.printStackTrace();
            exception = e;
        }
        return new ResponseWithException(response, exception);
    }


    /**
     * Same capture as proceedOrCapture, but the chain is rebuilt with 15-second connect, read and
     * write limits in place of the client's 10-second ones; RetryInterceptor uses it only for
     * retries.
     */
    private ResponseWithException proceedWithTimeouts(Interceptor.Chain chain,
                                                      Request request) {
        Response response = null;
        Exception exception = null;
        try {
            response = chain.withReadTimeout(15, TimeUnit.SECONDS)
                    .withConnectTimeout(15, TimeUnit.SECONDS)
                    .withWriteTimeout(15, TimeUnit.SECONDS)
                    .proceed(request);
            Log.v("", "");
        } catch (Exception e) {
            e.printStackTrace();
            exception = e;
        }
        return new ResponseWithException(response, exception);
    }


    /**
     * Static, so it needs no module instance; it always reports GooglePlay.
     */
    public static PackageInstaller providePackageInstaller() {
        return PackageInstaller.GooglePlay;
    }

    /**
     * The application object itself is returned, so anything injecting Context gets one that lives
     * as long as the process rather than an activity.
     */
    Context provideContext(MultiDexApplication application) {
        return application;
    }

    /**
     * Dates use the pattern yyyy-MM-dd HH:mm:ss on a 24-hour clock. VelvatiaResponse is parsed by
     * VelvatiaDeserializer rather than by reflection.
     */
    Gson provideGson() {
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(VelvatiaResponse.class, new VelvatiaDeserializer())
                .create();
    }

    /**
     * Assembles the client in a fixed order: TLS setup from createClientBuilder, then application
     * interceptors (headers before retry), then network interceptors. Application interceptors run
     * once per call in the order added; network interceptors run for each request actually sent.
     */
    OkHttpClient provideOkHttpClient(PreferencesHelper preferencesHelper) {

        OkHttpClient.Builder builder = createClientBuilder();

        // The token is read from preferencesHelper on every request, so a login or logout applies
        // to the next call without rebuilding the client. addHeader appends, so a request that
        // already sets one of these names ends up carrying both values.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder request = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("User-Agent", "android")
                        .addHeader("Authorization", "Bearer " + preferencesHelper.getAuthToken());

                return chain.proceed(request.build());
            }
        });


        // Limits for the first attempt; RetryInterceptor raises them to 15 seconds for later
        // attempts.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        // Added after the header interceptor, so every retry resends a request that already
        // carries the headers.
        builder.addInterceptor(new RetryInterceptor());
        builder.networkInterceptors().add(new NoOpInterceptor());
        // Registered at network level, so these run on each request sent over the wire, including
        // redirect follow-ups.
        builder.networkInterceptors().add(new CookieSessionInterceptor());
        builder.networkInterceptors().add(new VersionHeaderInterceptor()); // add ponila-version into request headers
        return builder.build();
    }

    /**
     * Forwards a freshly built copy of the request with nothing changed.
     */
    public static class NoOpInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(chain.request().newBuilder().build());
        }
    }

    /**
     * Appends the app's version code, as a decimal string, in a request header on each network
     * request.
     */
    private static class VersionHeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder newRequest = chain.request().newBuilder();
            newRequest.addHeader("ponila-version", String.valueOf(AppConstants2.versionCode));
            return chain.proceed(newRequest.build());
        }
    }

    /**
     * Reads the Set-Cookie headers of each network response; the response itself is returned
     * exactly as received.
     */
    public static class CookieSessionInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response originalResponse = chain.proceed(chain.request());
            if (!originalResponse.headers("Set-Cookie").isEmpty()) {
                HashSet<String> cookies = new HashSet<>();
                for (String header : originalResponse.headers("Set-Cookie")) {
                    String cookie;
                    // Session headers are cut to their first space-separated token with semicolons
                    // removed, e.g. session=abc; Path=/ becomes session=abc; other headers are
                    // kept whole, and the set drops duplicates.
                    if (header.startsWith("session")) {
                        cookie = header.split(" ")[0].replace(";", "");
                    } else {
                        cookie = header;
                    }
                    cookies.add(cookie);
                }
            }
            return originalResponse;
        }
    }

    /**
     * Non-static inner class because it calls the module's proceedOrCapture and
     * proceedWithTimeouts. A call is tried once with the client's 10-second limits, then again
     * with 15-second limits until an attempt yields any response; an HTTP error status still
     * counts as a response and is not retried.
     */
    public class RetryInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            try {
                Request request = chain.request();
                ResponseWithException response = proceedOrCapture(chain, request);

                // retry up to three more times with longer timeouts
                for (int i = 0; i <= 2 && response.response == null; i++) {
                    response = proceedWithTimeouts(chain, request);

                }
                // Only the exception from the last attempt survives. Timeouts and HttpException
                // are rethrown as their own types so callers can tell them apart; any other
                // failure is wrapped in IOException, which intercept is allowed to throw.
                if (response.response == null) {
                    if (response.exception instanceof SocketTimeoutException) {
                        throw new SocketTimeoutException(response.exception.getMessage());
                    } else if (response.exception instanceof HttpException) {
                        throw new HttpException(((HttpException) response.exception).response());

                    } else {
                        throw new IOException(response.exception);
                    }
                }
                return response.response;


            } catch (JsonSyntaxException e) {
                throw e;


            } catch (Exception ex) {
                throw ex;
            }
        }
    }



    /**
     * Returns an OkHttp builder whose TLS socket factory is paired with the platform's default
     * trust managers; it is public and static, so it needs no module instance.
     */
    public static OkHttpClient.Builder createClientBuilder() {
        try {
            // Use the platform's default trust manager so server certificates are validated
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted CA certificates.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            SSLSocketFactory sslSocketFactory = null;
            // Below API 21 a TlsSocketFactory is used instead of an SSLContext; failures in either
            // branch are printed and sent to ErrorLogger.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                try {
                    sslSocketFactory = new TlsSocketFactory();
                } catch (Exception e) {
                    e.printStackTrace();
                    ErrorLogger.logException(e);
                }
            } else {
                try {
                    final SSLContext sslContext = SSLContext.getInstance("SSL");
                    sslContext.init(null, trustManagers, new SecureRandom());
                    sslSocketFactory = sslContext.getSocketFactory();

                } catch (Exception e) {
                    e.printStackTrace();
                    ErrorLogger.logException(e);
                }
            }

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp takes the trust manager alongside the socket factory; the first default
            // manager is cast to X509TrustManager, and a ClassCastException here would surface as
            // the RuntimeException below.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);

            return builder;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Bodies are converted with the module's Gson, so VelvatiaResponse goes through
     * VelvatiaDeserializer. Relative endpoint paths resolve against AppConstants.baseUrl.
     */
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {



        // When given the client from provideOkHttpClient, every ApiHelper call goes through the
        // auth headers and the retry logic above.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(CallAdapterFactories.create())
                .baseUrl(AppConstants.baseUrl)
                .client(okHttpClient)
                .build();
    }

    ApiHelper provideApiHelper(Retrofit retrofit) {
        // Retrofit generates the ApiHelper implementation from the interface's annotated methods;
        // an invalid method declaration fails when that method is first used.
        return retrofit.create(ApiHelper.class);
    }

    SchedulerProvider provideResponseErrorHandler() {
        // Binds the SchedulerProvider type to a DefaultResponseErrorHandler instance.
        return new DefaultResponseErrorHandler();
    }

    AppDatabase provideAppDatabase(String name, Context context) {
        // With fallbackToDestructiveMigration, Room drops and recreates all tables, losing stored
        // rows, when the schema version changes without a matching migration.
        return Room.databaseBuilder(context, AppDatabase.class, name)
                .fallbackToDestructiveMigration()
                .build();
    }

    JsonRequestBodyMaker provideJsonRequestBodyMaker(Context context) {
        return new JsonRequestBodyMaker(context);
    }

    /**
     * Binding methods: each returns the implementation it is given under its interface type, so
     * consumers depend only on DbHelper, PreferencesHelper or DataManager.
     */
    DbHelper provideDbHelper(VelvatiaDbHelper velvatiaDbHelper) {
        return velvatiaDbHelper;
    }

    PreferencesHelper providePreferencesHelper(VelvatiaPreferences velvatiaPreferences) {
        return velvatiaPreferences;
    }

    DataManager provideDataManager(VelvatiaDataManager velvatiaDataManager) {
        return velvatiaDataManager;
    }

    String provideDatabaseName() {
        // Passed to provideAppDatabase as the name, changing this makes Room open a different,
        // empty database file instead of the existing one.
        return "velvatia";
    }

    String provideSharedPreferencesName() {
        return "com.velvatia.android.PREFERENCES_DATA";
    }


}

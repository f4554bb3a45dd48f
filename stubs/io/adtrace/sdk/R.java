// Stand-in for the AdTrace SDK's R class: the app's notification layout reads its message id through it.
package io.adtrace.sdk;

public final class R {
    public static final class id {
        public static final int message = com.velvatia.android.R.id.message;
    }
}

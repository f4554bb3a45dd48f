// Stand-in for AdTrace's configuration.
package io.adtrace.sdk;

import android.content.Context;

/**
 * Keeps its token, environment and log level without checking them; no shown code reads them back.
 */
public class AdTraceConfig {
    private final String appToken;
    private final String environment;
    private LogLevel logLevel;

    public AdTraceConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}

// Stand-in for AdTrace's log levels.
package io.adtrace.sdk;

public enum LogLevel {
    VERBOSE
}

// Stand-in for AdTrace's event: an event token.
package io.adtrace.sdk;

public class AdTraceEvent {
    private final String eventToken;

    public AdTraceEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    String getEventToken() {
        return eventToken;
    }
}

/*
 * Each static method builds an AdTrace event from its own fixed token and passes it straight to
 * AdTrace.trackEvent, so a caller records one step with a single call and no arguments. The
 * methods share no state and need no call order, and calling one twice sends two separate events.
 */
package com.velvatia.android.utils;

import io.adtrace.sdk.AdTrace;
import io.adtrace.sdk.AdTraceEvent;

public class AdTracker {

    public static void trackFirstEvent() {
        // A new event object is made on every call, so nothing set on one event carries over to
        // the next; changing the token string changes the event identifier that is sent.
        AdTraceEvent adTraceEvent = new AdTraceEvent("nm3964");
        AdTrace.trackEvent(adTraceEvent);
    }

    public static void trackSecondEvent(){
        AdTraceEvent adTraceEvent = new AdTraceEvent("p9gu39");
        AdTrace.trackEvent(adTraceEvent);
    }

    public static void trackThirdEvent(){
        AdTraceEvent adTraceEvent = new AdTraceEvent("9166c6");
        AdTrace.trackEvent(adTraceEvent);
    }

    public static void trackFourthEvent(){
        AdTraceEvent adTraceEvent = new AdTraceEvent("lxyf9b");
        AdTrace.trackEvent(adTraceEvent);
    }

    public static void trackFifthEvent(){
        AdTraceEvent adTraceEvent = new AdTraceEvent("2dwjvm");
        AdTrace.trackEvent(adTraceEvent);
    }

    public static void trackSixthEvent(){
        AdTraceEvent adTraceEvent = new AdTraceEvent("q3x0hv");
        AdTrace.trackEvent(adTraceEvent);
    }

    public static void trackSeventhEvent(){
        AdTraceEvent adTraceEvent = new AdTraceEvent("i7345q");
        AdTrace.trackEvent(adTraceEvent);
    }

    public static void trackEighthEvent(){
        AdTraceEvent adTraceEvent = new AdTraceEvent("svzk8y");
        AdTrace.trackEvent(adTraceEvent);
    }

    public static void trackNinthEvent(){
        AdTraceEvent adTraceEvent = new AdTraceEvent("jajuun");
        AdTrace.trackEvent(adTraceEvent);
    }




}

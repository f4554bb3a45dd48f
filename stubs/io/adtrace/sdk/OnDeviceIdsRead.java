// Stand-in for AdTrace's device-id callback.
package io.adtrace.sdk;

public interface OnDeviceIdsRead {
    void onGoogleAdIdRead(String googleAdId);
}

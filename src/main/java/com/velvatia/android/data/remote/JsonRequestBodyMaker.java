/*
 * Builds request bodies in two steps: a maker method creates a fresh RequestPacket and chains put
 * calls to fill its parameter map, then the caller turns that packet into the outer map with
 * toRequestPacketJsonObject. Every maker method returns a new packet, so packets are never shared
 * between calls. The stored Context is read only when building the APK update parameters. Argument
 * values are stored as given, without checks.
 */
package com.velvatia.android.data.remote;

import android.content.Context;

import com.velvatia.android.utils.AppConstants2;

import java.util.HashMap;
import java.util.List;

/**
 * Builds the JSON bodies of the POST requests in ApiHelper. Each method returns a packet holding
 * its parameters; toRequestPacketJsonObject wraps them with the action the server is to take:
 * {"method": "post" | "put" | "delete", "params": {...}}.
 */
public class JsonRequestBodyMaker {

    /**
     * Read only by updateAPKParams, to get the running app's package name.
     */
    private final Context context;

    public JsonRequestBodyMaker(Context context) {
        this.context = context;
    }

    /**
     * Has no keys; with withParams true the body still carries "params" as an empty map.
     */
    public RequestPacket emptyPacket() {
        return new RequestPacket();
    }

    public RequestPacket verificationCode(String mobileNumber) {
        return new RequestPacket().put("mobile_number", mobileNumber);
    }

    public RequestPacket register(String mobileNumber, String verificationCode, String pushToken,
                                  String ip, String appVersion) {
        return new RequestPacket()
                .put("mobile_number", mobileNumber)
                .put("verification_code", verificationCode)
                .put("registration_id", pushToken)
                .put("ip", ip)
                .put("app_version", appVersion);
    }

    public RequestPacket registerGuest(String googleAdId, String pushToken, String ip) {
        return new RequestPacket()
                .put("google_advertiser_id", googleAdId)
                .put("registration_id", pushToken)
                .put("ip", ip);
    }

    public RequestPacket checkDeviceInfo(long memberId, String pushToken, String ip, String appVersion) {
        return new RequestPacket()
                .put("member_id", memberId)
                .put("registration_id", pushToken)
                .put("ip", ip)
                .put("app_version", appVersion);
    }

    public RequestPacket addGoogleAdIdForOldUsers(String googleAdId) {
        return new RequestPacket().put("google_advertiser_id", googleAdId);
    }

    public RequestPacket checkGoogleAdIdParams(String googleAdId) {
        return new RequestPacket().put("google_advertiser_id", googleAdId);
    }

    /**
     * The version code comes from the static AppConstants2.versionCode, not from the package
     * manager.
     */
    public RequestPacket updateAPKParams() {
        return new RequestPacket()
                .put("package_name", context.getPackageName())
                .put("version_code", AppConstants2.versionCode);
    }

    public RequestPacket uniqueName(String uniqueName) {
        return new RequestPacket().put("unique_name", uniqueName);
    }

    /**
     * The list object itself goes into the map, so changes to it before serialization show in the
     * body.
     */
    public RequestPacket userInterests(List<Long> interestIds) {
        return new RequestPacket().put("interests", interestIds);
    }

    public RequestPacket commentOnPost(String text) {
        return new RequestPacket().put("text", text);
    }

    public RequestPacket weatherParams(double latitude, double longitude) {
        return new RequestPacket().put("lat", latitude).put("lon", longitude);
    }

    public RequestPacket liveScoreParams() {
        return new RequestPacket();
    }

    /**
     * The boxed Long may be null, which is then stored under "match_id" as a null value.
     */
    public RequestPacket matchDetailParams(Long matchId) {
        return new RequestPacket().put("match_id", matchId);
    }

    public static class RequestPacket {

        private final HashMap<String, Object> params = new HashMap<>();

        /**
         * Package-private, so only this file's maker methods fill packets. It returns this so
         * calls can chain, and a repeated key overwrites the earlier value.
         */
        RequestPacket put(String key, Object value) {
            params.put(key, value);
            return this;
        }

        /**
         * @param method     the action for the server: "post", "put" or "delete"
         * @param withParams false sends the action alone
         */
        public HashMap<String, Object> toRequestPacketJsonObject(String method, boolean withParams) {
            // A new wrapper is built on each call, but "params" holds the packet's own map rather
            // than a copy. A put made after this call therefore still shows in a body built
            // earlier.
            HashMap<String, Object> packet = new HashMap<>();
            packet.put("method", method);
            if (withParams) {
                packet.put("params", params);
            }
            return packet;
        }
    }
}

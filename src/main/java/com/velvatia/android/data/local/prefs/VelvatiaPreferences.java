/*
 * Stores the app's local state in one private SharedPreferences file, with a fixed string key per
 * value and a default returned when a key is absent. Plain setters and getters write and read
 * single values. The fetch methods store System.currentTimeMillis() and later compare the elapsed
 * time with a window for each resource (2 seconds, 60 seconds, 100 seconds or 10 minutes) to limit
 * repeat requests. shouldShowRating and shouldShowUpdateDialog derive a yes/no from the launch
 * count, opt-out flags and the last shown version, and the update check also writes. Every write
 * is committed with apply(), and performLogoutPreferences clears the whole file.
 */
package com.velvatia.android.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class VelvatiaPreferences implements PreferencesHelper {
    private static final String KEY_SERVER_TIME = "time difference";
    private static final String KEY_RATING_DAYS_THRESHOLD = "rating days";
    private static final String KEY_APP_OPEN_THRESHOLD = "app open threshold";
    private static final String KEY_OPEN_APPLICATION_COUNT = "open count";
    private static final String KEY_FIRST_LOGIN_TIME = "first login";
    private static final String KEY_GOOGLE_ADVERTISING_ID = "google advertising id";
    private static final String KEY_APP_VERSION_NAME = "key app version name";
    public static final String KEY_CAPTURED_IMAGE = "captured image";
    private static final String KEY_FCM_REGISTRATION_TOKEN = "key fcm registration token";
    private static final String KEY_AVATAR_URL = "key avatar url";
    private static final String KEY_ENABLE_RATING_ITEM = "enable rating item";
    private static final String KEY_ENABLE_UPDATE_DIALOG = "key enable update dialog";
    private static final String KEY_MY_MOBILE_NUMBER = "key my mobile number";
    private static final String KEY_CURRENT_IP = "key current ip";
    private static final String KEY_FCM_TOPICS = "key fcm topic sent";
    private static final String KEY_SHOW_DEBUG_DATA = "show debug data";
    private static final String KEY_TRY_UPDATE_DIALOG = "key try update dialog";
    private static final String KEY_LAST_VERSION_SHOW_UPDATE_DIALOG = "key last version show update";
    private static final String KEY_IMAGE_LOADING_STATE = "key image loading state";
    private static final String KEY_LAST_TIME_UPDATE_DIALOG_SHOW = "last time update dialog show";
    private static final String KEY_DATA_PREFERENCES = "com.velvatia.android.PREFERENCES_DATA";
    private static final String KEY_SETTING_PREFERENCES = "com.velvatia.android.PREFERENCES_SETTING";
    private static final String KEY_USER_NAME = "key username";
    private static final String KEY_GOOGLE_AD_ID = "key google ad id";
    private static final String KEY_GOOGLE_AD_ID_SENT = "key google ad id sent";
    private static final String KEY_GUEST_USER = "guest hash key";
    private static final String KEY_SIGN_IN_WITH_GOOGLE = "sign_in_with_google";
    private static final String KEY_AUTH_TOKEN = "token";
    private static final String KEY_PASSWORD = "key password";
    private static final String KEY_RECEIVE_NOTIFICATION_MODE = "key receive notification mode";
    private static final String KEY_AUTO_NIGHT_MODE = "key auto night mode";
    private static final String KEY_MANUAL_NIGHT_MODE = "key manual night mode";
    private static final String KEY_SHOULD_REFRESH_DASHBOARD = "should refresh dashboard";
    private static final String KEY_COOKIES = "cookies";
    public static final String KEY_LAST_CALL_REQUEST_ON_MEMBER_INFO = "KEY_LAST_CALL_REQUEST_ON_MEMBER_INFO";
    public static final String KEY_LAST_CALL_REQUEST_ON_EXPLORE_TAG_LIST = "KEY_LAST_CALL_REQUEST_ON_EXPLORE_TAG_LIST";
    public static final String KEY_LAST_CALL_REQUEST_ON_CHANNELS = "KEY_LAST_CALL_REQUEST_ON_CHANNELS";
    public static final String KEY_LAST_CALL_REQUEST_ON_INTERESTS = "KEY_LAST_CALL_REQUEST_ON_INTERESTS";
    private static final String KEY_LAST_CALL_REQUEST_ON_BOOKMARKS = "KEY_LAST_CALL_REQUEST_ON_BOOKMARKS";
    private static final String KEY_LOCATION_INFO = "KEY_LOCATION_INFO";
    private static final String KEY_SUGGESTED_CHANNELS = "KEY_SUGGESTED_CHANNELS";

    private static final String KEY_LAST_STORED_ID = "last stored id";
    private static final String KEY_HAS_SEEN_ENGLISH_HELP = "has seen english help";
    private static final String KEY_USER_ANONYMITY = "anonymity";
    private static final String LOGIN_GUEST = "login guest";
    private static final String KEY_AD_SETTING = "key ad setting";
    private static final String KEY_LOCATION_PERMISSION = "key location permission";
    private static final String KEY_SEEN_DETAIL_POSTS = "seen detail post";
    private static final String KEY_OPEN_POST_IN_WEB_VIEW = "open_post_in_web_view";
    private static final String KEY_Help = "help";
    private static final String KEY_AD_SETTINGS = "key ad setting";
    private static final String OPTION_SHOW_SELECT_FRAME = "frame option";
    private static final String KEY_NEWS_RED_IN_CURRENT_SESSION = "news read in current session";

    /**
     * Single backing store for every key. Writes go through edit()...apply(), which updates the
     * in-memory map at once and writes to disk in the background, so a getter called right after a
     * setter sees the new value.
     */
    private final SharedPreferences mPrefs;

    public VelvatiaPreferences(Context context, String prefFileName) {
        // MODE_PRIVATE limits the file to this app. The caller picks the file name, so two
        // instances built with the same name share all values.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);


    }

    @Override
    public boolean shouldRefreshDashboard() {
        return mPrefs.getBoolean(KEY_SHOULD_REFRESH_DASHBOARD, false);
    }


    @Override
    public void setShouldRefreshDashboard(boolean value) {
        mPrefs.edit().putBoolean(KEY_SHOULD_REFRESH_DASHBOARD, value).apply();
    }


    @Override
    public void updateOpenApplicationCount() {
        // Reads the current count (0 when absent) and writes count + 1. For example, a stored 9
        // becomes 10, which is one of the prompt counts in shouldShowRating.
        mPrefs.edit().putInt(KEY_OPEN_APPLICATION_COUNT, getOpenApplicationCount() + 1).apply();
    }

    @Override
    public String getCapturedImageAddress() {
        // Returns null when nothing has been stored, so callers must handle a missing path.
        return mPrefs.getString(KEY_CAPTURED_IMAGE, null);
    }

    @Override
    public void putCapturedImageAddress(String path) {
        mPrefs.edit().putString(KEY_CAPTURED_IMAGE, path).apply();
    }

    @Override
    public String getAppVersionName() {
        return mPrefs.getString(KEY_APP_VERSION_NAME, null);
    }

    @Override
    public void putAppVersionName(String versionName) {
        mPrefs.edit().putString(KEY_APP_VERSION_NAME, versionName).apply();
    }

    @Override
    public boolean wantSeePersian() {
        // The key is a literal that setWantSeePersian repeats. Both must change together, or the
        // flag no longer reads back what was written.
        return mPrefs.getBoolean("want see persian", false);
    }


    @Override
    public boolean showDebugData() {
        return mPrefs.getBoolean(KEY_SHOW_DEBUG_DATA, false);
    }

    @Override
    public void setShowDebugData(boolean showDebugData) {
        mPrefs.edit().putBoolean(KEY_SHOW_DEBUG_DATA, showDebugData).apply();
    }

    @Override
    public void setWantSeePersian(boolean wantSeePersian) {
        mPrefs.edit().putBoolean("want see persian", wantSeePersian).apply();
    }


    @Override
    public void setPushToken(String token) {
        mPrefs.edit().putString(KEY_FCM_REGISTRATION_TOKEN, token).apply();
    }


    @Override
    public void setFetchLocationInfo() {
        // Stores wall-clock milliseconds rather than a boolean. getFetchLocationInfo returns 0
        // until this has been called once, and callers work out the elapsed time themselves.
        mPrefs.edit().putLong(KEY_LOCATION_INFO, System.currentTimeMillis()).apply();
    }

    @Override
    public long getFetchLocationInfo() {
        return mPrefs.getLong(KEY_LOCATION_INFO, 0);
    }

    @Override
    public void setShowLocationPermission(boolean showLocationPermission) {
        mPrefs.edit().putBoolean(KEY_LOCATION_PERMISSION, showLocationPermission).apply();
    }

    @Override
    public boolean showLocationPermission() {
        // Defaults to true, so the permission prompt is allowed on a fresh install until
        // setShowLocationPermission(false) is stored.
        return mPrefs.getBoolean(KEY_LOCATION_PERMISSION, true);
    }

    @Override
    public void setSeenEnglishHelp(boolean interact) {
        mPrefs.edit().putBoolean(KEY_HAS_SEEN_ENGLISH_HELP, interact).apply();
    }

    @Override
    public boolean hasSeenEnglishHelp() {
        return mPrefs.getBoolean(KEY_HAS_SEEN_ENGLISH_HELP, false);
    }

    @Override
    public boolean openPostInWebView() {
        return mPrefs.getBoolean(KEY_OPEN_POST_IN_WEB_VIEW, false);
    }

    @Override
    public void setOpenPostInWebView(boolean openPostInWebView) {
        mPrefs.edit().putBoolean(KEY_OPEN_POST_IN_WEB_VIEW, openPostInWebView).apply();
    }

    @Override
    public void setSeenHelp(boolean seenHelp) {
        // The same literal key is read by hasSeenHelp, so both strings must stay identical.
        mPrefs.edit().putBoolean("help is seen", seenHelp).apply();
    }

    @Override
    public boolean hasSeenHelp() {
        return mPrefs.getBoolean("help is seen", false);
    }


    @Override
    public int getOpenApplicationCount() {
        return mPrefs.getInt(KEY_OPEN_APPLICATION_COUNT, 0);
    }

    @Override
    public boolean shouldShowRating() {
        int openCount = getOpenApplicationCount();

        // Every 50th launch (50, 100, 150, ...) returns true before the opt-out check, so the
        // prompt shows even when getUserWantSeeRating() is false.
        if (openCount >= 50 && openCount % 50 == 0) {
            return true;
        }
        if (!getUserWantSeeRating()) {
            return false;
        }

        // Below 50, the prompt appears only on launches 3, 10 and 25, and only while rating is
        // still enabled. For example, count 10 with rating enabled gives true, and count 11 gives
        // false.
        return openCount == 3 || openCount == 10 || openCount == 25;

    }

    @Override
    public void setFetchInterests() {
        mPrefs.edit().putLong(KEY_LAST_CALL_REQUEST_ON_INTERESTS, System.currentTimeMillis()).apply();
    }

    @Override
    public boolean shouldFetchInterests() {
        // A missing timestamp reads as 0, so the elapsed time equals the full epoch time and the
        // first check after install or logout returns true.
        long lastTimeCall = mPrefs.getLong(KEY_LAST_CALL_REQUEST_ON_INTERESTS, 0);
        // More than 2000 ms must pass. After setFetchInterests at time t, a check at t+1500
        // returns false and one at t+2001 returns true. If the device clock moves backward, the
        // difference goes negative and the check stays false until the clock catches up.
        return System.currentTimeMillis() - lastTimeCall > 2 * 1000;
    }

    @Override
    public void setFetchBookmarks() {
        mPrefs.edit().putLong(KEY_LAST_CALL_REQUEST_ON_BOOKMARKS, System.currentTimeMillis()).apply();
    }

    @Override
    public boolean shouldFetchBookmarks() {
        long lastTimeCall = mPrefs.getLong(KEY_LAST_CALL_REQUEST_ON_BOOKMARKS, 0);
        // Same 2-second window as interests but with its own timestamp key, so bookmarks and
        // interests are limited independently.
        return System.currentTimeMillis() - lastTimeCall > 2 * 1000;
    }

    @Override
    public boolean shouldFetchChannels() {
        // Same pattern with the channels key. setFetchChannels must be called after a request for
        // the window to take effect.
        long lastTimeCall = mPrefs.getLong(KEY_LAST_CALL_REQUEST_ON_CHANNELS, 0);
        return System.currentTimeMillis() - lastTimeCall > 2 * 1000;
    }

    @Override
    public void setFetchChannels() {
        mPrefs.edit().putLong(KEY_LAST_CALL_REQUEST_ON_CHANNELS, System.currentTimeMillis()).apply();
    }

    @Override
    public boolean shouldFetchMemberInfo() {
        long lastTimeCall = mPrefs.getLong(KEY_LAST_CALL_REQUEST_ON_MEMBER_INFO, 0);
        // Member info uses a longer window of 100 seconds (100000 ms).
        return System.currentTimeMillis() - lastTimeCall > 100 * 1000;
    }

    @Override
    public void setFetchMemberInfo() {
        mPrefs.edit().putLong(KEY_LAST_CALL_REQUEST_ON_MEMBER_INFO, System.currentTimeMillis()).apply();
    }

    @Override
    public void setFetchMemberInfo(boolean fetchMember) {
        // Resetting the timestamp forces the next shouldFetchMemberInfo() to return true
        if (fetchMember) {
            mPrefs.edit().putLong(KEY_LAST_CALL_REQUEST_ON_MEMBER_INFO, 0L).apply();
        } else {
            // false behaves like setFetchMemberInfo() and starts a fresh 100-second window from
            // now.
            mPrefs.edit().putLong(KEY_LAST_CALL_REQUEST_ON_MEMBER_INFO, System.currentTimeMillis()).apply();
        }
    }

    @Override
    public boolean shouldFetchExploreTagList() {
        long lastTimeCall = mPrefs.getLong(KEY_LAST_CALL_REQUEST_ON_EXPLORE_TAG_LIST, 0);
        // 60-second window for the explore tag list.
        return System.currentTimeMillis() - lastTimeCall > 60 * 1000;
    }

    @Override
    public void setFetchExploreTagList() {
        mPrefs.edit().putLong(KEY_LAST_CALL_REQUEST_ON_EXPLORE_TAG_LIST, System.currentTimeMillis()).apply();
    }

    @Override
    public boolean shouldFetchSuggestedChannels() {
        long lastTimeCall = mPrefs.getLong(KEY_SUGGESTED_CHANNELS, 0);
        // 10 * 60 * 1000 = 600000 ms, a ten-minute window. Both setFetchSuggestedChannels
        // overloads write this same key.
        return System.currentTimeMillis() - lastTimeCall > 10 * 60 * 1000;
    }

    @Override
    public void setFetchSuggestedChannels() {
        mPrefs.edit().putLong(KEY_SUGGESTED_CHANNELS, System.currentTimeMillis()).apply();
    }

    @Override
    public void setFetchSuggestedChannels(boolean fetchSuggestedChannels) {
        // Resetting the timestamp forces the next shouldFetchSuggestedChannels() to return true
        if (fetchSuggestedChannels) {
            mPrefs.edit().putLong(KEY_SUGGESTED_CHANNELS, 0L).apply();
        } else {
            // false restarts the ten-minute window from now.
            mPrefs.edit().putLong(KEY_SUGGESTED_CHANNELS, System.currentTimeMillis()).apply();
        }
    }

    @Override
    public boolean shouldShowUpdateDialog(int updateDialogVersion) {
        boolean addOn = true;
        // With no stored value, the last shown version reads as 0, so any nonzero version takes
        // the else branch.
        if (updateDialogVersion == getLastVersionUpdateDialogShowed()) {
            // For the same version as the last one shown, the user's stored choice decides. For
            // example, after setUserWantSeeUpdateDialog(false) with version 12 recorded, calling
            // with 12 returns false.
            return getUserWantSeeUpdateDialog();
        } else {
            // A new version re-enables the dialog so an earlier opt-out does not carry over. The
            // last shown version is not written here. Until the caller stores it with
            // setLastVersionUpdateDialogShowed, each call with that version keeps taking this
            // branch and returns true.
            setUserWantSeeUpdateDialog(addOn);
            return true;
        }
    }


    @Override
    public void putUserAnonymity(boolean isAnonymous) {
        mPrefs.edit().putBoolean(KEY_USER_ANONYMITY, isAnonymous).apply();
    }


    @Override
    public boolean isUserAnonymous() {
        // Defaults to true: a user counts as anonymous until putUserAnonymity(false) is stored.
        return mPrefs.getBoolean(KEY_USER_ANONYMITY, true);
    }

    @Override
    public String getGoogleAdId() {
        return mPrefs.getString(KEY_GOOGLE_AD_ID, null);
    }

    @Override
    public void setGoogleAdId(String advertisingId) {
        mPrefs.edit().putString(KEY_GOOGLE_AD_ID, advertisingId).apply();
    }

    @Override
    public void performLogoutPreferences() {
        // clear() removes every key in this file, not only login data. Settings such as night
        // mode, notification state and the open count also return to their defaults.
        mPrefs.edit().clear().apply();
    }

    @Override
    public void setLoginGuest(boolean guest) {
        mPrefs.edit().putBoolean(LOGIN_GUEST, guest).apply();
    }

    @Override
    public void setManualNightMode(boolean manualNightMode) {
        mPrefs.edit().putBoolean(KEY_MANUAL_NIGHT_MODE, manualNightMode).apply();
    }

    @Override
    public void setAutoNightMode(boolean autoNightMode) {
        mPrefs.edit().putBoolean(KEY_AUTO_NIGHT_MODE, autoNightMode).apply();
    }

    @Override
    public boolean isManualNightMode() {
        return mPrefs.getBoolean(KEY_MANUAL_NIGHT_MODE, false);
    }

    @Override
    public boolean isAutoNightMode() {
        return mPrefs.getBoolean(KEY_AUTO_NIGHT_MODE, false);
    }

    @Override
    public boolean receiveNotificationState() {
        // Notifications default to on when no value is stored.
        return mPrefs.getBoolean(KEY_RECEIVE_NOTIFICATION_MODE, true);
    }

    @Override
    public void setReceiveNotificationState(boolean isReceiveNotification) {
         mPrefs.edit().putBoolean(KEY_RECEIVE_NOTIFICATION_MODE, isReceiveNotification).apply();
    }

    @Override
    public boolean loginGuest() {
        return mPrefs.getBoolean(LOGIN_GUEST, false);
    }

    @Override
    public boolean googleAdIdSentToServer() {
        return mPrefs.getBoolean(KEY_GOOGLE_AD_ID_SENT, false);
    }

    @Override
    public void setImageLoadingState(boolean loadLowQualityImage) {
        mPrefs.edit().putBoolean(KEY_IMAGE_LOADING_STATE, loadLowQualityImage).apply();
    }

    @Override
    public boolean imageLoadingState() {
        return mPrefs.getBoolean(KEY_IMAGE_LOADING_STATE, false);
    }

    @Override
    public void setGoogleAdIdSent(boolean isSent) {
        mPrefs.edit().putBoolean(KEY_GOOGLE_AD_ID_SENT, isSent).apply();
    }

    @Override
    public long getMyId() {
        try {
            // Returns -1 when no id is stored. SharedPreferences throws ClassCastException when
            // the key holds a value that is not a long, which leads to the fallback below.
            return mPrefs.getLong("my id", -1);
        } catch (Exception ex) {
            // Older installs may have stored the id as a string
            return Long.valueOf(mPrefs.getString("my id", String.valueOf(-1)));

        }
    }

    @Override
    public void setMyId(long myId) {
        mPrefs.edit().putLong("my id", myId).apply();
    }

    @Override
    public String getAvatarUrl() {
        return mPrefs.getString(KEY_AVATAR_URL, null);
    }

    @Override
    public void putAvatarUrl(String avatarUrl) {
        mPrefs.edit().putString(KEY_AVATAR_URL, avatarUrl).apply();
    }

    @Override
    public boolean getUserWantSeeRating() {
        // Rating is enabled by default. Only an explicit false suppresses the prompts at launches
        // 3, 10 and 25 in shouldShowRating.
        return mPrefs.getBoolean(KEY_ENABLE_RATING_ITEM, true);
    }

    @Override
    public void setUserWantSeeRating(boolean userWantSeeRating) {
        mPrefs.edit().putBoolean(KEY_ENABLE_RATING_ITEM, userWantSeeRating).apply();
    }


    @Override
    public void putKeyTryUpdateDialog(int numberOfTry) {
        mPrefs.edit().putInt(KEY_TRY_UPDATE_DIALOG, numberOfTry).apply();
    }


    @Override
    public int getKeyTryUpdateDialog() {
        return mPrefs.getInt(KEY_TRY_UPDATE_DIALOG, 0);
    }

    @Override
    public void setUserWantSeeUpdateDialog(boolean userWantSeeUpdateDialog) {
        mPrefs.edit().putBoolean(KEY_ENABLE_UPDATE_DIALOG, userWantSeeUpdateDialog).apply();
    }

    @Override
    public boolean getUserWantSeeUpdateDialog() {
        // Defaults to true, the same value shouldShowUpdateDialog writes when a new version
        // arrives.
        return mPrefs.getBoolean(KEY_ENABLE_UPDATE_DIALOG, true);
    }


    @Override
    public void putFcmTopicsSent(boolean isSent) {
        mPrefs.edit().putBoolean(KEY_FCM_TOPICS, isSent).apply();
    }

    @Override
    public boolean fcmTopicsSent() {
        return mPrefs.getBoolean(KEY_FCM_TOPICS, false);
    }

    @Override
    public String getMyMobileNumber() {
        return mPrefs.getString(KEY_MY_MOBILE_NUMBER, null);
    }

    @Override
    public void setMyMobileNumber(String number) {
        mPrefs.edit().putString(KEY_MY_MOBILE_NUMBER, number).apply();
    }

    @Override
    public String getPushToken() {
        return mPrefs.getString(KEY_FCM_REGISTRATION_TOKEN, null);
    }

    @Override
    public String getCurrentIP() {
        // Returns a fixed placeholder text rather than null when no address has been stored, so a
        // null check cannot detect a missing value.
        return mPrefs.getString(KEY_CURRENT_IP, "ip not found.");
    }

    @Override
    public void setCurrentIP(String ip) {
        mPrefs.edit().putString(KEY_CURRENT_IP, ip).apply();
    }

    @Override
    public int getLastVersionUpdateDialogShowed() {
        // 0 when unset. shouldShowUpdateDialog compares the requested version against this value.
        return mPrefs.getInt(KEY_LAST_VERSION_SHOW_UPDATE_DIALOG, 0);
    }

    @Override
    public void setLastVersionUpdateDialogShowed(int last_version_show_update) {
        mPrefs.edit().putInt(KEY_LAST_VERSION_SHOW_UPDATE_DIALOG, last_version_show_update).apply();
    }

    @Override
    public String getAuthToken() {
        return mPrefs.getString(KEY_AUTH_TOKEN, null);
    }

    @Override
    public void setAuthToken(String token) {
        mPrefs.edit().putString(KEY_AUTH_TOKEN, token).apply();
    }

    @Override
    public int getNewsReadInCurrentSession() {
        // Starts at 0. The setter overwrites it with the value given, so incrementing is up to the
        // caller.
        return mPrefs.getInt(KEY_NEWS_RED_IN_CURRENT_SESSION, 0);
    }

    @Override
    public void setNewsReadInCurrentSession(int counter) {
        mPrefs.edit().putInt(KEY_NEWS_RED_IN_CURRENT_SESSION, counter).apply();
    }
}

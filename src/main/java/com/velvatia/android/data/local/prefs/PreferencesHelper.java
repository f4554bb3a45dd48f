/*
 * Declares the reads and writes the app makes against persisted local state: flags for dialogs and
 * display options, stored identity values such as tokens and ids, counters, and timestamps that
 * limit repeat network fetches. VelvatiaPreferences implements it over one SharedPreferences file.
 * Most values come as a getter paired with a setter. The fetch entries instead pair a no-argument
 * setter that records the current time with a should-method that compares the elapsed time against
 * a fixed interval. shouldShowRating and shouldShowUpdateDialog combine several stored values into
 * one decision, and performLogoutPreferences wipes the whole store.
 */
package com.velvatia.android.data.local.prefs;

@SuppressWarnings("All")
public interface PreferencesHelper {
    void updateOpenApplicationCount();

    String getCapturedImageAddress();

    void putCapturedImageAddress(String path);

    String getAppVersionName();

    void putAppVersionName(String versionName);

    void setImageLoadingState(boolean loadLowQualityImage);

    boolean imageLoadingState();

    boolean wantSeePersian();

    void setWantSeePersian(boolean wantSeePersian);

    int getOpenApplicationCount();

    boolean shouldShowRating();

    /**
     * versionIn is compared with the value stored by setLastVersionUpdateDialogShowed. In
     * VelvatiaPreferences a different version re-enables the update dialog as a side effect, so
     * this query also writes.
     */
    boolean shouldShowUpdateDialog(int versionIn);

    boolean showLocationPermission();

    void setShowLocationPermission(boolean showLocationPermission);

    String getPushToken();

    void setPushToken(String token);

    void setAuthToken(String token);

    String getAuthToken();

    long getMyId();

    void setMyId(long myId);

    void setNewsReadInCurrentSession(int size);

    int getNewsReadInCurrentSession();

    String getAvatarUrl();

    void putAvatarUrl(String avatarUrl);

    boolean getUserWantSeeRating();

    void setUserWantSeeRating(boolean userWantSeeRating);

    void putKeyTryUpdateDialog(int numberOfTry);

    int getKeyTryUpdateDialog();

    void setUserWantSeeUpdateDialog(boolean userWantSeeUpdateDialog);

    boolean getUserWantSeeUpdateDialog();

    void putFcmTopicsSent(boolean isSent);

    boolean fcmTopicsSent();

    String getCurrentIP();

    void setCurrentIP(String ip);

    int getLastVersionUpdateDialogShowed();

    void setLastVersionUpdateDialogShowed(int last_version_show_update);

    void setOpenPostInWebView(boolean openPostInWebView);

    boolean openPostInWebView();

    void putUserAnonymity(boolean isAnonymity);

    boolean isUserAnonymous();

    String getGoogleAdId();

    void setGoogleAdId(String advertisingId);

    void performLogoutPreferences();

    void setLoginGuest(boolean guest);

    boolean loginGuest();

    boolean googleAdIdSentToServer();

    void setGoogleAdIdSent(boolean isSent);

    boolean showDebugData();

    void setShowDebugData(boolean showDebugData);

    void setManualNightMode(boolean manualNightMode);

    boolean isManualNightMode();

    void setAutoNightMode(boolean autoNightMode);

    boolean isAutoNightMode();

    void setFetchInterests();

    boolean shouldFetchInterests();

    void setFetchBookmarks();

    boolean shouldFetchBookmarks();

    void setFetchChannels();

    boolean shouldFetchChannels();

    void setFetchExploreTagList();

    boolean shouldFetchExploreTagList();

    void setFetchMemberInfo();


    boolean shouldFetchMemberInfo();

    /**
     * Both overloads use the member-info timestamp. The no-argument form records the current time,
     * while this form with true clears the timestamp so the next shouldFetchMemberInfo() check
     * passes.
     */
    void setFetchMemberInfo(boolean fetchMember);

    void setSeenHelp(boolean seenHelp);

    boolean hasSeenHelp();

    void setFetchSuggestedChannels();

    boolean shouldFetchSuggestedChannels();

    void setSeenEnglishHelp(boolean seenEnglishHelp);

    boolean hasSeenEnglishHelp();


    void setFetchSuggestedChannels(boolean fetchSuggestedChannels);


    void setFetchLocationInfo();

    long getFetchLocationInfo();


    void setShouldRefreshDashboard(boolean value);

    boolean shouldRefreshDashboard();

    String getMyMobileNumber();

    void setMyMobileNumber(String number);


    void setReceiveNotificationState(boolean isReceiveNotification);

    boolean receiveNotificationState();


}

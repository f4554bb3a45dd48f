/*
 * Assigns a DataManager straight to the service's package-private dataManager field, the same
 * field that AndroidInjection fills in onCreate.
 */
package com.velvatia.android.service;

import com.velvatia.android.data.DataManager;

public final class VelvatiaFirebaseMessagingServiceInjector {

    public static void injectDataManager(VelvatiaFirebaseMessagingService velvatiaFirebaseMessagingService, DataManager dataManager) {
        velvatiaFirebaseMessagingService.dataManager = dataManager;
    }
}

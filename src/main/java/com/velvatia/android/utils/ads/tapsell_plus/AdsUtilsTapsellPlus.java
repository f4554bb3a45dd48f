package com.velvatia.android.utils.ads.tapsell_plus;

import android.app.Application;

import com.velvatia.android.data.enums.AdNetworkName;
import com.velvatia.android.data.enums.PackageInstaller;
import com.velvatia.android.data.model.db.AdSettingTapsellPlus;
import com.velvatia.android.data.model.others.AdNetworkTapsellPlus;

/**
 * Process-wide ad settings. Until initialize is called there is no setting and no config, and ads
 * are off.
 */
public class AdsUtilsTapsellPlus {

    private static volatile AdSettingTapsellPlus adSetting;
    private static volatile AdNetworkTapsellPlus adConfig;
    private static volatile PackageInstaller packageInstaller;

    /**
     * Keeps the setting and picks the first Tapsell Plus network that is enabled for the store the
     * app was installed from.
     */
    public static void initialize(AdSettingTapsellPlus setting, Application application, PackageInstaller installer) {
        packageInstaller = installer;
        AdNetworkTapsellPlus config = null;
        if (!setting.isEmpty()) {
            for (AdNetworkTapsellPlus network : setting.adNetworks) {
                if (network != null && "tapsell_plus".equals(network.name) && enabledFor(network, installer)) {
                    config = network;
                    break;
                }
            }
        }
        adConfig = config;
        adSetting = setting;
    }

    private static boolean enabledFor(AdNetworkTapsellPlus network, PackageInstaller installer) {
        if (installer == PackageInstaller.CafeBazaar) return network.cafeBazaar;
        if (installer == PackageInstaller.GooglePlay) return network.googlePlay;
        return true;
    }

    public static AdSettingTapsellPlus getAdSetting() {
        return adSetting;
    }

    /**
     * The chosen network's zone ids and flags, or null before initialize or when no network fits.
     */
    public static AdNetworkTapsellPlus getAdConfig() {
        return adConfig;
    }

    /**
     * TAPSELL_PLUS once a network is chosen, otherwise null.
     */
    public static AdNetworkName getAdNetworkName() {
        return adConfig == null ? null : AdNetworkName.TAPSELL_PLUS;
    }

    /**
     * True when the setting allows ads for this store and a network is chosen. Also sent to the
     * server as the add_ad flag.
     */
    public static boolean isAdsEnabled() {
        AdSettingTapsellPlus setting = adSetting;
        if (setting == null || !setting.haveAds || adConfig == null) return false;
        if (packageInstaller == PackageInstaller.CafeBazaar) return setting.haveAdsBazaar;
        if (packageInstaller == PackageInstaller.GooglePlay) return setting.haveAdsGooglePlay;
        return true;
    }
}

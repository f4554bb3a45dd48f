/*
 * Holds ad settings: per-store on/off flags that default to true, a web-view flag and a list of ad
 * networks.
 */
package com.velvatia.android.data.model.db;

import com.velvatia.android.data.model.others.AdNetworkTapsellPlus;

import java.util.List;

public class AdSettingTapsellPlus {

    public long id = 0;
    public boolean haveAds = true;
    public boolean haveAdsBazaar = true;
    public boolean haveAdsGooglePlay = true;
    public boolean haveAdsMyket = true;
    public boolean haveAdsDirect = true;
    public boolean webView;
    public List<AdNetworkTapsellPlus> adNetworks;

    /**
     * Empty means a null or zero-length network list, whatever the flags say.
     */
    public boolean isEmpty() {
        return adNetworks == null || adNetworks.size() == 0;
    }
}

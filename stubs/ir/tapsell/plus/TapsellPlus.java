// Stand-in for the Tapsell Plus ad SDK (not served here): plain ads made on this machine, nothing reaches outside.
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Answers both ad requests on the main thread after RESPONSE_DELAY_MS with a random response id,
 * failing only on a null or empty zone id, and ignores the Activity and banner type. Each show
 * call looks the id up in ads and shows a plain "Ad" label, and destroyStandardBanner forgets the
 * id. No network request is made.
 */
public class TapsellPlus {

    /** How long a request takes to answer, in milliseconds. */
    static final long RESPONSE_DELAY_MS = 100;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Ads answered and not yet destroyed, by response id. */
    private static final Map<String, TapsellPlusAdModel> ads = new HashMap<>();

    public static void requestNativeAd(Activity activity, String zoneId, AdRequestCallback callback) {
        answer(zoneId, callback);
    }

    public static void requestStandardBannerAd(Activity activity, String zoneId, TapsellPlusBannerType type,
                                               AdRequestCallback callback) {
        answer(zoneId, callback);
    }

    private static void answer(String zoneId, AdRequestCallback callback) {
        mainHandler.postDelayed(() -> {
            if (zoneId == null || zoneId.isEmpty()) {
                callback.error("No zone id");
                return;
            }
            TapsellPlusAdModel ad = new TapsellPlusAdModel(UUID.randomUUID().toString(), zoneId);
            synchronized (ads) {
                ads.put(ad.getResponseId(), ad);
            }
            callback.response(ad);
        }, RESPONSE_DELAY_MS);
    }

    public static AdHolder createAdHolder(Activity activity, ViewGroup container, int layoutId) {
        View template = LayoutInflater.from(activity).inflate(layoutId, container, false);
        return new AdHolder(container, template);
    }

    public static void showNativeAd(Activity activity, String responseId, AdHolder holder, AdShowListener listener) {
        TapsellPlusAdModel ad = find(responseId);
        if (ad == null) {
            listener.onError(new TapsellPlusErrorModel(responseId, "No ad with response id " + responseId));
            return;
        }
        ViewGroup container = holder.getContainer();
        container.removeAllViews();
        if (holder.getTemplate() != null) container.addView(holder.getTemplate());
        container.addView(label(activity, ad));
        listener.onOpened(ad);
    }

    public static void showStandardBannerAd(Context context, String responseId, ViewGroup container,
                                            AdShowListener listener) {
        TapsellPlusAdModel ad = find(responseId);
        if (ad == null || container == null) {
            listener.onError(new TapsellPlusErrorModel(responseId, "No ad with response id " + responseId));
            return;
        }
        container.removeAllViews();
        container.addView(label(context, ad));
        listener.onOpened(ad);
    }

    public static void destroyStandardBanner(Activity activity, String responseId, ViewGroup container) {
        synchronized (ads) {
            if (responseId != null) ads.remove(responseId);
        }
        if (container != null) container.removeAllViews();
    }

    private static TapsellPlusAdModel find(String responseId) {
        synchronized (ads) {
            return responseId == null ? null : ads.get(responseId);
        }
    }

    private static View label(Context context, TapsellPlusAdModel ad) {
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTag(ad.getResponseId());
        return label;
    }
}

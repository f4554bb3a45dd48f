/*
 * Records device facts once, when the class loads: SDK level, model, manufacturer, a fixed version
 * code and a serial number read through system properties. It also provides per-call helpers for
 * the Android ID and for telling tablets from phones. The final static fields keep the values read
 * on first use of the class.
 */
package com.velvatia.android.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Method;

public class AppConstants2 {
    public static final int sdkVersion;
    public static final String model;
    public static final String manufacturer;
    public static final int versionCode;
    public static final String serialNumber;

    static {
        System.getProperty("os.version");
        sdkVersion = Build.VERSION.SDK_INT;
        String brand = Build.BRAND;
        String device = Build.DEVICE;
        model = Build.MODEL;
        String product = Build.PRODUCT;
        manufacturer = Build.MANUFACTURER;
        versionCode = 30501;
        // Holds null when no source gives a non-empty value or when the lookup throws.
        serialNumber = getSerialNumber();
    }

    public static String getAndroidId(Context ctx) {
        String android_id = Settings.Secure.getString(ctx.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return android_id;
    }

    /**
     * Calls SystemProperties.get(String) by reflection and tries the keys in the order shown,
     * moving on while the result is an empty string, then falls back to Build.SERIAL. Any
     * exception is printed and leaves null as the result, and that includes a null result reaching
     * equals.
     */
    public static String getSerialNumber() {
        String serialNumber = null;
        try {
            Class<?> systemProperties;
            systemProperties = Class.forName("android.os.SystemProperties");
            Method get;
            get = systemProperties.getMethod("get", String.class);
            // Get the android serial number
            String value = (String) get.invoke(systemProperties, "gsm.sn1");

            if (value.equals(""))
                value = (String) get.invoke(systemProperties, "ril.serialnumber");
            if (value.equals(""))
                value = (String) get.invoke(systemProperties, "ro.serialno");
            if (value.equals(""))
                value = (String) get.invoke(systemProperties, "sys.serialnumber");
            // If none of the properties worked, use the Build class
            if (value.equals(""))
                value = Build.SERIAL;
            if (!value.equals(""))
                serialNumber = value;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return serialNumber;
    }

    /**
     * True for the large and xlarge size classes. The mask keeps only the size bits; both of those
     * values compare at or above SCREENLAYOUT_SIZE_LARGE, while small and normal fall below it.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}

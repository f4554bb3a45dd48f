package com.velvatia.android.data;

/** Settings read all over the UI; MainPresenter mirrors the stored image-loading mode here. */
public class AppConfig {
    /** True when images are not to be loaded. */
    public static boolean loadingImageState = false;
}

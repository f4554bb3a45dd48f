/*
 * Static wrappers over Android resource lookups: display metrics come from the system Resources
 * rather than any app context, while plain and formatted strings are read through the given
 * context's resources.
 */
package com.velvatia.android.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public class ResourceHelper {
    public static DisplayMetrics getDisplayMetrics2() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static String getString2(@NonNull Context context, @StringRes int resId) {
        return context.getResources().getString(resId);
    }

    public static String getFormattedString(@NonNull Context context, @StringRes int resId, Object... formatArgs) {
        return context.getResources().getString(resId, formatArgs);
    }
}

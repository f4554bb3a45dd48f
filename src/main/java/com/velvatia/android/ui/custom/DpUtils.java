/*
 * Converts density-independent pixels to pixels using the context's display metrics; for example,
 * 16 dp at density 2.0 gives 32 px.
 */
package com.velvatia.android.ui.custom;

import android.content.Context;
import android.util.TypedValue;

public final class DpUtils {

    private DpUtils() {
    }

    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}

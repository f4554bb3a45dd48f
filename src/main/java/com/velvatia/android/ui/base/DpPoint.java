/*
 * Immutable point whose distance method converts the straight-line pixel distance to dp using the
 * system display density.
 */
package com.velvatia.android.ui.base;

import android.content.res.Resources;

public class DpPoint {
    public final float x, y;
    public DpPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    private static float pxToDp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Example: (0,0) to (30,40) is 50 px; at density 2.0 that gives 25.
     */
    public float distanceTo(DpPoint other) {
        float deltaX = other.x - x;
        float deltaY = other.y - y;
        return pxToDp((float) Math.sqrt(deltaX*deltaX + deltaY*deltaY));
    }



}

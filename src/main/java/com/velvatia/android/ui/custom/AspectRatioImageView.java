/*
 * After the normal measure pass, onMeasure keeps the measured width and replaces the height with
 * the width scaled by the drawable's intrinsic height over its intrinsic width. With no drawable
 * or no positive intrinsic width, the normal result stands.
 */
package com.velvatia.android.ui.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that keeps the drawable's aspect ratio: the height follows the measured width.
 */
public class AspectRatioImageView extends AppCompatImageView {

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        // Drawables such as plain colours report -1 as their intrinsic width; skipping them also
        // avoids dividing by zero.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        // Multiplying before dividing keeps integer precision: a 1080 px width with a 400 x 300
        // drawable gives 1080 * 300 / 400 = 810. heightMeasureSpec is ignored, so a fixed height
        // in the layout is overridden.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        setMeasuredDimension(width, height);
    }
}

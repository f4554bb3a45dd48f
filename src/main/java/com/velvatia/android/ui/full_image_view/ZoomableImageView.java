/*
 * Image view that draws through its own matrix. onMeasure fits and centres the drawable, pinch
 * gestures zoom between minScale and maxScale relative to that fitted size, and dragging pans the
 * zoomed image with its edges clamped to the view. The touch code shares touchMode, currentScale
 * and the fitted size, which onMeasure resets, so any re-measure drops the current zoom and pan. A
 * touch that moves less than 3 pixels counts as a click.
 */
package com.velvatia.android.ui.full_image_view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class ZoomableImageView extends AppCompatImageView {

    /**
     * Changed step by step by postScale and postTranslate; onMeasure rebuilds it from scratch.
     */
    private Matrix matrix;
    // We can be in one of these 3 states
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private int touchMode = NONE;
    private PointF lastTouch;
    private PointF startTouch;
    private float minScale;
    private float maxScale;
    /**
     * Zoom factor on top of the fitted scale; 1 means the fitted size.
     */
    private float currentScale;
    private ScaleGestureDetector scaleDetector;
    private float scaledWidth; // Width from matrix
    private float scaledHeight; // Height from matrix
    private float offsetX;
    private float offsetY;
    private float maxPanX;     // Max right pan
    private float maxPanY;     // Max vertical pan
    private float[] matrixValues;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        matrix = new Matrix();
        lastTouch = new PointF();
        startTouch = new PointF();
        minScale = 1f;
        maxScale = 4f;
        currentScale = 1f;
        init(context);
    }

    private int getDrawableHeight() {
        Drawable d = getDrawable();
        if (d != null) {
            return d.getIntrinsicHeight();
        } else {
            return 0;
        }
    }

    private int getDrawableWidth() {
        Drawable d = getDrawable();
        if (d != null) {
            return d.getIntrinsicWidth();
        } else {
            return 0;
        }
    }


    private void init(Context context) {
        super.setClickable(true);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        matrixValues = new float[9];
        // The MATRIX scale type makes ImageView draw with this matrix instead of its own scaling.
        setImageMatrix(matrix);
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int drawableHeight = getDrawableHeight();
        int drawableWidth = getDrawableWidth();

        float scale, redundantXSpace, redundantYSpace;

        float width = getMeasuredWidth();
        float height = getMeasuredHeight();
        //Fit to screen.
        if (width > height) {
            // Both branches take the smaller ratio, so the whole drawable fits. Example: a 1080 by
            // 1920 view and a 2000 by 1000 drawable give min(0.54, 1.92) = 0.54, a 1080 by 540
            // image, and a vertical shift of (1920 - 540) / 2 = 690.
            scale = Math.min(height / drawableHeight, width / drawableWidth);
        } else {
            scale = Math.min(width / drawableWidth, height / drawableHeight);
        }

        matrix.setScale(scale, scale);
        currentScale = 1f;

        // Center the image

        scaledWidth = drawableWidth * scale;
        scaledHeight = drawableHeight * scale;
        redundantYSpace = (height - scaledHeight);
        redundantXSpace = (width - scaledWidth);
        offsetY = height - scaledHeight;
        offsetX = width - scaledWidth;

        matrix.postTranslate(redundantXSpace / 2, redundantYSpace / 2);
        setImageMatrix(matrix);
    }

    /**
     * Set the maximum zoom multiple, default is 4.0f, default minimum is 1.0f
     */
    public void setMaxZoom(float max) {
        // Takes effect on the next scale step; a current scale already above the new maximum is
        // not pulled back.
        maxScale = max;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            touchMode = ZOOM;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float mScaleFactor = detector.getScaleFactor();
            float newScale = currentScale * mScaleFactor;
            // Steps that would land outside the open range are dropped whole, so once zoomed the
            // scale never returns to exactly minScale. With the defaults, 3.9 times 1.05 gives
            // 4.095 and is ignored, and 1.02 times 0.97 gives about 0.99 and is also ignored.
            if (newScale < maxScale && newScale > minScale) {
                currentScale = newScale;
                float width = getWidth();
                float height = getHeight();
                // How far the image may move left or up before its far edge passes the view's
                // edge; negative while the zoomed image is smaller than the view.
                maxPanX = scaledWidth * currentScale - width;
                maxPanY = scaledHeight * currentScale - height;

                float scaleX = scaledWidth * currentScale;
                float scaleY = scaledHeight * currentScale;
                // While either zoomed side is no larger than the view, zoom around the view
                // centre; once both exceed it, zoom around the fingers.
                if (scaleX <= width || scaleY <= height) {
                    matrix.postScale(mScaleFactor, mScaleFactor, width / 2, height / 2);
                } else
                    matrix.postScale(mScaleFactor, mScaleFactor, detector.getFocusX(),
                            detector.getFocusY());
            }
            // Returning true even for a rejected step makes the detector measure the next factor
            // from the current span.
            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Runs first so onScaleBegin can switch to ZOOM before the switch below sees this event.
        scaleDetector.onTouchEvent(event);
        matrix.getValues(matrixValues);
        float x = matrixValues[Matrix.MTRANS_X];
        float y = matrixValues[Matrix.MTRANS_Y];
        PointF point = new PointF(event.getX(), event.getY());

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch.set(event.getX(), event.getY());
                startTouch.set(lastTouch);
                touchMode = DRAG;
                break;

            case MotionEvent.ACTION_MOVE:
                // Moves are ignored unless zooming, or dragging with the scale above minScale, so
                // an unzoomed image cannot be dragged.
                if (touchMode != ZOOM && (touchMode != DRAG || currentScale <= minScale)) {
                    break;
                }

                // Deltas use the first pointer's position, so a two-finger zoom also pans by that
                // finger's movement.
                float deltaX = point.x - lastTouch.x;
                float deltaY = point.y - lastTouch.y;
                float scaleWidth;
                float scaleHeight;
                float fixTransX = 0.0f;
                float fixTransY = 0.0f;
                scaleWidth = Math.round(scaledWidth * currentScale);
                scaleHeight = Math.round(scaledHeight * currentScale);

                // On an axis where the zoomed image is narrower than the view there is no
                // movement, and on an axis where it is larger the movement is clamped; when both
                // sides are smaller the delta is applied unchanged.
                if (scaleWidth < getWidth() && scaleHeight < getHeight()) {
                    // image fits in both directions: no correction
                } else if (scaleWidth < getWidth()) {
                    deltaX = 0;
                    fixTransX = 0;
                    fixTransY = 1;
                } else if (scaleHeight < getHeight()) {
                    deltaY = 0;
                    fixTransX = 1;
                } else {
                    fixTransX = 1;
                    fixTransY = 1;
                }

                if (fixTransY == 1) {
                    // Keeps the translation between -maxPanY and 0. Example: with y = -100 and
                    // maxPanY = 300, a delta of 150 becomes 100, so the top edge stops at 0, and a
                    // delta of -250 becomes -200, so the bottom edge stops at -300.
                    if (y + deltaY > 0)
                        deltaY = -y;
                    else if (y + deltaY < -maxPanY)
                        deltaY = -(y + maxPanY);
                }

                if (fixTransX == 1) {
                    if (x + deltaX > 0)
                        deltaX = -x;
                    else if (x + deltaX < -maxPanX)
                        deltaX = -(x + maxPanX);
                }

                matrix.postTranslate(deltaX, deltaY);
                // The next move is measured from here, so deltas are per event rather than per
                // gesture.
                lastTouch.set(point.x, point.y);
                break;

            case MotionEvent.ACTION_UP:
                touchMode = NONE;
                int xDiff = (int) Math.abs(point.x - startTouch.x);
                int yDiff = (int) Math.abs(point.y - startTouch.y);
                if (xDiff < 3 && yDiff < 3)
                    performClick();
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                lastTouch.set(event.getX(), event.getY());
                startTouch.set(lastTouch);
                touchMode = ZOOM;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // The remaining finger cannot pan until another pointer goes down or a new gesture
                // starts.
                touchMode = NONE;
                break;
        }
        setImageMatrix(matrix);
        invalidate();
        // Consuming ACTION_DOWN is what lets this view receive the moves and release that follow.
        return true; // indicate event was handled
    }

}

// Stand-in for ExoPlayer's AspectRatioFrameLayout: its resize modes.
package com.google.android.exoplayer2.ui;

public class AspectRatioFrameLayout {
    public static final int RESIZE_MODE_FIXED_HEIGHT = 2;
}

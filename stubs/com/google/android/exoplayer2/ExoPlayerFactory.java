// Stand-in for ExoPlayer's ExoPlayerFactory.
package com.google.android.exoplayer2;

import android.content.Context;

public class ExoPlayerFactory {
    public static SimpleExoPlayer newSimpleInstance(Context context) {
        // Context ignored; ExoPlayer builds its renderers from it.
        return new SimpleExoPlayer();
    }
}

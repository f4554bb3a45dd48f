// Stand-in for ExoPlayer's ProgressiveMediaSource: the address of a media file.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

public class ProgressiveMediaSource {
    private final Uri uri;

    ProgressiveMediaSource(Uri uri) {
        this.uri = uri;
    }

    public static class Factory {
        /**
         * Factory ignored; ExoPlayer loads the media through it.
         */
        public Factory(DefaultHttpDataSourceFactory dataSourceFactory) {
        }

        public ProgressiveMediaSource createMediaSource(Uri uri) {
            return new ProgressiveMediaSource(uri);
        }
    }
}

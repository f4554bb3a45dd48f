// Stand-in for ExoPlayer's DefaultHttpDataSource: its default timeouts.
package com.google.android.exoplayer2.upstream;

public class DefaultHttpDataSource {
    public static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = 8000;
    public static final int DEFAULT_READ_TIMEOUT_MILLIS = 8000;
}

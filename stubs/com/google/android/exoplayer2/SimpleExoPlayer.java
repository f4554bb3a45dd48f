// Stand-in for ExoPlayer's SimpleExoPlayer: keeps play state and position and tells its listeners on the main thread; it decodes and fetches nothing.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new ArrayList<>();
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long position;
    /** Clock time at which play last started, while playing. */
    private long playingSince;

    SimpleExoPlayer() {
    }

    public void prepare(ProgressiveMediaSource mediaSource) {
        // Goes straight to ready with nothing loaded, whereas ExoPlayer first passes through
        // STATE_BUFFERING.
        playbackState = STATE_READY;
        notifyListeners();
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        position = getCurrentPosition();
        this.playWhenReady = playWhenReady;
        playingSince = SystemClock.uptimeMillis();
        notifyListeners();
    }

    public long getCurrentPosition() {
        return isPlaying() ? position + SystemClock.uptimeMillis() - playingSince : position;
    }

    public void seekTo(long positionMs) {
        position = positionMs;
        // No listener hears of the seek, whereas ExoPlayer reports it as a position discontinuity.
        playingSince = SystemClock.uptimeMillis();
    }

    public void release() {
        playbackState = STATE_IDLE;
        playWhenReady = false;
        listeners.clear();
    }

    private void notifyListeners() {
        boolean ready = playWhenReady;
        int state = playbackState;
        boolean playing = isPlaying();
        mainHandler.post(() -> {
            for (EventListener listener : new ArrayList<>(listeners)) {
                listener.onPlayerStateChanged(ready, state);
                listener.onIsPlayingChanged(playing);
            }
        });
    }
}

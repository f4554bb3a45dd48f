// Stand-in for ExoPlayer's PlayerView: a plain frame holding the player and the app's controls (layout exo_player_control_view); it draws no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private Player player;
    private int resizeMode;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The app's own control layout, under the name that overrides the player's default controls
        int controls = getResources().getIdentifier("exo_player_control_view", "layout", context.getPackageName());
        if (controls != 0) inflate(context, controls, this);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }
}

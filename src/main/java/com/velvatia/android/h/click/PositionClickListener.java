/*
 * Click listener that carries a position fixed at construction and passes it, together with the
 * clicked view, to a PositionClickCallback.
 */
package com.velvatia.android.h.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public interface PositionClickCallback {
        void onPositionClick(int position, View view);
    }

    final PositionClickCallback callback;

    final int position;

    public PositionClickListener(PositionClickCallback callback, int position) {

        this.callback = callback;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        // Runs on every click with the same position; a null callback throws NullPointerException
        // here.
        callback.onPositionClick(position, v);
    }

}

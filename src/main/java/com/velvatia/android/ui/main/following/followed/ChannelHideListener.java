/*
 * Receives a channel being hidden from the followed list, together with its row position.
 */
package com.velvatia.android.ui.main.following.followed;

import com.velvatia.android.data.model.db.Channel;

public interface ChannelHideListener {
    void onChannelHidden(Channel item, int pos);
}

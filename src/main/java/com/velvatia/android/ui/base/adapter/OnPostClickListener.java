/*
 * Receives a clicked post along with the ReceiverName the caller passes.
 */
package com.velvatia.android.ui.base.adapter;

import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.LitePost;

public interface OnPostClickListener {

    void onPostClicked(LitePost liteTopic, ReceiverName receiver);
}

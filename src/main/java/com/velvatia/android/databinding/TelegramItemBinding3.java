/*
 * Declares the eleven view references and the bindable TelegramItemViewModel field of a message
 * item layout, leaving setMessage to a subclass. The constructor forwards the observable slot
 * count to ViewDataBinding and then stores each view it receives in the same-named final field. A
 * subclass therefore supplies the views once, in this parameter order, and they cannot be replaced
 * later.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TelegramItemBinding3 extends ViewDataBinding {

    @Bindable
    protected com.velvatia.android.ui.base.recyclerview.telegram.TelegramItemViewModel mMessage;

    /**
     * The parameters are matched to fields only by position. A subclass that passes two views of
     * the same type in swapped order, such as nameText and timeText or mediaImage and badgeImage,
     * still compiles but binds them to the wrong fields.
     */
    protected TelegramItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, RoundedImageView avatar, LinearLayout contentLayout
        , TextView nameText, TextView timeText, RelativeLayout replyLayout
        , ImageView mediaImage, TextView countText, ImageView badgeImage, CardView cardView
        , CircleImageView profileImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.replyLayout = replyLayout;
        this.mediaImage = mediaImage;
        this.countText = countText;
        this.badgeImage = badgeImage;
        this.cardView = cardView;
        this.profileImage = profileImage;
    }

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final RelativeLayout replyLayout;

    @NonNull
    public final ImageView mediaImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CircleImageView profileImage;

    public abstract void setMessage(
        @Nullable com.velvatia.android.ui.base.recyclerview.telegram.TelegramItemViewModel message);
}

/*
 * Binds one message card to a TelegramItemViewModel through eight observable fields on it, each
 * watched in its own slot 0 to 7 with a matching bit 0x1 to 0x80 in mDirtyFlags. setMessage adds
 * 0x100 and invalidateAll sets 0x200, and every per-field mask contains both bits, so either one
 * re-reads and re-registers all eight fields. executeBindings reads only the fields whose bits are
 * set and pushes their values into visibility, text, max-line and image-loading calls, each
 * guarded by the same mask as its read. Clicks on cardView and mediaImage come back to
 * onPositionClick with ids 1 and 2, which call onClick or onActionClick on the current message.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvatia.android.R;
import com.velvatia.android.h.click.PositionClickListener;
import com.velvatia.android.ui.base.recyclerview.telegram.TelegramItemViewModel;
import com.velvatia.android.utils.BindingUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class TelegramItemBinding4 extends TelegramItemBinding3 implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // badge_container has no binding tag, so this table is how mapBindings places it at index
        // 11; it is only handed to the superclass.
        sViewsWithIds.put(R.id.badge_container, 11);
    }

    // views
    @NonNull
    private final ImageView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    // Other fields
    private long mDirtyFlags = -1L;

    public TelegramItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve views: indices 0 to 10 are found by binding tag, index 11 through the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TelegramItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed slots, matching the eight cases in onFieldChange. Index 3 is
        // not passed to the superclass and is kept here as mboundView2.
        super(bindingComponent, root, 8
                , (RelativeLayout) bindings[8]
                , (RoundedImageView) bindings[6]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[10]
                , (TextView) bindings[7]
                , (ImageView) bindings[2]
                , (CardView) bindings[1]
                , (CircleImageView) bindings[11]
        );
        // Eleven views, indices 0 to 10, have their tags cleared once mapBindings has located
        // them.
        this.rootLayout.setTag(null);
        this.badgeImage.setTag(null);
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.cardView.setTag(null);
        // Its visibility follows isVideo, watched in slot 0.
        this.mboundView2 = (ImageView) bindings[3];
        this.mboundView2.setTag(null);
        this.mediaImage.setTag(null);
        this.countText.setTag(null);
        this.avatar.setTag(null);
        this.profileImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Both listeners share this callback; executeBindings puts id 1 on cardView and id 2 on
        // mediaImage, and onPositionClick tells them apart by id.
        mCallback2 = new PositionClickListener(this, 2);
        // Replaces the initial -1 with 0x200 alone, and the first pass then reads every field and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled; any other id returns false.
        if (2 == variableId) {
            setMessage((TelegramItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable TelegramItemViewModel Message) {
        this.mMessage = Message;
        synchronized (this) {
            // 0x100 is in every per-field mask, so a new message re-reads and re-registers all
            // eight fields but leaves the click listeners alone.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is the only bit that attaches the click listeners, and it also lies in every
            // per-field mask.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the ones given to updateRegistration in executeBindings; each case
        // ORs bit 1 shifted left by the slot into mDirtyFlags, so slot 5 gives 0x20.
        switch (localFieldId) {
            case 0:
                return onChangeMessageSelectedBoolean((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeMessageVisibleBoolean((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeMessageFlagBoolean((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeMessageTitleField((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeMessageDateField((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeMessageSubtitleField((ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeMessageCountField((ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeMessageTextField((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessageSelectedBoolean(ObservableBoolean MessageSelectedBoolean, int fieldId) {
        // Only fieldId 0 marks the bit; returning true asks for a rebind. The other seven handlers
        // follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageVisibleBoolean(ObservableBoolean MessageVisibleBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageFlagBoolean(ObservableBoolean MessageFlagBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageTitleField(ObservableField<java.lang.String> MessageTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageDateField(ObservableField<java.lang.String> MessageDateField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageSubtitleField(ObservableField<java.lang.String> MessageSubtitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageCountField(ObservableField<java.lang.String> MessageCountField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageTextField(ObservableField<java.lang.String> MessageTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TelegramItemViewModel messageViewModel = mMessage;
        java.lang.String messageTitleFieldGet = null;
        java.lang.String messageDateFieldGet = null;
        java.lang.String messageSubtitleFieldGet = null;
        java.lang.String messageCountFieldGet = null;
        java.lang.String messageTextFieldGet = null;
        ObservableBoolean messageSelectedBoolean = null;
        ObservableBoolean messageVisibleBoolean = null;
        ObservableBoolean messageFlagBoolean = null;
        ObservableField<java.lang.String> messageTitleField = null;
        ObservableField<java.lang.String> messageDateField = null;
        ObservableField<java.lang.String> messageSubtitleField = null;
        ObservableField<java.lang.String> messageCountField = null;
        ObservableField<java.lang.String> messageTextField = null;
        boolean messageSelectedBooleanGet = false;
        boolean messageVisibleBooleanGet = false;
        boolean messageFlagBooleanGet = false;
        int messageSelectedBooleanViewVISIBLEViewGONE = 0;
        int messageVisibleBooleanInt4Int10 = 0;
        int messageVisibleBooleanViewVISIBLEViewGONE = 0;
        int messageFlagBooleanViewVISIBLEViewGONE = 0;
        int messageFlagBooleanViewVISIBLEViewINVISIBLE = 0;

        // 0x3ff is the union of all ten bits.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 is the isVideo bit plus the message and invalidate bits; every later block
            // uses the same pattern with its own field bit.
            if ((dirtyFlags & 0x301L) != 0) {
                if (messageViewModel != null) {
                    // read message.selectedBoolean
                    messageSelectedBoolean = messageViewModel.isVideo;
                }
                // Registering slot 0 routes later isVideo changes to case 0 of onFieldChange; with
                // a null message the value stays false.
                updateRegistration(0, messageSelectedBoolean);
                if (messageSelectedBoolean != null) {
                    // read message.selectedBoolean.get()
                    messageSelectedBooleanGet = messageSelectedBoolean.get();
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if (messageSelectedBooleanGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Example: isVideo true gives VISIBLE for mboundView2, while false or a missing
                // field gives GONE.
                messageSelectedBooleanViewVISIBLEViewGONE = messageSelectedBooleanGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (messageViewModel != null) {
                    // read message.visibleBoolean
                    messageVisibleBoolean = messageViewModel.loading;
                }
                // loading is watched in slot 1 and drives two views at once: countText's line
                // limit and profileImage's visibility.
                updateRegistration(1, messageVisibleBoolean);
                if (messageVisibleBoolean != null) {
                    // read message.visibleBoolean.get()
                    messageVisibleBooleanGet = messageVisibleBoolean.get();
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (messageVisibleBooleanGet) {
                        dirtyFlags |= 0x8000L | 0x20000L;
                    } else {
                        dirtyFlags |= 0x4000L | 0x10000L;
                    }
                }
                // the preview shows 4 lines when expanded, 10 otherwise
                messageVisibleBooleanInt4Int10 = messageVisibleBooleanGet ? 4 : 10;
                // Example: loading true gives countText at most 4 lines with profileImage VISIBLE;
                // false or missing gives 10 lines with it GONE.
                messageVisibleBooleanViewVISIBLEViewGONE = messageVisibleBooleanGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (messageViewModel != null) {
                    // read message.flagBoolean
                    messageFlagBoolean = messageViewModel.showMedia;
                }
                // showMedia, watched in slot 2, drives both rootLayout and contentLayout.
                updateRegistration(2, messageFlagBoolean);
                if (messageFlagBoolean != null) {
                    // read message.flagBoolean.get()
                    messageFlagBooleanGet = messageFlagBoolean.get();
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (messageFlagBooleanGet) {
                        dirtyFlags |= 0x800L | 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x1000L;
                    }
                }
                // When showMedia is false rootLayout becomes GONE but contentLayout only
                // INVISIBLE, so contentLayout still takes up its space in the layout.
                messageFlagBooleanViewVISIBLEViewGONE = messageFlagBooleanGet ? View.VISIBLE : View.GONE;
                messageFlagBooleanViewVISIBLEViewINVISIBLE = messageFlagBooleanGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (messageViewModel != null) {
                    // read message.titleField
                    messageTitleField = messageViewModel.channelName;
                }
                // Slots 3 to 7 hold the string fields; a null message or null field leaves the
                // value null, and that null is passed on to the text or image call as is.
                updateRegistration(3, messageTitleField);
                if (messageTitleField != null) {
                    messageTitleFieldGet = messageTitleField.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (messageViewModel != null) {
                    // read message.dateField
                    messageDateField = messageViewModel.time;
                }
                updateRegistration(4, messageDateField);
                if (messageDateField != null) {
                    messageDateFieldGet = messageDateField.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (messageViewModel != null) {
                    // read message.subtitleField
                    messageSubtitleField = messageViewModel.channelAvatarUrl;
                }
                updateRegistration(5, messageSubtitleField);
                if (messageSubtitleField != null) {
                    messageSubtitleFieldGet = messageSubtitleField.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (messageViewModel != null) {
                    // read message.countField
                    messageCountField = messageViewModel.imageUrl;
                }
                updateRegistration(6, messageCountField);
                if (messageCountField != null) {
                    messageCountFieldGet = messageCountField.get();
                }
            }
            // summary feeds countText's text, while its line limit comes from loading above.
            if ((dirtyFlags & 0x380L) != 0) {
                if (messageViewModel != null) {
                    // read message.textField
                    messageTextField = messageViewModel.summary;
                }
                updateRegistration(7, messageTextField);
                if (messageTextField != null) {
                    messageTextFieldGet = messageTextField.get();
                }
            }
        }
        // Each write below checks the same mask as the read that produced its value, so a view is
        // touched only when its source changed or the whole binding was reset.
        if ((0x304L & dirtyFlags) != 0) {
            this.rootLayout.setVisibility(messageFlagBooleanViewVISIBLEViewGONE);
            this.contentLayout.setVisibility(messageFlagBooleanViewVISIBLEViewINVISIBLE);
        }
        if ((0x320L & dirtyFlags) != 0) {
            // badgeImage is loaded from channelAvatarUrl, watched in slot 5.
            BindingUtils.loadImageUrl(this.badgeImage, messageSubtitleFieldGet);
        }
        if ((0x308L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameText, messageTitleFieldGet);
        }
        if ((0x310L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.timeText, messageDateFieldGet);
        }
        if ((0x200L & dirtyFlags) != 0) {
            // Attached only on bit 0x200, that is at construction and on invalidateAll; a new
            // message needs no re-attach, because the handlers read mMessage at click time.
            this.cardView.setOnClickListener(mCallback1);
            this.mediaImage.setOnClickListener(mCallback2);
        }
        if ((0x301L & dirtyFlags) != 0) {
            this.mboundView2.setVisibility(messageSelectedBooleanViewVISIBLEViewGONE);
        }
        if ((0x302L & dirtyFlags) != 0) {
            // The line limit and profileImage's visibility both come from loading.
            this.countText.setMaxLines(messageVisibleBooleanInt4Int10);
            this.profileImage.setVisibility(messageVisibleBooleanViewVISIBLEViewGONE);
        }
        if ((0x380L & dirtyFlags) != 0) {
            // countText's text follows summary, independently of its line limit above.
            TextViewBindingAdapter.setText(this.countText, messageTextFieldGet);
        }
        if ((0x340L & dirtyFlags) != 0) {
            // avatar is loaded from imageUrl, watched in slot 6.
            BindingUtils.loadImageUrl(this.avatar, messageCountFieldGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int id, View view) {
        // An id other than 1 or 2 does nothing, and a null message turns either click into a
        // no-op.
        switch (id) {
            case 1: {
                TelegramItemViewModel messageViewModel = mMessage;
                // messageViewModel != null
                boolean messageViewModelJavaLangObjectNull = false;

                messageViewModelJavaLangObjectNull = (messageViewModel) != (null);
                if (messageViewModelJavaLangObjectNull) {

                    // Reached from the cardView listener, id 1.
                    messageViewModel.onClick();
                }
                break;
            }
            case 2: {
                TelegramItemViewModel messageViewModel = mMessage;
                // messageViewModel != null
                boolean messageViewModelJavaLangObjectNull = false;

                messageViewModelJavaLangObjectNull = (messageViewModel) != (null);
                if (messageViewModelJavaLangObjectNull) {

                    // Reached from the mediaImage listener, id 2.
                    messageViewModel.onActionClick();
                }
                break;
            }
        }
    }
}

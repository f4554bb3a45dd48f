/*
 * Binds one list item view to a TwitterItemViewModel held in the inherited tweet field. setTweet
 * and the observable callbacks only record bits in mDirtyFlags; executeBindings later takes and
 * clears those bits, re-registers each observable it reads, and pushes visibility, text and image
 * URLs into the views. Bits 0x1 to 0x80 stand for the eight observable slots, 0x100 for a new
 * tweet and 0x200 for a full invalidation, so each view section reruns only when one of its inputs
 * changed. Clicks on the root and the bookmark icon pass through two PositionClickListener objects
 * into onPositionClick, which forwards them to the current tweet.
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
import com.velvatia.android.ui.base.recyclerview.twitter.TwitterItemViewModel;
import com.velvatia.android.utils.BindingUtils;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public class ArticleItemBinding extends TwitterItemBinding implements PositionClickListener.PositionClickCallback {

    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that mapBindings places by resource id: ImageLoadingCard goes to slot 11 and Options
     * to slot 12, which are the last two views handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.ImageLoadingCard, 11);
        sViewsWithIds.put(R.id.Options, 12);
    }

    /**
     * Slot 7 of the bindings array, which is not passed to the superclass and so is kept here; its
     * visibility follows viewModel.video.
     */
    @NonNull
    private final ImageView overlayImage;
    /**
     * Root click listener, created with position 1, which onPositionClick turns into
     * tweet.onClick().
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bookmark icon listener, created with position 2, which onPositionClick turns into
     * tweet.onDetails().
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    
    

    /**
     * 13 is the size of the bindings array, covering slots 0 to 12 that the private constructor
     * reads.
     */
    public ArticleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
    }
    private ArticleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view becomes which superclass field. The 8 matches the
        // observable slots 0 to 7 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (RelativeLayout) bindings[8]
            , (RoundedImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[10]
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            , (CardView) bindings[5]
            , (TextView) bindings[11]
            , (ImageView) bindings[12]
            );
        // Tags on the bound views are reset to null once the views are stored.
        this.contentLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.headerLayout.setTag(null);
        this.channelNameText.setTag(null);
        this.dateText.setTag(null);
        this.root.setTag(null);
        this.overlayImage = (ImageView) bindings[7];
        this.overlayImage.setTag(null);
        this.bookmarkIcon.setTag(null);
        this.captionText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.imageCard.setTag(null);
        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new PositionClickListener(this, 2);
        mCallback4 = new PositionClickListener(this, 1);
        // Schedules the first full bind; the click listeners are only attached in a pass that sees
        // bit 0x200.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is inside every mask executeBindings tests, so
                // this bit alone makes every section run, including the one that attaches
                // listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that exists before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id changes nothing and returns false
        // so the caller knows it was not handled. A value of the wrong type fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setTweet((TwitterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTweet(@Nullable TwitterItemViewModel Tweet) {
        this.tweet = Tweet;
        synchronized(this) {
            // Bit 0x100 is in every section mask (0x301 to 0x380), so a new tweet rereads all
            // eight observables and moves the listeners to the new model's fields. With null, each
            // slot is unregistered and the views get their defaults.
            mDirtyFlags |= 0x100L;
        }
        // Reports property 2 as changed before scheduling the rebind, so observers of this binding
        // learn about the new tweet.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; slot n sets bit
        // 1 << n, so only the matching view section reruns. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlagC((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFlagB((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelVisibleA((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAuthor((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelDate((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelFooter((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, registered to viewModel.video. fieldId 0 is the whole-value change an
     * ObservableBoolean reports when set; returning true asks for a rebind.
     */
    private boolean onChangeViewModelFlagC(ObservableBoolean ViewModelFlagC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, registered to viewModel.imageLoading; sets bit 0x2.
     */
    private boolean onChangeViewModelFlagB(ObservableBoolean ViewModelFlagB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, registered to viewModel.visible; bit 0x4 drives both headerLayout and contentLayout.
     */
    private boolean onChangeViewModelVisibleA(ObservableBoolean ViewModelVisibleA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, registered to viewModel.channelName; sets bit 0x8.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, registered to viewModel.date; sets bit 0x10.
     */
    private boolean onChangeViewModelAuthor(ObservableField<String> ViewModelAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, registered to viewModel.avatarUrl; sets bit 0x20.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, registered to viewModel.imageUrl; sets bit 0x40.
     */
    private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, registered to viewModel.summary; sets bit 0x80.
     */
    private boolean onChangeViewModelFooter(ObservableField<String> ViewModelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the tweet once so every section in this pass uses the same model even if setTweet
        // runs meanwhile.
        TwitterItemViewModel viewModel = this.tweet;
        int overlayVisibility = 0;
        int loadingVisibility = 0;
        int bottomVisibility = 0;
        int actionsVisibility = 0;
        String channelNameText = null;
        String dateText = null;
        String avatarUrl = null;
        String imageUrl = null;
        String summaryText = null;

        // 0x3ff covers every input bit: the slots 0x1 to 0x80, 0x100 for the tweet and 0x200 for
        // invalidation.
        if ((dirtyFlags & 0x3ffL) != 0) {
                // Example: viewModel.video.set(true) sets only 0x1, so of all the sections only
                // this one and the overlayImage update run.
                if ((dirtyFlags & 0x301L) != 0) {
                    ObservableBoolean viewModelOverlayVisible = null;
                    if (viewModel != null) {
                        viewModelOverlayVisible = viewModel.video;
                    }
                    // Re-registering on every pass moves the listener to the current model's
                    // observable, or drops it when the model or field is null.
                    updateRegistration(0, viewModelOverlayVisible);
                    boolean overlayVisible = false;
                    if (viewModelOverlayVisible != null) {
                        overlayVisible = viewModelOverlayVisible.get();
                    }
                    // mark which branch of the visibility expression was taken
                    if ((dirtyFlags & 0x301L) != 0) {
                        if (overlayVisible) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // A null model or field yields false, so overlayImage becomes GONE.
                    overlayVisibility = overlayVisible ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    ObservableBoolean viewModelImageLoading = null;
                    if (viewModel != null) {
                        viewModelImageLoading = viewModel.imageLoading;
                    }
                    updateRegistration(1, viewModelImageLoading);
                    boolean imageLoading = false;
                    if (viewModelImageLoading != null) {
                        imageLoading = viewModelImageLoading.get();
                    }
                    if ((dirtyFlags & 0x302L) != 0) {
                        if (imageLoading) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // imageCard is shown only while imageLoading is true; otherwise it is GONE.
                    loadingVisibility = imageLoading ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    ObservableBoolean viewModelActionsVisible = null;
                    if (viewModel != null) {
                        viewModelActionsVisible = viewModel.visible;
                    }
                    updateRegistration(2, viewModelActionsVisible);
                    boolean actionsVisible = false;
                    if (viewModelActionsVisible != null) {
                        actionsVisible = viewModelActionsVisible.get();
                    }
                    if ((dirtyFlags & 0x304L) != 0) {
                        if (actionsVisible) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // Example: visible false gives the header INVISIBLE, which keeps its space,
                    // and the content GONE, which removes it; true shows both.
                    actionsVisibility = actionsVisible ? View.VISIBLE : View.INVISIBLE;
                    bottomVisibility = actionsVisible ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    ObservableField<String> viewModelChannelName = null;
                    if (viewModel != null) {
                        viewModelChannelName = viewModel.channelName;
                    }
                    updateRegistration(3, viewModelChannelName);
                    if (viewModelChannelName != null) {
                        channelNameText = viewModelChannelName.get();
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    ObservableField<String> viewModelDate = null;
                    if (viewModel != null) {
                        viewModelDate = viewModel.date;
                    }
                    updateRegistration(4, viewModelDate);
                    if (viewModelDate != null) {
                        dateText = viewModelDate.get();
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    ObservableField<String> viewModelAvatarUrl = null;
                    if (viewModel != null) {
                        viewModelAvatarUrl = viewModel.avatarUrl;
                    }
                    updateRegistration(5, viewModelAvatarUrl);
                    if (viewModelAvatarUrl != null) {
                        avatarUrl = viewModelAvatarUrl.get();
                    }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    ObservableField<String> viewModelImageUrl = null;
                    if (viewModel != null) {
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    updateRegistration(6, viewModelImageUrl);
                    if (viewModelImageUrl != null) {
                        imageUrl = viewModelImageUrl.get();
                    }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    ObservableField<String> viewModelSummary = null;
                    if (viewModel != null) {
                        viewModelSummary = viewModel.summary;
                    }
                    updateRegistration(7, viewModelSummary);
                    if (viewModelSummary != null) {
                        summaryText = viewModelSummary.get();
                    }
                }
        }
        // Each view write repeats its section's mask, so a view is touched only when its own
        // inputs changed.
        if ((dirtyFlags & 0x304L) != 0) {

            this.contentLayout.setVisibility(bottomVisibility);
            this.headerLayout.setVisibility(actionsVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Avatar loading is handed to BindingUtils.loadImageUrl with whatever avatarUrl held,
            // null included.
            BindingUtils.loadImageUrl(this.avatarImage, avatarUrl);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // this.channelNameText is the view, while the unqualified channelNameText is the local
            // string read from viewModel.channelName.
            TextViewBindingAdapter.setText(this.channelNameText, channelNameText);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, dateText);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners are attached only on a full invalidation; they read this.tweet at click
            // time, so a new tweet does not require attaching them again.
            this.root.setOnClickListener(mCallback4);
            this.bookmarkIcon.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.overlayImage.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // captionText shows viewModel.summary.
            TextViewBindingAdapter.setText(this.captionText, summaryText);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // thumbnailImage gets viewModel.imageUrl through BindingUtils.loadPostImage.
            BindingUtils.loadPostImage(this.thumbnailImage, imageUrl);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.imageCard.setVisibility(loadingVisibility);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int position, View callbackArg_0) {

        // position is the number each PositionClickListener was created with: 1 for the root, 2
        // for the bookmark icon. Other values do nothing.
        switch(position) {
            case 1: {
                // tweet != null
                boolean tweetJavaLangObjectNull = false;
                // Reads the tweet at click time; a click with no tweet bound is ignored.
                TwitterItemViewModel tweet = this.tweet;



                tweetJavaLangObjectNull = (tweet) != (null);
                if (tweetJavaLangObjectNull) {


                    tweet.onClick();
                }
                break;
            }
            case 2: {
                // tweet != null
                boolean tweetJavaLangObjectNull = false;
                TwitterItemViewModel tweet = this.tweet;



                tweetJavaLangObjectNull = (tweet) != (null);
                if (tweetJavaLangObjectNull) {


                    tweet.onDetails();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

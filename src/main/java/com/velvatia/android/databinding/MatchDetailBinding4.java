/*
 * Binds the header of a match history screen to a MatchHistoryViewModel. Away and home team names
 * and logos come from viewModel.detailLiveData, through the stored MatchDetail, its
 * matchResultDetail and that object's awayTeam and homeTeam. One LiveData slot is observed; its
 * change sets bit 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4. Because the only mask
 * used, 0x7, covers all three bits, any change re-walks the whole chain and rewrites all four
 * views.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velvatia.android.R;
import com.velvatia.android.data.model.others.match_detail.MatchAwayTeam;
import com.velvatia.android.data.model.others.match_detail.MatchDetail;
import com.velvatia.android.data.model.others.match_detail.MatchHomeTeam;
import com.velvatia.android.data.model.others.match_detail.MatchResultDetail;

public class MatchDetailBinding4 extends FaceToFaceStatisticBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views 6 to 17 have IDs but no expressions; they are found by ID and passed to the parent
        // constructor without being bound here.
        sViewsWithIds.put(R.id.outcome_container, 6);
        sViewsWithIds.put(R.id.outcome_header, 7);
        sViewsWithIds.put(R.id.outcome_title, 8);
        sViewsWithIds.put(R.id.last_draws, 9);
        sViewsWithIds.put(R.id.last_home_wins, 10);
        sViewsWithIds.put(R.id.last_away_wins, 11);
        sViewsWithIds.put(R.id.draw_home, 12);
        sViewsWithIds.put(R.id.draw_total, 13);
        sViewsWithIds.put(R.id.draw_away, 14);
        sViewsWithIds.put(R.id.away_losses, 15);
        sViewsWithIds.put(R.id.away_wins, 16);
        sViewsWithIds.put(R.id.away_draws, 17);
    }

    public MatchDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 0 to 5 are tagged views that are bound below or have their tags cleared, and 6
        // to 17 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MatchDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed slots; slot 0 is the detail LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the six tagged views have tags to clear; views mapped by ID are left as they are.
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.awayTeamLogo.setTag(null);
        this.awayTeamName.setTag(null);
        this.homeTeamLogo.setTag(null);
        this.homeTeamName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone lies within mask 0x7, so the first pass after construction binds every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.match_detail.history.MatchHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvatia.android.ui.match_detail.history.MatchHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model may hold a different LiveData, so 0x2 forces the next pass to
            // re-register slot 0 on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMatchDetail((androidx.lifecycle.MutableLiveData<com.velvatia.android.data.model.others.match_detail.MatchDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchDetail(androidx.lifecycle.MutableLiveData<com.velvatia.android.data.model.others.match_detail.MatchDetail> MatchDetail, int fieldId) {
        // LiveData changes are delivered with field id 0; marking 0x1 is enough, since the next
        // pass calls getValue() afresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on a single view model even if
        // setViewModel runs meanwhile.
        com.velvatia.android.ui.match_detail.history.MatchHistoryViewModel viewModel = this.viewModel;
        LiveData<MatchDetail> detailLiveData = null;
        MatchDetail detailValue = null;
        MatchResultDetail matchResultDetail = null;
        MatchAwayTeam awayTeam = null;
        MatchHomeTeam homeTeam = null;
        String viewModelDetailLiveDataValueMatchResultDetailAwayTeamNameFa = null;
        String viewModelDetailLiveDataValueMatchResultDetailAwayTeamLogo = null;
        String viewModelDetailLiveDataValueMatchResultDetailHomeTeamNameFa = null;
        String viewModelDetailLiveDataValueMatchResultDetailHomeTeamLogo = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detailLiveData
                    detailLiveData = viewModel.detailLiveData;
                }
                // Re-registering points slot 0 at the current view model's LiveData; updates
                // through it are only delivered once a lifecycle owner has been set on the
                // binding.
                updateLiveDataRegistration(0, detailLiveData);


                // Each step of the chain is null-checked; a null at any level, for example no
                // value posted yet, leaves every later reference and all four strings null.
                if (detailLiveData != null) {
                    // read viewModel.detailLiveData.getValue()
                    detailValue = detailLiveData.getValue();
                }


                if (detailValue != null) {
                    // read viewModel.detailLiveData.getValue().matchResultDetail
                    matchResultDetail = detailValue.matchResultDetail;
                }


                // Both teams come from the same matchResultDetail, so one missing side does not
                // stop the other from binding.
                if (matchResultDetail != null) {
                    // read viewModel.detailLiveData.getValue().matchResultDetail.awayTeam
                    awayTeam = matchResultDetail.awayTeam;
                    // read viewModel.detailLiveData.getValue().matchResultDetail.homeTeam
                    homeTeam = matchResultDetail.homeTeam;
                }


                if (awayTeam != null) {
                    // read viewModel.detailLiveData.getValue().matchResultDetail.awayTeam.nameFa
                    viewModelDetailLiveDataValueMatchResultDetailAwayTeamNameFa = awayTeam.nameFa;
                    // read viewModel.detailLiveData.getValue().matchResultDetail.awayTeam.logo
                    viewModelDetailLiveDataValueMatchResultDetailAwayTeamLogo = awayTeam.logo;
                }


                if (homeTeam != null) {
                    // read viewModel.detailLiveData.getValue().matchResultDetail.homeTeam.nameFa
                    viewModelDetailLiveDataValueMatchResultDetailHomeTeamNameFa = homeTeam.nameFa;
                    // read viewModel.detailLiveData.getValue().matchResultDetail.homeTeam.logo
                    viewModelDetailLiveDataValueMatchResultDetailHomeTeamLogo = homeTeam.logo;
                }
        }
        // This uses the same mask as the read block, so the null defaults above are never written
        // unless the chain was just walked; when it was walked and broke, names and logos are set
        // from null.
        if ((dirtyFlags & 0x7L) != 0) {

            // Logos go through BindingUtils.loadTeamLogoImage with the raw logo string, while
            // names are set directly as text.
            com.velvatia.android.utils.BindingUtils.loadTeamLogoImage(this.awayTeamLogo, viewModelDetailLiveDataValueMatchResultDetailAwayTeamLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayTeamName, viewModelDetailLiveDataValueMatchResultDetailAwayTeamNameFa);
            com.velvatia.android.utils.BindingUtils.loadTeamLogoImage(this.homeTeamLogo, viewModelDetailLiveDataValueMatchResultDetailHomeTeamLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTeamName, viewModelDetailLiveDataValueMatchResultDetailHomeTeamNameFa);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

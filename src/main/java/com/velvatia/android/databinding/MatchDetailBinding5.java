/*
 * Shows a match's details from a MatchEventViewModel by following its matchDetail LiveData and
 * walking the value to matchResultDetail and from there to competition, teams and stadium. The
 * resulting dates, status, team names, stadium name and three logos are pushed into nine views.
 * mDirtyFlags holds three bits: 0x1 when the LiveData emits, 0x2 when the view model is replaced
 * and 0x4 on a full invalidation. Any one of them re-reads the whole chain and rewrites all nine
 * views, because they share one source. No click handling is wired up here.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.BR;

public class MatchDetailBinding5 extends MatchDetailBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;



    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // These eleven views are found by id and placed at indices 11 to 21 of the 22-slot array
        // that the private constructor casts from.
        sViewsWithIds.put(com.velvatia.android.R.id.top_space, 11);
        sViewsWithIds.put(com.velvatia.android.R.id.competition_status_section, 12);
        sViewsWithIds.put(com.velvatia.android.R.id.status_text, 13);
        sViewsWithIds.put(com.velvatia.android.R.id.vs_section, 14);
        sViewsWithIds.put(com.velvatia.android.R.id.date_section, 15);
        sViewsWithIds.put(com.velvatia.android.R.id.goal_home, 16);
        sViewsWithIds.put(com.velvatia.android.R.id.goal_away, 17);
        sViewsWithIds.put(com.velvatia.android.R.id.stadium_section, 18);
        sViewsWithIds.put(com.velvatia.android.R.id.stadium_icon, 19);
        sViewsWithIds.put(com.velvatia.android.R.id.home_team_container, 20);
        sViewsWithIds.put(com.velvatia.android.R.id.home_team_logo, 21);
    }

    public MatchDetailBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MatchDetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, used for the matchDetail LiveData.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        // The eleven views read from their binding tags have those tags cleared once captured,
        // before the root is tagged with this binding.
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.headerLayout.setTag(null);
        this.competitionLogo.setTag(null);
        this.awayTeamLogo.setTag(null);
        this.awayTeamName.setTag(null);
        this.statusText.setTag(null);
        this.homeTeamLogo.setTag(null);
        this.homeTeamName.setTag(null);
        this.stadiumName.setTag(null);
        this.shortDateText.setTag(null);
        setRootTag(root);
        // The first pass fills all nine bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the view-model variable id, the same one announced by notifyPropertyChanged in
        // setViewModel; other ids return false.
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.match_detail.events.MatchEventViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvatia.android.ui.match_detail.events.MatchEventViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 falls inside the shared mask 0x7, so swapping the view model redraws every bound
            // view on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other number returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMatch((androidx.lifecycle.MutableLiveData<com.velvatia.android.data.model.others.match_detail.MatchDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all notifications count; the 0x1 bit leads to the same full redraw as the other two
     * bits.
     */
    private boolean onChangeViewModelMatch(androidx.lifecycle.MutableLiveData<com.velvatia.android.data.model.others.match_detail.MatchDetail> ViewModelMatch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a LiveData emission during binding is kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvatia.android.ui.match_detail.events.MatchEventViewModel viewModel = this.viewModel;
        com.velvatia.android.data.model.others.match_detail.MatchCompetition competition = null;
        java.lang.String homeTeamNameName = null;
        java.lang.String matchStadiumNameFa = null;
        androidx.lifecycle.LiveData<com.velvatia.android.data.model.others.match_detail.MatchDetail> viewModelMatch = null;
        java.lang.String homeTeamLogoLogo = null;
        java.lang.String matchResultDetailStatus = null;
        com.velvatia.android.data.model.others.match_detail.MatchAwayTeam awayTeam = null;
        java.lang.String awayTeamLogoLogo = null;
        com.velvatia.android.data.model.others.match_detail.MatchDetail viewModelMatchGetValue = null;
        java.lang.String awayTeamNameName = null;
        java.lang.String competitionLogoLogo = null;
        com.velvatia.android.data.model.others.match_detail.MatchHomeTeam homeTeam = null;
        java.lang.String matchResultDetailShortDateText = null;
        java.lang.String matchResultDetailLongDateText = null;
        com.velvatia.android.data.model.others.match_detail.MatchResultDetail matchResultDetail = null;
        com.velvatia.android.data.model.others.match_detail.MatchStadium matchStadium = null;

        if ((dirtyFlags & 0x7L) != 0) {




            if (viewModel != null) {
                // read viewModel.matchDetail
                viewModelMatch = viewModel.matchDetail;
            }
            // Moves slot 0 to the current LiveData, or clears it when the view model is null. The
            // binding observes a LiveData through a LifecycleOwner set on it, so without an owner,
            // emissions do not come back through onFieldChange.
            updateLiveDataRegistration(0, viewModelMatch);


            // getValue may be null before anything is posted; each later step checks its parent,
            // so a missing level leaves every value below it null.
            if (viewModelMatch != null) {
                // read viewModel.matchDetail.getValue()
                viewModelMatchGetValue = viewModelMatch.getValue();
            }


            if (viewModelMatchGetValue != null) {
                // read viewModel.matchDetail.getValue().matchResultDetail
                matchResultDetail = viewModelMatchGetValue.matchResultDetail;
            }


            // Example: a detail whose homeTeam is null but whose awayTeam is set gives a null home
            // name and logo while the away name and logo fill normally.
            if (matchResultDetail != null) {
                // read viewModel.matchDetail.getValue().matchResultDetail.status
                matchResultDetailStatus = matchResultDetail.status;
                // read viewModel.matchDetail.getValue().matchResultDetail.longDateText
                matchResultDetailLongDateText = matchResultDetail.longDateText;
                // read viewModel.matchDetail.getValue().matchResultDetail.competition
                competition = matchResultDetail.competition;
                // read viewModel.matchDetail.getValue().matchResultDetail.shortDateText
                matchResultDetailShortDateText = matchResultDetail.shortDateText;
                // read viewModel.matchDetail.getValue().matchResultDetail.awayTeam
                awayTeam = matchResultDetail.awayTeam;
                // read viewModel.matchDetail.getValue().matchResultDetail.homeTeam
                homeTeam = matchResultDetail.homeTeam;
                // read viewModel.matchDetail.getValue().matchResultDetail.matchStadium
                matchStadium = matchResultDetail.matchStadium;
            }


            if (competition != null) {
                // read viewModel.matchDetail.getValue().matchResultDetail.competition.logo
                competitionLogoLogo = competition.logo;
            }


            if (awayTeam != null) {
                // read viewModel.matchDetail.getValue().matchResultDetail.awayTeam.nameFa
                awayTeamNameName = awayTeam.nameFa;
                // read viewModel.matchDetail.getValue().matchResultDetail.awayTeam.logo
                awayTeamLogoLogo = awayTeam.logo;
            }


            if (homeTeam != null) {
                // read viewModel.matchDetail.getValue().matchResultDetail.homeTeam.nameFa
                homeTeamNameName = homeTeam.nameFa;
                // read viewModel.matchDetail.getValue().matchResultDetail.homeTeam.logo
                homeTeamLogoLogo = homeTeam.logo;
            }


            if (matchStadium != null) {
                // read viewModel.matchDetail.getValue().matchResultDetail.matchStadium.nameFa
                matchStadiumNameFa = matchStadium.nameFa;
            }
        }
        // Same mask as the read block, and it runs even when every value is null: setText with
        // null clears the text, and each logo loader is called with null, replacing whatever an
        // earlier match had shown.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, matchResultDetailLongDateText);
            com.velvatia.android.utils.BindingUtils.loadTeamLogoImage(this.competitionLogo, competitionLogoLogo);
            com.velvatia.android.utils.BindingUtils.loadTeamLogoImage(this.awayTeamLogo, awayTeamLogoLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayTeamName, awayTeamNameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, matchResultDetailStatus);
            com.velvatia.android.utils.BindingUtils.loadTeamLogoImage(this.homeTeamLogo, homeTeamLogoLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTeamName, homeTeamNameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stadiumName, matchStadiumNameFa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortDateText, matchResultDetailShortDateText);
        }
    }
}

/*
 * Maps sixteen views of a match detail row and fills the team names, logos, competition, date and
 * status from MatchHistory data. The constructor looks up the views, clears their lookup tags and
 * calls invalidateAll. Both setViewModel and invalidateAll set the single dirty bit 0x2 and
 * request a rebind. executeBindings then walks the history's home team, away team and competition
 * with null checks. It pushes the strings into TextViews and passes the logo strings to
 * BindingUtils.loadTeamLogoImage.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;
import com.velvatia.android.ui.match_detail.adapters.MatchHistoryItem;

/**
 * Binds the match detail layout. Every shown value is read from the static
 * MatchHistoryItem.history, not from the item passed in, so each bind pass shows whatever
 * that shared field holds at that moment.
 */
public class MatchDetailBindingImpl extends MatchDetailBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 15 are views found by id. Slots 1 to 9 come from binding tags in the layout
        // and slot 0 is the root, sixteen slots in all to match the count given to mapBindings.
        sViewsWithIds.put(R.id.view_divider, 10);
        sViewsWithIds.put(R.id.view_magnet, 11);
        sViewsWithIds.put(R.id.space_center, 12);
        sViewsWithIds.put(R.id.text_result, 13);
        sViewsWithIds.put(R.id.layout_top_header, 14);
        sViewsWithIds.put(R.id.text_result_time, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public MatchDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MatchDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so the local field count is 0 and onFieldChange never
        // marks anything dirty.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Only the views in slots 0 to 9 carried binding tags, so only their tags are cleared; the
        // views mapped by id are left as they are.
        this.competitionLayout.setTag(null);
        this.competitionLogo.setTag(null);
        this.competitionName.setTag(null);
        this.awayTeamLogo.setTag(null);
        this.awayTeamName.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.homeTeamLogo.setTag(null);
        this.homeTeamName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one bit executeBindings tests, and assignment here drops any other
                // bits, including the all-set initial value.
                mDirtyFlags = 0x2L;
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
        // Id 2 is routed to setViewModel. A non-null value that is not a MatchHistoryItem makes
        // the cast throw ClassCastException, while null passes through.
        if (2 == variableId) {
            setViewModel((MatchHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MatchHistoryItem MatchDetailItem) {
        // The bound values come from the shared match history, which the item has just set, so a
        // recycled row reads it again.
        synchronized(this) {
                // OR rather than assignment keeps any bit that is already pending.
                mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String matchDetailItemHomeTeamNameFa = null;
        java.lang.String matchDetailItemHomeTeamLogo = null;
        java.lang.String matchDetailItemDateTime = null;
        java.lang.String matchDetailItemStatus = null;
        java.lang.String matchDetailItemCompetitionLogo = null;
        java.lang.String matchDetailItemCompetitionNameFa = null;
        java.lang.String matchDetailItemAwayTeamNameFa = null;
        java.lang.String matchDetailItemAwayTeamLogo = null;
        com.velvatia.android.data.model.others.match_detail.MatchHomeTeam matchDetailItemHomeTeam = null;
        com.velvatia.android.data.model.others.match_detail.MatchAwayTeam matchDetailItemAwayTeam = null;
        com.velvatia.android.data.model.others.match_detail.MatchCompetition matchDetailItemCompetition = null;

        if ((dirtyFlags & 0x2L) != 0) {

                // The static field is read once into a local, so every value in this pass comes
                // from the same MatchHistory object even if the field is reassigned meanwhile.
                com.velvatia.android.data.model.others.match_detail.MatchHistory matchDetailItem = MatchHistoryItem.history;

                // When history is null, every string below stays null and each view is still set,
                // with null.
                if (matchDetailItem != null) {
                    // read matchDetailItem.homeTeam
                    matchDetailItemHomeTeam = matchDetailItem.homeTeam;
                    // read matchDetailItem.longDateText
                    matchDetailItemDateTime = matchDetailItem.longDateText;
                    // read matchDetailItem.status
                    matchDetailItemStatus = matchDetailItem.status;
                    // read matchDetailItem.competition
                    matchDetailItemCompetition = matchDetailItem.competition;
                    // read matchDetailItem.awayTeam
                    matchDetailItemAwayTeam = matchDetailItem.awayTeam;
                }


                // Each nested object is checked on its own. For example, a history with a homeTeam
                // but no competition fills both home team values and leaves the competition logo
                // and name null.
                if (matchDetailItemHomeTeam != null) {
                    // read matchDetailItem.homeTeam.nameFa
                    matchDetailItemHomeTeamNameFa = matchDetailItemHomeTeam.nameFa;
                    // read matchDetailItem.homeTeam.logo
                    matchDetailItemHomeTeamLogo = matchDetailItemHomeTeam.logo;
                }


                if (matchDetailItemCompetition != null) {
                    // read matchDetailItem.competition.logo
                    matchDetailItemCompetitionLogo = matchDetailItemCompetition.logo;
                    // read matchDetailItem.competition.nameFa
                    matchDetailItemCompetitionNameFa = matchDetailItemCompetition.nameFa;
                }


                if (matchDetailItemAwayTeam != null) {
                    // read matchDetailItem.awayTeam.nameFa
                    matchDetailItemAwayTeamNameFa = matchDetailItemAwayTeam.nameFa;
                    // read matchDetailItem.awayTeam.logo
                    matchDetailItemAwayTeamLogo = matchDetailItemAwayTeam.logo;
                }
        }
        // This is the same bit as above, so values are written only in a pass that computed them;
        // a pass with flags of 0 writes nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            // Images and text are set in the same pass, so a logo and its name always come from
            // the same history snapshot.
            com.velvatia.android.utils.BindingUtils.loadTeamLogoImage(this.competitionLogo, matchDetailItemCompetitionLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competitionName, matchDetailItemCompetitionNameFa);
            com.velvatia.android.utils.BindingUtils.loadTeamLogoImage(this.awayTeamLogo, matchDetailItemAwayTeamLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayTeamName, matchDetailItemAwayTeamNameFa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, matchDetailItemDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, matchDetailItemStatus);
            com.velvatia.android.utils.BindingUtils.loadTeamLogoImage(this.homeTeamLogo, matchDetailItemHomeTeamLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTeamName, matchDetailItemHomeTeamNameFa);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

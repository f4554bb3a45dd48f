/*
 * Declares the view fields and the bindable row variable for the match history row layout, leaving
 * all binding logic to a subclass. A subclass constructor locates every view and passes them in
 * parameter order. The fields are final, so each view is fixed for the life of the binding. Rows
 * are created through the static inflate methods, which inflate R.layout.item_match_history and
 * cast the result to this type.
 */
package com.velvatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;

/**
 * Row of a match history list: competition, both teams, score, date and status, read from a MatchHistoryItem.
 */
public abstract class MatchDetailBinding3 extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.RelativeLayout competitionLayout;
    @NonNull
    public final android.widget.ImageView competitionLogo;
    @NonNull
    public final android.widget.TextView competitionName;
    @NonNull
    public final android.widget.ImageView awayTeamLogo;
    @NonNull
    public final android.widget.TextView awayTeamName;
    @NonNull
    public final android.widget.TextView homeScoreText;
    @NonNull
    public final android.widget.LinearLayout dividerLayout;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.ImageView resultTimeIcon;
    @NonNull
    public final android.widget.RelativeLayout magnetLayout;
    @NonNull
    public final android.widget.TextView awayScoreText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.ImageView homeTeamLogo;
    @NonNull
    public final android.widget.TextView homeTeamName;
    @NonNull
    public final android.widget.TextView scoreSeparator;
    // variables
    @Bindable
    protected com.velvatia.android.ui.match_detail.adapters.MatchHistoryItem mMatchDetailItem;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will use; the
     * fifteen views must arrive in the order listed, since each is assigned to the field of the
     * same name.
     */
    protected MatchDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout competitionLayout
        , android.widget.ImageView competitionLogo
        , android.widget.TextView competitionName
        , android.widget.ImageView awayTeamLogo
        , android.widget.TextView awayTeamName
        , android.widget.TextView homeScoreText
        , android.widget.LinearLayout dividerLayout
        , android.widget.TextView dateText
        , android.widget.ImageView resultTimeIcon
        , android.widget.RelativeLayout magnetLayout
        , android.widget.TextView awayScoreText
        , android.widget.TextView statusText
        , android.widget.ImageView homeTeamLogo
        , android.widget.TextView homeTeamName
        , android.widget.TextView scoreSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.competitionLayout = competitionLayout;
        this.competitionLogo = competitionLogo;
        this.competitionName = competitionName;
        this.awayTeamLogo = awayTeamLogo;
        this.awayTeamName = awayTeamName;
        this.homeScoreText = homeScoreText;
        this.dividerLayout = dividerLayout;
        this.dateText = dateText;
        this.resultTimeIcon = resultTimeIcon;
        this.magnetLayout = magnetLayout;
        this.awayScoreText = awayScoreText;
        this.statusText = statusText;
        this.homeTeamLogo = homeTeamLogo;
        this.homeTeamName = homeTeamName;
        this.scoreSeparator = scoreSeparator;
    }

    /**
     * Declared here so callers holding this type can set the row's item; the concrete binding
     * decides how the item reaches the views.
     */
    public abstract void setViewModel(@Nullable com.velvatia.android.ui.match_detail.adapters.MatchHistoryItem matchDetailItem);

    @NonNull
    public static MatchDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component registered with DataBindingUtil; the
        // four-argument overload takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot works as in LayoutInflater: when true the row is added to root, and root
        // may be null. The cast requires the binding made for item_match_history to be a
        // MatchDetailBinding3.
        return (MatchDetailBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_match_history, root, attachToRoot, bindingComponent);
    }
}

/*
 * Declares the twenty-two views and the bindable MatchEventViewModel of the match information
 * layout, leaving all binding logic to a subclass. The class is abstract and its constructor
 * protected, so instances exist only through a subclass that locates each view and passes it in.
 * MatchDetailBinding casts its slot-7 include to this type, so the match screen reaches the
 * included layout through it.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Match information: teams, score, status, date, stadium and competition, bound to a MatchEventViewModel.
 */
public abstract class MatchDetailBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.ImageView stadiumIcon;
    @NonNull
    public final android.widget.TextView matchTime;
    @NonNull
    public final android.widget.TextView shortDateText;
    @NonNull
    public final android.widget.TextView scoreSeparator;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView competitionLogo;
    @NonNull
    public final android.widget.TextView channelName;
    @NonNull
    public final android.widget.ImageView awayTeamLogo;
    @NonNull
    public final android.widget.TextView awayTeamName;
    @NonNull
    public final android.widget.TextView competitionName;
    @NonNull
    public final android.widget.LinearLayout resultLayout;
    @NonNull
    public final android.widget.RelativeLayout stadiumLayout;
    @NonNull
    public final android.widget.TextView awayScore;
    @NonNull
    public final android.widget.RelativeLayout emptyResultLayout;
    @NonNull
    public final android.widget.TextView stadiumName;
    @NonNull
    public final android.widget.ImageView homeTeamLogo;
    @NonNull
    public final android.widget.TextView homeTeamName;
    @NonNull
    public final android.widget.TextView homeScore;
    @NonNull
    public final android.widget.ImageView vsImage;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView statusText;
    // variables
    @Bindable
    protected com.velvatia.android.ui.match_detail.events.MatchEventViewModel viewModel;

    /**
     * The twenty-two views must arrive in exactly this parameter order, since each is assigned to
     * the field of the same name. _localFieldCount goes to the base class as the number of
     * observable slots the subclass will use.
     */
    protected MatchDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout headerLayout
        , android.widget.ImageView stadiumIcon
        , android.widget.TextView matchTime
        , android.widget.TextView shortDateText
        , android.widget.TextView scoreSeparator
        , android.widget.LinearLayout rootLayout
        , android.widget.ImageView competitionLogo
        , android.widget.TextView channelName
        , android.widget.ImageView awayTeamLogo
        , android.widget.TextView awayTeamName
        , android.widget.TextView competitionName
        , android.widget.LinearLayout resultLayout
        , android.widget.RelativeLayout stadiumLayout
        , android.widget.TextView awayScore
        , android.widget.RelativeLayout emptyResultLayout
        , android.widget.TextView stadiumName
        , android.widget.ImageView homeTeamLogo
        , android.widget.TextView homeTeamName
        , android.widget.TextView homeScore
        , android.widget.ImageView vsImage
        , android.widget.TextView dateText
        , android.widget.TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.stadiumIcon = stadiumIcon;
        this.matchTime = matchTime;
        this.shortDateText = shortDateText;
        this.scoreSeparator = scoreSeparator;
        this.rootLayout = rootLayout;
        this.competitionLogo = competitionLogo;
        this.channelName = channelName;
        this.awayTeamLogo = awayTeamLogo;
        this.awayTeamName = awayTeamName;
        this.competitionName = competitionName;
        this.resultLayout = resultLayout;
        this.stadiumLayout = stadiumLayout;
        this.awayScore = awayScore;
        this.emptyResultLayout = emptyResultLayout;
        this.stadiumName = stadiumName;
        this.homeTeamLogo = homeTeamLogo;
        this.homeTeamName = homeTeamName;
        this.homeScore = homeScore;
        this.vsImage = vsImage;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    /**
     * Lets any holder of this type hand over the view model without knowing the concrete class;
     * the subclass decides how it reaches the views.
     */
    public abstract void setViewModel(@Nullable com.velvatia.android.ui.match_detail.events.MatchEventViewModel viewModel);
}

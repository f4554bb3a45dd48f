/*
 * Abstract base for the head-to-head statistics card of two teams. It holds eighteen views as
 * public final fields, each set once from the constructor, and a bindable MatchHistoryViewModel
 * that a concrete binding stores through setViewModel. Screens read the views straight from these
 * fields.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Face-to-face statistics of two teams: wins, draws and percentages, bound to a MatchHistoryViewModel.
 */
public abstract class FaceToFaceStatisticBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView awayLabel;
    @NonNull
    public final android.widget.TextView homeLabel;
    @NonNull
    public final android.widget.TextView drawLabel;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.TextView awayPercentText;
    @NonNull
    public final android.widget.TextView homePercentText;
    @NonNull
    public final android.widget.TextView drawPercentText;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView awayWinsText;
    @NonNull
    public final android.widget.TextView homeWinsText;
    @NonNull
    public final android.widget.TextView drawsText;
    @NonNull
    public final android.widget.ImageView awayTeamLogo;
    @NonNull
    public final android.widget.TextView awayTeamName;
    @NonNull
    public final android.widget.LinearLayout faceToFaceLayout;
    @NonNull
    public final android.widget.RelativeLayout statsLayout;
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final android.widget.ImageView homeTeamLogo;
    @NonNull
    public final android.widget.TextView homeTeamName;
    // variables
    @Bindable
    protected com.velvatia.android.ui.match_detail.history.MatchHistoryViewModel viewModel;

    /**
     * Parameters are positional, and twelve of them are TextViews. A concrete binding that passes
     * them out of order still compiles and runs, but the fields then name the wrong views, so keep
     * this order in step with the caller.
     */
    protected FaceToFaceStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView awayLabel
        , android.widget.TextView homeLabel
        , android.widget.TextView drawLabel
        , android.widget.RelativeLayout contentLayout
        , android.widget.TextView awayPercentText
        , android.widget.TextView homePercentText
        , android.widget.TextView drawPercentText
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView awayWinsText
        , android.widget.TextView homeWinsText
        , android.widget.TextView drawsText
        , android.widget.ImageView awayTeamLogo
        , android.widget.TextView awayTeamName
        , android.widget.LinearLayout faceToFaceLayout
        , android.widget.RelativeLayout statsLayout
        , android.widget.TextView totalText
        , android.widget.ImageView homeTeamLogo
        , android.widget.TextView homeTeamName
    ) {
        // The local field count sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.awayLabel = awayLabel;
        this.homeLabel = homeLabel;
        this.drawLabel = drawLabel;
        this.contentLayout = contentLayout;
        this.awayPercentText = awayPercentText;
        this.homePercentText = homePercentText;
        this.drawPercentText = drawPercentText;
        this.rootLayout = rootLayout;
        this.awayWinsText = awayWinsText;
        this.homeWinsText = homeWinsText;
        this.drawsText = drawsText;
        this.awayTeamLogo = awayTeamLogo;
        this.awayTeamName = awayTeamName;
        this.faceToFaceLayout = faceToFaceLayout;
        this.statsLayout = statsLayout;
        this.totalText = totalText;
        this.homeTeamLogo = homeTeamLogo;
        this.homeTeamName = homeTeamName;
    }

    /**
     * Declared here so that code holding this base type can set the model without knowing which
     * concrete layout binding it has.
     */
    public abstract void setViewModel(@Nullable com.velvatia.android.ui.match_detail.history.MatchHistoryViewModel viewModel);
}

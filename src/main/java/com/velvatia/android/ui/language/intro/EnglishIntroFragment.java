/*
 * Shows the English intro inside ForeignActivity and hands control back when the intro ends.
 * onAttach keeps the host as a ForeignNavigator, and onCreate registers this fragment as the view
 * of EnglishIntroViewModel. When skipIntro on that view model calls onIntroFinished, the fragment
 * asks the host to show foreign news, which replaces it in the container. A screen view is logged
 * on each resume.
 */
package com.velvatia.android.ui.language.intro;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.velvatia.android.R;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.databinding.LanguageItemBinding2;
import com.velvatia.android.service.AnalyticsLogger;
import com.velvatia.android.ui.base.BaseFragment;
import com.velvatia.android.ui.language.ForeignNavigator;

public class EnglishIntroFragment extends BaseFragment<LanguageItemBinding2, EnglishIntroViewModel> implements EnglishIntroView {
    VelvatiaViewModelFactory viewModelFactory;
    private EnglishIntroViewModel viewModel;
    private AnalyticsLogger analyticsService;
    private ForeignNavigator navigator;

    public static EnglishIntroFragment newInstance() {
        Bundle args = new Bundle();
        EnglishIntroFragment fragment = new EnglishIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_english_intro;
    }

    @Override
    public void onIntroFinished() {
        // The host's showForeignNews then commits the replacement that takes this fragment out of
        // the container.
        onDestroyView();
        navigator.showForeignNews();

    }

    @Override
    public EnglishIntroViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EnglishIntroViewModel.class);
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ForeignNavigator; any other host makes this cast throw
        // ClassCastException.
        navigator = (ForeignNavigator) context;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without setView here, EnglishIntroViewModel.skipIntro would have no view to send
        // onIntroFinished to.
        createViewModel().setView(this);
        analyticsService = new AnalyticsLogger();
    }

    @Override
    public void onResume() {
        super.onResume();
        // analyticsService is created in onCreate, which runs before onResume, so it is set by
        // now; a log is sent each time the screen resumes.
        analyticsService.logScreenView(getContext(), "English_Intro_Screen");
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onBecameVisible() {

    }

    @Override
    public void onBecameHidden() {

    }


    @Override
    public void onConnectivityChanged() {

    }

}

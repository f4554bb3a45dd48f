/*
 * Lets the user choose between the foreign news screen and the Persian flow. onCreate registers
 * this fragment as the view of LanguageSelectViewModel. When the view model requests continue,
 * onContinueClicked reads the first radio button and calls back selectForeign or selectPersian.
 * Those in turn call openForeignNews or openSplash here. Both targets start in a new task that
 * clears the current one.
 */
package com.velvatia.android.ui.language.select;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.velvatia.android.BR;
import com.velvatia.android.R;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.databinding.LanguageItemBinding;
import com.velvatia.android.service.AnalyticsLogger;
import com.velvatia.android.ui.base.BaseFragment;
import com.velvatia.android.ui.language.ForeignActivity;
import com.velvatia.android.ui.splash.SplashActivity;

import javax.inject.Inject;

public class LanguageSelectFragment extends BaseFragment<LanguageItemBinding, LanguageSelectViewModel> implements LanguageSelectView {
    @Inject
    VelvatiaViewModelFactory viewModelFactory;
    private LanguageSelectViewModel viewModel;

    private AnalyticsLogger analytics;

    public static LanguageSelectFragment newInstance() {
        Bundle args = new Bundle();
        LanguageSelectFragment fragment = new LanguageSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LanguageSelectViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LanguageSelectViewModel.class);
        return viewModel;
    }

    @Override
    public void onContinueClicked() {
        // Any state other than radioFirst checked, including nothing checked, counts as the
        // Persian choice.
        if (getBinding().radioFirst.isChecked())
            viewModel.selectForeign();
        else {
            viewModel.selectPersian();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering the view here must come before requestContinue, since every path from it
        // goes through getView.
        createViewModel().setView(this);
        analytics = new AnalyticsLogger();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is logged on every resume, including a return from the background.
        analytics.logScreenView(getContext(), "Select_Language_Screen");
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
    public void onConnectivityChanged() {

    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_language;
    }


    @Override
    public void openForeignNews() {
        onDestroyView();
        Intent intent = new Intent(getActivity(), ForeignActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // ForeignActivity becomes the root of a new task and the old task is cleared, so back
        // navigation does not return to language selection.
        startActivity(intent);
    }

    @Override
    public void openSplash() {
        Intent intent = new Intent(getContext(), SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The splash screen also starts in a cleared task; when the Persian choice leads here,
        // selectPersian has already stored setWantSeePersian(true).
        startActivity(intent);
        onDestroyView();

    }

    @Override
    public void onBecameVisible() {

    }

    @Override
    public void onBecameHidden() {

    }
}

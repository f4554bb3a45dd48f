/*
 * Hosts the foreign-language screen in one container and picks the first fragment from the
 * English-help-seen flag read through ForeignViewModel. If the help has not been seen,
 * EnglishIntroFragment is shown. When the intro ends, it calls showForeignNews through
 * ForeignNavigator, which records the flag and swaps in ForeignNewsFragment. Otherwise the news
 * fragment is shown straight away. createViewModel must run before viewModel is read, because it
 * is where that field is set, and it needs viewModelFactory from ForeignActivityInjector.
 */
package com.velvatia.android.ui.language;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.velvatia.android.R;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.data.enums.PackageInstaller;
import com.velvatia.android.databinding.ContainerBinding;
import com.velvatia.android.ui.base.BaseActivity;
import com.velvatia.android.ui.language.intro.EnglishIntroFragment;
import com.velvatia.android.ui.language.foreign_news.ForeignNewsFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class ForeignActivity extends BaseActivity<ContainerBinding, ForeignViewModel> implements HasSupportFragmentInjector, ForeignNavigator {

    DispatchingAndroidInjector<Fragment> fragmentInjector;
    VelvatiaViewModelFactory viewModelFactory;
    PackageInstaller installer;

    FragmentTransaction fragmentTransaction = null;
    String versionName;

    private ForeignViewModel viewModel;

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_foreign;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders returns the same instance for this activity on every call, so the
        // later createViewModel call and the viewModel field all refer to one view model.
        createViewModel().setView(this);
        try {
            // The installed version name is stored through the data manager; if the package lookup
            // fails, only the stack trace is printed and no version is saved.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
            createViewModel().getDataManager().putAppVersionName(versionName);

            int versionCode = packageInfo.versionCode;


        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // On a first launch, for example, the flag is false and the intro fragment fills the
        // container.
        if (!viewModel.isEnglishHelpSeen()) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            EnglishIntroFragment introFragment = EnglishIntroFragment.newInstance();
            fragmentTransaction.replace(getBinding().container.getId(), introFragment);
            fragmentTransaction.commit();
            getBinding().container.setVisibility(View.VISIBLE);
        } else {
            viewModel.markEnglishHelpSeen();
            getBinding().container.setVisibility(View.VISIBLE);

            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            ForeignNewsFragment newsFragment = ForeignNewsFragment.newInstance();
            fragmentTransaction.replace(getBinding().container.getId(), newsFragment);
            fragmentTransaction.commit();

        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public ForeignViewModel createViewModel() {
        // Stores the result in viewModel as well as returning it; later reads of that field in
        // this class rely on this.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ForeignViewModel.class);
        return viewModel;
    }

    @Override
    public void onLoadingStarted() {

    }

    @Override
    public void onLoadingFinished() {

    }

    @Override
    public void showForeignNews() {
        // Records the flag first, so the next launch takes the news branch in onCreate directly.
        viewModel.markEnglishHelpSeen();
        getBinding().container.setVisibility(View.VISIBLE);

        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        ForeignNewsFragment newsFragment = ForeignNewsFragment.newInstance();
        fragmentTransaction.replace(getBinding().container.getId(), newsFragment);
        fragmentTransaction.commit();
    }

}

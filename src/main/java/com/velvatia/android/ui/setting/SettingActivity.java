/*
 * Settings screen. onCreate binds the SettingViewModel, adds the user, rules and logout rows to
 * the root layout, loads the member, sets both night-mode switches from the preferences and shows
 * the cache size. The view model drives everything else through the SettingNavigator methods here,
 * which open other screens, clear the cache, apply the night mode and restart after logout. The
 * activity also supplies Dagger's injector to its fragments.
 */
package com.velvatia.android.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.text.format.Formatter;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.velvatia.android.R;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.databinding.ActivitySettingBinding;
import com.velvatia.android.ui.base.BaseActivity;
import com.velvatia.android.ui.general.GeneralActivity;
import com.velvatia.android.ui.help.HelpActivity;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.signup_login.SignUpLoginActivity;
import com.velvatia.android.ui.splash.SplashActivity;
import com.velvatia.android.ui.username.UsernameDialog;
import com.velvatia.android.utils.AppConstants;

import java.io.File;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel>
        implements SettingNavigator, SettingRefreshListener, HasSupportFragmentInjector {

    @Inject
    VelvatiaViewModelFactory viewModelFactory;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Set by createViewModel in onCreate; addRow and every navigator method read it, so none of
     * them may run before that.
     */
    private SettingViewModel viewModel;

    @Override
    public int getBindingVariable() {
        // addRow uses the same variable id to give each added row the view model.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public SettingViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingViewModel.class);
        return viewModel;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before addRow, which hands viewModel to each row.
        createViewModel().setView(this);
        // The user row goes on top, the rules and logout rows below the included ones.
        addRow(R.layout.setting_user_layout, 0);
        addRow(R.layout.setting_rules_layout, -1);
        // addView with index -1 appends, so the call order decides that the logout row comes last.
        addRow(R.layout.setting_logout_layout, -1);
        viewModel.loadMemberInfo();
        // The night-mode switches show the preferences (the screen is made anew on a mode change).
        getBinding().settingList.switchTwo.setChecked(viewModel.isManualNightMode());
        getBinding().settingList.switchOne.setChecked(viewModel.isAutoNightMode());
        // formatShortFileSize turns the byte total into short locale text for the cache row.
        viewModel.setCacheSize(Formatter.formatShortFileSize(this, sizeOf(getCacheDir())));
    }

    private void addRow(int layoutId, int index) {
        ViewGroup root = (ViewGroup) getBinding().getRoot();
        // attachToRoot is false so that addView can insert the row at the chosen index.
        ViewDataBinding row = DataBindingUtil.inflate(getLayoutInflater(), layoutId, root, false);
        row.setVariable(getBindingVariable(), viewModel);
        // Without a lifecycle owner, LiveData used in the row's bindings would not update the row.
        row.setLifecycleOwner(this);
        root.addView(row.getRoot(), index);
    }

    @Override
    public void refreshMemberInfo() {
        viewModel.loadMemberInfo();
    }

    @Override
    public void openSignUp() {
        Intent intent = new Intent(this, SignUpLoginActivity.class);
        intent.putExtra(AppConstants.isFromGuestKey, true);
        startActivity(intent);
    }

    @Override
    public void showUsernameDialog() {
        UsernameDialog.newInstance().showDialog(getSupportFragmentManager());
    }

    @Override
    public void openRules() {
        openPage("terms");
    }

    @Override
    public void openPage(String name) {
        Intent intent = new Intent(this, GeneralActivity.class);
        // For example, openPage("about") loads about.html from the app's assets.
        intent.putExtra("general address", "file:///android_asset/" + name + ".html");
        startActivity(intent);
    }

    @Override
    public void openHelp() {
        startActivity(new Intent(this, HelpActivity.class));
    }

    @Override
    public void deleteCache() {
        // In-memory images are dropped first, then the files are deleted. The size is measured
        // again afterwards, so the row shows what is left.
        Glide.get(this).clearMemory();
        deleteContents(getCacheDir());
        viewModel.setCacheSize(Formatter.formatShortFileSize(this, sizeOf(getCacheDir())));
    }

    @Override
    public void applyNightMode() {
        // Manual mode takes precedence over auto; with neither on, night mode is forced off.
        if (viewModel.isManualNightMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (viewModel.isAutoNightMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_TIME);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    @Override
    public void openSplash() {
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back from splash cannot
        // return to settings.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and finishes the activities
        // above it instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Recursive sum of file lengths. A null or missing file counts as 0, a directory whose
     * listFiles returns null adds nothing, and directory entries themselves add no size.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += sizeOf(child);
        }
        return size;
    }

    /**
     * Deletes depth first, so each subdirectory is empty before its own delete. dir itself is
     * kept, and failed deletes are ignored.
     */
    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) deleteContents(child);
            child.delete();
        }
    }
}

/*
 * Base for data-bound screens. onCreate injects dependencies, sets night mode from the view
 * model's settings before super.onCreate, forces left-to-right layout, inflates and binds the
 * layout, then registers a connectivity receiver that onDestroy unregisters. The class also
 * manages at most one progress dialog and a busy flag, and offers empty hooks for subclasses.
 */
package com.velvatia.android.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.utils.ConnectivityReceiver;
import com.velvatia.android.utils.DialogUtils;

import dagger.android.AndroidInjection;

/**
 * Subclasses supply the layout id, the binding variable id and the view model factory.
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity
        implements ConnectivityReceiver.ConnectivityListener {

    private T binding;
    private ProgressDialog progressDialog;
    private V viewModel;
    /**
     * Cancels only a dialog that is showing and then drops it; a dialog that exists but is hidden
     * stays referenced.
     */
    public void hideProgress(){
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.cancel();
            progressDialog = null;
        }
    }
    /**
     * Only stored here; isBusy and setBusy are its sole readers and writers in this class.
     */
    private boolean busy = false;

    private void setupBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // The field starts null and is set only here, so createViewModel supplies the bound
        // instance.
        this.viewModel = viewModel == null ? createViewModel() : viewModel;
        binding.setVariable(getBindingVariable(), this.viewModel);
        // Lets LiveData in binding expressions update with this activity's lifecycle.
        binding.setLifecycleOwner(this);
        // Applies the bound values now instead of on the next frame.
        binding.executePendingBindings();
    }

    public T getBinding() {
        return binding;
    }

    public void showProgress() {
        // Hiding first keeps one dialog referenced, so the old one is not left on screen with no
        // way to cancel it.
        hideProgress();
        this.progressDialog = DialogUtils.showProgressDialog(this);
    }

    public boolean isBusy() {
        return busy;
    }

    public abstract int getBindingVariable();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract V createViewModel();

    /**
     * Called from the base fragments' onAttach when this activity hosts them.
     */
    public void onFragmentAttached(){

    }

    private ConnectivityReceiver networkReceiver;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs first so injected fields are set before createViewModel is called below.
        injectDagger();
        // Night mode is chosen before super.onCreate so the theme applies to this creation. Manual
        // mode wins over auto; with neither set, night mode is off.
        if (createViewModel().isManualNightMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            if (createViewModel().isAutoNightMode()) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_TIME);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }
        super.onCreate(savedInstanceState);

        // setLayoutDirection exists only from API 17 on, so older devices keep their default
        // direction.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // Runs after super.onCreate, since setContentView needs the created activity.
        setupBinding();
        networkReceiver = new ConnectivityReceiver();
        networkReceiver.addListener(this);
        // Registered on every onCreate and unregistered in onDestroy; unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgress();
        progressDialog = null;
        Runtime.getRuntime().gc();
        networkReceiver.removeListener(this);
        unregisterReceiver(networkReceiver);
    }

    public void hideKeyboard() {
        // Without a focused view there is no window token, so the keyboard is left as it is.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void injectDagger() {
        AndroidInjection.inject(this);
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    /**
     * Screen hooks that subclasses override; they do nothing here.
     */
    public void onBeforeBinding() {
    }

    public void setUp() {
    }

    public void onViewReady() {
    }

    public void initListeners() {
    }

    public void setupViews() {
    }

    public void onLoadingStarted() {
    }

    public void onLoadingFinished() {
    }

    public void onLoadingHidden() {
    }

    public void onErrorHidden() {
    }

    public void onDismissed() {
    }

    /**
     * Receives the string passed to dismissWithResult by the base dialog and bottom-sheet
     * fragments.
     */
    public void onDialogResult(String result) {
    }
}

/*
 * Shows an update prompt as a dialog whose view model shows the update's message and passes the
 * two button clicks back here through UpdateDialogNavigator. The update arrives in newInstance and
 * is handed to the view model in onCreateView, after being parsed back from the arguments' JSON if
 * the field is empty. Install opens a store page with the injected PackageInstaller, and both
 * actions end in dismissWithResult with this class's tag. Injection has to run before the view
 * model is built, because the factory field stays null until then.
 */
package com.velvatia.android.ui.update;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.R;
import com.velvatia.android.data.enums.PackageInstaller;
import com.velvatia.android.data.model.api.UpdateAPK;
import com.velvatia.android.databinding.DialogButtonsBinding;
import com.velvatia.android.ui.base.BaseDialogFragment;
import com.velvatia.android.utils.AppInstallUtils;
import com.google.gson.Gson;

import dagger.android.support.AndroidSupportInjection;

public class UpdateDialog extends BaseDialogFragment implements UpdateDialogNavigator {
    /**
     * Used both as the fragment tag when showing and as the key passed to dismissWithResult.
     */
    private static final String TAG = UpdateDialog.class.getSimpleName();
    /**
     * Set by AndroidSupportInjection.inject in onCreateView; null before that call.
     */
    VelvatiaViewModelFactory viewModelFactory;
    private UpdateViewModel viewModel;
    private UpdateAPK updateApk;
    private static final String ARG_UPDATE = "update";

    /**
     * The update is kept in a field and, as JSON, in the Bundle, so a dialog recreated by the
     * system has it too.
     */
    public static UpdateDialog newInstance(UpdateAPK updateApk, int liveVersion) {
        Bundle args = new Bundle();
        UpdateDialog dialog = new UpdateDialog();
        dialog.updateApk = updateApk;
        args.putString(ARG_UPDATE, new Gson().toJson(updateApk));
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Injected the same way as viewModelFactory and passed to the store opener on install.
     */
    PackageInstaller packageInstaller;

    public void showDialog(FragmentManager fragmentManger) {

        super.show(fragmentManger, TAG);
    }

    @Override
    public void onLater() {

        // Only closes the dialog; the view model writes its stored value after this returns.
        dismissDialog();
    }

    @Override
    public void onInstall() {

        // The fragment may already be detached when the click arrives, so the store is opened only
        // while an activity is present; the dialog is dismissed either way.
        if (getActivity() != null) {

            AppInstallUtils.openStorePage(getActivity(), packageInstaller);
        }

        dismissDialog();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        DialogButtonsBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_update, container, false);
        View view = binding.getRoot();
        // Must come before the view model lookup, which reads viewModelFactory.
        AndroidSupportInjection.inject(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UpdateViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.setView(this);

        // A dialog recreated by the system loses the field but keeps its arguments, so the JSON
        // copy is parsed back.
        if (updateApk == null && getArguments() != null) {
            updateApk = new Gson().fromJson(getArguments().getString(ARG_UPDATE), UpdateAPK.class);
        }
        viewModel.setUpdateMessage(updateApk);

        // Replaces the window's default background with a transparent one so only the inflated
        // layout is drawn.
        if (getDialog() != null && getDialog().getWindow() != null) {

            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return view;
    }

    public void dismissDialog() {

        dismissWithResult(TAG);
    }
}

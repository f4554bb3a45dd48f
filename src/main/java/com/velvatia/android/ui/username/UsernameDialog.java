/*
 * Dialog where the user picks a unique name; its view model loads the member, sends the request
 * and calls back through UsernameDialogNavigator. The host activity must implement
 * SettingRefreshListener. Closing after a save and closing on cancel both go through
 * dismissDialog, which asks the host to refresh member info before dismissing. When the member
 * can't be loaded, the view model may send the user to SignUpLoginActivity.
 */
package com.velvatia.android.ui.username;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.R;
import com.velvatia.android.databinding.ContactFormBinding;
import com.velvatia.android.ui.setting.SettingRefreshListener;
import com.velvatia.android.ui.signup_login.SignUpLoginActivity;
import com.velvatia.android.utils.AppConstants;

import dagger.android.support.AndroidSupportInjection;

public class UsernameDialog extends DialogFragment implements UsernameDialogNavigator {

	private static final String TAG = UsernameDialog.class.getSimpleName();
	/**
	 * Created in onCreateView from the injected factory and scoped to this fragment by
	 * ViewModelProviders.
	 */
	UsernameViewModel viewModel;
	VelvatiaViewModelFactory viewModelFactory;
	/**
	 * Set in onAttach from the host context; dismissDialog calls it before dismiss.
	 */
	private SettingRefreshListener refreshListener;

	public static UsernameDialog newInstance() {

		Bundle args = new Bundle();
		UsernameDialog fragment = new UsernameDialog();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void showMessage(String message) {

		if (getActivity() != null) {

			// The application context is passed, so the toast keeps no reference to the activity.
			Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onNameSaved() {

		if (getActivity() != null) {

			Toast.makeText(getActivity().getApplicationContext(), R.string.username_set, Toast.LENGTH_SHORT).show();
		}

		// Closes through dismissDialog so the host's refresh runs as well.
		dismissDialog();
	}

	public void dismissDialog() {

		refreshListener.refreshMemberInfo();
		dismiss();
	}

	public void showDialog(FragmentManager fragmentManager) {

		super.show(fragmentManager, TAG);
	}

	@Override
	public void openSignUp() {

		if (getActivity() != null) {

			Intent intent = new Intent(getActivity(), SignUpLoginActivity.class);
			// Sets the extra under AppConstants.isFromGuestKey to true for the sign-up screen.
			intent.putExtra(AppConstants.isFromGuestKey, true);
			startActivity(intent);
		}
	}

	@Override
	public void onAttach(@NonNull Context context) {

		super.onAttach(context);
		// Throws ClassCastException when the host activity does not implement
		// SettingRefreshListener.
		refreshListener = (SettingRefreshListener) context;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		ContactFormBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_username, container, false);
		View view = binding.getRoot();
		// Must come before the view model lookup, which reads viewModelFactory.
		AndroidSupportInjection.inject(this);
		viewModel = ViewModelProviders.of(this, viewModelFactory).get(UsernameViewModel.class);
		binding.setViewModel(viewModel);
		viewModel.setView(this);

		return view;
	}

	/**
	 * Cancel closes through the same path as a save, so the host refresh runs here too.
	 */
	@Override
	public void onCancel() {

		dismissDialog();
	}
}

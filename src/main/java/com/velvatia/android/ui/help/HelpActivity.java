/*
 * Shows a three-page onboarding pager and sends the user on to sign-up or interest selection.
 * HelpViewModel drives navigation through the HelpView methods, and this activity forwards page
 * changes back to it so the button flags update. The pager adapter, fragment injector and
 * ViewModel factory are injected through HelpActivityInjector before onCreate uses them. On
 * creation the activity also asks the ad SDK for the device advertising id and hands it to the
 * ViewModel to store.
 */
package com.velvatia.android.ui.help;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.velvatia.android.R;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.databinding.HelpFragmentBinding;
import com.velvatia.android.ui.base.BaseActivity;
import com.velvatia.android.ui.interest.InterestActivity;
import com.velvatia.android.ui.signup_login.SignUpLoginActivity;
import com.velvatia.android.utils.AppConstants;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.adtrace.sdk.AdTrace;
import io.adtrace.sdk.OnDeviceIdsRead;

public class HelpActivity extends BaseActivity<HelpFragmentBinding, HelpViewModel> implements HelpView,
		HasSupportFragmentInjector, ViewPager.OnPageChangeListener {

	private HelpViewModel viewModel;
	VelvatiaViewModelFactory viewModelFactory;
	HelpPagerAdapter pagerAdapter;

	DispatchingAndroidInjector<Fragment> fragmentInjector;

	@Override
	public AndroidInjector<Fragment> supportFragmentInjector() {
		return fragmentInjector;
	}

	@Override
	public void openSignUp() {
		// Both exits mark the help as seen before navigating away.
		createViewModel().markHelpSeen();
		Intent intent = new Intent(this, SignUpLoginActivity.class);
		// NEW_TASK together with CLEAR_TASK empties the back stack, so back from sign-up cannot
		// return here.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}

	@Override
	public void openInterests() {
		createViewModel().markHelpSeen();
		Intent intent = new Intent(this, InterestActivity.class);
		// Tells InterestActivity that it was reached from the sign-up flow.
		intent.putExtra(AppConstants.isFromSignUpKey, true);
		startActivity(intent);
		finish();
	}

	@Override
	public void nextPage() {
		// Does nothing on the last page; with three pages, that is index 2.
		if (getBinding().viewPager.getCurrentItem() != pagerAdapter.getCount() - 1) {
			getBinding().viewPager.setCurrentItem(getBinding().viewPager.getCurrentItem() + 1, true);
		}
	}

	@Override
	public void onBackPressed() {
		// Back steps to the previous page and only leaves the activity from the first page.
		if (getBinding().viewPager.getCurrentItem() != 0) {
			getBinding().viewPager.setCurrentItem(getBinding().viewPager.getCurrentItem() - 1, true);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public int getBindingVariable() {
		return 2;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_help;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		createViewModel().setView(this);
		setupViewPager();
		// The id arrives asynchronously and is only stored; this call does not send it anywhere.
		requestGoogleAdId();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Forwards the page index so the ViewModel updates which buttons are visible.
		createViewModel().onPageChanged(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	public void requestGoogleAdId() {
		// Any exception from the SDK call is printed and otherwise ignored, so onboarding
		// continues without an id.
		try {
			AdTrace.getGoogleAdId(this, new OnDeviceIdsRead() {
				@Override
				public void onGoogleAdIdRead(String s) {
					createViewModel().saveGoogleAdId(s);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public HelpViewModel createViewModel() {
		viewModel = ViewModelProviders.of(this,viewModelFactory).get(HelpViewModel.class);
		return viewModel;
	}

	@Override
	public void onLoadingHidden() {

	}

	@Override
	public void onErrorHidden() {

	}

	public void setupViewPager() {
		getBinding().viewPager.setAdapter(pagerAdapter);
		// A limit of 3 covers every other page of the three, so all page views stay attached while
		// swiping.
		getBinding().viewPager.setOffscreenPageLimit(3);
		getBinding().pageIndicator.setViewPager(getBinding().viewPager);
		// Registers this activity for page events, which reach onPageSelected.
		getBinding().viewPager.addOnPageChangeListener(this);
	}

	@Override
	public void previousPage() {
		// Does nothing on the first page.
		if (getBinding().viewPager.getCurrentItem() != 0) {
			getBinding().viewPager.setCurrentItem(getBinding().viewPager.getCurrentItem() - 1, true);
		}
	}
}

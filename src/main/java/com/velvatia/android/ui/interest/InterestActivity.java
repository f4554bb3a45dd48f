/*
 * Lets the member choose followed interests in a grid and save them. onCreate reads whether the
 * screen came from onboarding, then has the view model load the member's stored interest ids and
 * the full interest list, and the adapter's listener writes each toggle to the database.
 * Submitting or pressing back sends the followed ids to the server only when at least one is
 * followed, while during onboarding back is refused with a dialog. The view model reports back
 * through InterestView to show items and messages and to close the screen or open the main screen.
 */
package com.velvatia.android.ui.interest;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.R;
import com.velvatia.android.data.model.db.Interest;
import com.velvatia.android.databinding.InterestBinding;
import com.velvatia.android.service.AnalyticsLogger;
import com.velvatia.android.ui.base.BaseActivity;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;
import com.velvatia.android.ui.interest.adapter.InterestAdapter;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.android.utils.DialogUtils;
import com.velvatia.android.utils.NetworkUtils;

import java.util.List;

public class InterestActivity extends BaseActivity<InterestBinding, InterestViewModel> implements InterestView {

    /**
     * Filled by InterestActivityMembersInjector together with adapter and layoutManager; all three
     * must be set before onCreate.
     */
    VelvatiaViewModelFactory viewModelFactory;

    InterestAdapter adapter;

    GridLayoutManager layoutManager;

    InterestViewModel viewModel;
    boolean fromOnboarding;
    private AnalyticsLogger screenTracker;

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_interest;
    }

    @Override
    public InterestViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(InterestViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createViewModel().setView(this);
        // Defaults to true when the extra is missing, so the screen then behaves as part of
        // onboarding.
        fromOnboarding = getIntent().getBooleanExtra(AppConstants.isFromSignUpKey, true);
        createViewModel().setFromOnboarding(fromOnboarding);
        createViewModel().loadMemberInterests();
        setupRecyclerView();
        screenTracker = new AnalyticsLogger();
    }

    @Override
    protected void onResume() {
        super.onResume();
        screenTracker.logScreenView(getBaseContext(), "Interest_Screen");
    }

    @Override
    public void showInterests(List<Interest> interests) {
        // Only an empty adapter is filled, so later emissions from the interest stream do not
        // replace items already shown.
        if (adapter.getItemCount() == 0)
            adapter.replaceItems(interests);
    }

    public void showNoConnectionMessage() {
        Toast.makeText(getApplicationContext(),
                "\u0639\u062f\u0645 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637. \u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u062e\u0648\u062f \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(int messageRes) {
        Toast.makeText(getApplicationContext(), getString(messageRes), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConnectionLost() {
        showNoConnectionMessage();
    }

    @Override
    public void submitInterests() {
        // Checked first, so an offline submit shows the message and neither captures ids nor sends
        // anything.
        if (!NetworkUtils.isConnected(this)) {
            showNoConnectionMessage();
            return;
        }
        // selectedInterestIds is set by loadMemberInterests. If it is still null, it stays null.
        viewModel.captureSelectedIds();

        // getFollowedCount is the size of memberInterestIds; with zero followed a dialog is shown
        // instead of a request.
        if (createViewModel().getFollowedCount() > 0) {
            showProgress();
            createViewModel().sendInterestsToServer();
        } else {
            DialogUtils.showDialog(this, R.string.no_interest_followed);
        }
    }

    @Override
    public void onRetryLoad() {
        // Reloads only while the adapter is empty or loading; setupRecyclerView also triggers
        // loadInterests again and installs a fresh listener.
        if (adapter.isEmptyOrLoading()) {
            createViewModel().setFromOnboarding(fromOnboarding);
            createViewModel().loadMemberInterests();
            setupRecyclerView();
        }
    }

    @Override
    public void closeAfterSave() {
        hideProgress();
        finish();
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void openMainScreen() {
        hideProgress();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so outside onboarding the screen finishes only when
        // the view model's response callbacks call closeAfterSave.
        if (fromOnboarding) {
            DialogUtils.showDialog(this, R.string.onboarding_dont_allow_exit);
        } else if (createViewModel().getFollowedCount() > 0) {
            showProgress();
            createViewModel().sendInterestsToServer();
            // Sets the dashboard refresh flag when the followed ids differ from the snapshot taken
            // at the first database load.
            createViewModel().refreshDashboardIfChanged();
        } else {
            DialogUtils.showDialog(this, R.string.no_interest_followed);
        }
    }

    /**
     * Called from onCreate and onRetryLoad; attaches the injected layout manager and adapter, then
     * starts loading the full interest list.
     */
    public void setupRecyclerView() {
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(adapter);

        createViewModel().loadInterests();

        adapter.setListener(new OnItemSelectedListener<Interest>() {
            @Override
            public void onItemSelected(Interest item, int position) {
                // Offline: undo the toggle and refresh the item
                if (!NetworkUtils.isConnected(InterestActivity.this)) {
                    showNoConnectionMessage();
                    item.followedByMe = !item.followedByMe;
                    adapter.notifyItemChanged(position);
                    return;
                }

                // The last followed interest cannot be unfollowed
                if (createViewModel().memberInterestIds.size() == 1 && !item.followedByMe) {
                    // Example: memberInterestIds holds one id and the user clears that item; the
                    // flag is put back to true, the cell is redrawn, and nothing is saved.
                    item.followedByMe = true;
                    adapter.notifyItemChanged(position);
                    DialogUtils.showDialog(InterestActivity.this, R.string.no_interest_followed);
                } else {
                    // The item, already carrying its new followedByMe value, is written to the
                    // database through the view model.
                    createViewModel().saveInterest(item);
                }
            }
        });
    }
}

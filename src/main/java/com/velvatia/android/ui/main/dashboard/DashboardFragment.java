/*
 * Shows the dashboard: a swipe-to-refresh RecyclerView of feed posts plus a weather strip that
 * depends on location permission. Dagger fills in the view model factory, adapter, layout manager
 * and Gson. setUpList wires these up and asks the view model for top posts and the first dashboard
 * page, and the view model answers through the DashboardView callbacks, mainly addPosts.
 * createViewModel returns null whenever the fragment is not attached, so nearly every path checks
 * it and logs instead. The busy flag keeps page loads from overlapping, pendingRefresh remembers a
 * lost connection until the list can be refilled, and the EventBus listener lives from onCreate to
 * onDestroy.
 */
package com.velvatia.android.ui.main.dashboard;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvatia.android.R;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.data.model.db.AdSettingTapsellPlus;
import com.velvatia.android.data.model.db.PostList;
import com.velvatia.android.data.model.others.Loading;
import com.velvatia.android.data.model.others.WeatherForecast;
import com.velvatia.android.data.model.others.WeatherInfo;
import com.velvatia.android.databinding.MainFragmentBinding;
import com.velvatia.android.di.module.ApplicationModule;
import com.velvatia.android.ui.weather.WeatherForecastFragment;
import com.velvatia.android.location.LocationHelper;
import com.velvatia.android.service.AnalyticsLogger;
import com.velvatia.android.ui.base.BaseFragment;
import com.velvatia.android.ui.base.PostDetailsNavigator;
import com.velvatia.android.ui.base.adapter.LoadMoreScrollHelper;
import com.velvatia.android.ui.base.callback.ActionListener;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;
import com.velvatia.android.ui.interest.InterestActivity;
import com.velvatia.android.ui.search.SearchActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.android.utils.AppInstallUtils;
import com.velvatia.android.utils.ErrorLogger;
import com.velvatia.android.utils.EventBus;
import com.velvatia.android.utils.NetworkUtils;
import com.velvatia.android.utils.PersianFormat;
import com.velvatia.android.utils.WeatherUtils;
import com.velvatia.android.utils.ads.tapsell_plus.AdsUtilsTapsellPlus;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;

public class DashboardFragment extends BaseFragment<MainFragmentBinding, DashboardViewModel>
        implements DashboardView, HasSupportFragmentInjector, ActionListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The injected fields are assigned directly by DashboardFragment_MembersInjector, so they stay
     * null until injection has run.
     */
    VelvatiaViewModelFactory viewModelFactory;

    DispatchingAndroidInjector<Fragment> injector;

    LinearLayoutManager layoutManager;

    FeedAdapter adapter;

    Gson gson;

    private ProgressDialog progressDialog;
    /**
     * Holds the last view model returned by createViewModel. showPlaceholder and updateBigWebState
     * read it directly, without the attach check, so they rely on createViewModel having succeeded
     * at least once.
     */
    private DashboardViewModel viewModel0;

    /**
     * requestPermission and onRequestPermissionsResult share this request code, and permission
     * results with any other code are ignored here.
     */
    private static int locationPermissionRequestCode = 101;
    /**
     * Set by onConnectionLost and cleared once onConnectionRestored or onViewCreated has refilled
     * a near-empty list, so each recorded loss triggers at most one such reload.
     */
    private boolean pendingRefresh = false;
    /**
     * Registered for EVENT_ID_1 in onCreate and unregistered in onDestroy; both calls must pass
     * this same instance.
     */
    private EventBus.EventListener connectivityListener = new LocationCallback(this);

    /**
     * Builds the fragment with an argument bundle in which the "should persist" flag is set to
     * true.
     */
    public static DashboardFragment newInstance() {
        Bundle args = new Bundle();
        args.putBoolean("should persist", true);
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return injector;
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dashboard;
    }

    /**
     * Requests the next dashboard page only when no load is in flight. The busy flag set here is
     * cleared again by addPosts or stopRefresh, so a second call in the meantime is dropped.
     */
    @Override
    public void onConnectivityChanged() {
        if (!isBusy() && createViewModel() != null) {
            setBusy(true);
            createViewModel().loadDashboardPosts(false);
        } else if (createViewModel() == null) {
            logViewModelNull("on load more post");
        }
    }

    /**
     * Checks attached (set in onAttach) and isAdded before using ViewModelProviders; any failure
     * is logged and turned into a null return instead of a throw. ViewModelProviders returns the
     * same DashboardViewModel to this fragment on each call, so repeated calls share state such as
     * nextPageBookmark.
     */
    @Override
    public DashboardViewModel createViewModel() {
        try {
            if (!attached || !isAdded()) {
                throw new IllegalStateException("Fragment " + this + " not attached to Activity");
            }
            return viewModel0 = ViewModelProviders.of(this, viewModelFactory).get(DashboardViewModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLogger.logException(e);
            return null;
        }
    }

    /**
     * Records that the list must be reloaded when the network returns, and may switch the view
     * model to refreshing.
     */
    @Override
    public void onConnectionLost() {
        pendingRefresh = true;
        showPlaceholder();
    }

    @Override
    public void showWeatherForecast(WeatherForecast forecast) {
        // A null forecast is ignored; otherwise getActivity() must be non-null to reach the
        // activity's fragment manager.
        if (forecast == null) return;
        WeatherForecastFragment.newInstance(forecast).show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * With isRefreshing true the result is ignored, so null is allowed: the adapter is cleared,
     * the page bookmark reset and top posts plus the first page requested again, and those answers
     * come back here with isRefreshing false. Otherwise result must be non-null, and a missing
     * view model is logged but the posts are still added. Example: addPosts(null, true) while
     * detached finds no view model, takes the else branch, logs and returns before touching
     * result.
     */
    @Override
    public void addPosts(PostList result, boolean isRefreshing) {
        if (isRefreshing && createViewModel() != null) {
            adapter.clear();
            createViewModel().nextPageBookmark = "";
            createViewModel().loadTopPosts();
            createViewModel().loadDashboardPosts(false);
        } else {
            if (createViewModel() == null) {
                logViewModelNull("add posts");
                if (isRefreshing) return;
            }

            // Releases the busy flag taken by onConnectivityChanged so the next page can be
            // requested.
            setBusy(false);

            // The existing placeholder row is swapped first, for a PlaceholderItem after a
            // top-post list or a Loading row otherwise, and only then are the new posts appended.
            if (result.isTopPost()) {
                adapter.addItemReplacingPlaceholder(new FeedAdapter.PlaceholderItem());
            } else {
                adapter.addItemReplacingPlaceholder(new Loading());
            }

            adapter.addPostList(result);

            updateBigWebState(result);
        }
    }

    /**
     * Inserts a HeaderItem at position 0 and notifies only that insertion; onPrimary and
     * onSecondary later remove position 0, assuming the header is still first.
     */
    @Override
    public void showLoadingItem() {
        adapter.getItems().add(0, new FeedAdapter.HeaderItem());
        adapter.notifyItemInserted(0);
    }

    @Override
    public void onPrimary() {
        adapter.removeItem(0);
    }

    /**
     * Refills only when three things hold: the list has no real content (empty or loading, or one
     * or two rows whose checked positions have view type 8 or 3), a connection loss was recorded,
     * and the view model exists. It then requests top posts, runs the refresh path of addPosts,
     * and calls onRefresh, which repeats that refresh only while connected; pendingRefresh is
     * cleared last.
     */
    @Override
    public void onConnectionRestored() {
        if ((adapter.isEmptyOrLoading() || (adapter.getItemCount() == 1 && adapter.getItemViewType(0) == 8) ||
                (adapter.getItemCount() == 1 && adapter.getItemViewType(0) == 3) ||
                (adapter.getItemCount() == 2 && adapter.getItemViewType(1) == 8) ||
                (adapter.getItemCount() == 2 && adapter.getItemViewType(0) == 8))
                && pendingRefresh && createViewModel() != null) {
            createViewModel().loadTopPosts();
            addPosts(null, true);
            onRefresh();
            pendingRefresh = false;
        } else if (createViewModel() == null) {
            logViewModelNull("set up list after network available");
        }
    }

    @Override
    public void onSecondary() {
        AppInstallUtils.rateApp(getActivity());
        adapter.removeItem(0);
    }

    /**
     * Cancels the dialog only if it exists and is showing, so repeated calls do nothing.
     */
    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    @Override
    public void openSearch() {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    @Override
    public void openInterests() {
        Intent intent = new Intent(getActivity(), InterestActivity.class);
        intent.putExtra(AppConstants.isFromSignUpKey, false);
        startActivity(intent);
    }

    @Override
    public void refreshList() {
        onRefresh();
    }

    /**
     * Turns refreshing on when the list is short (below 3 rows) or holds fewer than 3 big posts;
     * for example, 5 rows with 2 big posts still qualifies. A null adapter leaves things
     * unchanged.
     */
    @Override
    public void showPlaceholder() {
        if (adapter != null && (adapter.getItemCount() < 3 || adapter.getBigPostCount() < 3)) {
            viewModel0.setRefreshing(true);
        }
    }

    /**
     * Undoes a refresh completely (loading row, spinner and busy flag), so load-more can run
     * again.
     */
    @Override
    public void stopRefresh() {
        adapter.removeLoadingItem();
        getBinding().swipeRefreshLayout.setRefreshing(false);
        setBusy(false);
    }

    /**
     * Fills the weather strip based on permission and how old the last location fetch is, treating
     * the stored fetch time as epoch milliseconds. Without permission it shows the location prompt
     * in place of the icon and temperature. A fetch older than 30 minutes (1,800,000 ms) starts
     * live updates, and a newer one reuses the stored location.
     */
    public void requestLocation() {
        if (createViewModel() == null) {
            logViewModelNull("get location");
        } else {

            final long timestamp = System.currentTimeMillis() - createViewModel().getDataManager().getFetchLocationInfo();
            try {
                if (ContextCompat.checkSelfPermission(requireContext(), ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    getBinding().weatherLayout.setVisibility(View.VISIBLE);
                    getBinding().weatherIcon.setVisibility(View.GONE);
                    getBinding().weatherTemp.setVisibility(View.GONE);
                    getBinding().locationPrompt.setVisibility(View.VISIBLE);
                } else if (System.currentTimeMillis() - createViewModel().getDataManager().getFetchLocationInfo() > 30 * 60 * 1000) {
                    LocationHelper.getInstance().startLocationUpdates(requireContext());
                } else {
                    createViewModel().loadLocationFromDb();
                }
            } catch (Exception e) {
                // On any failure, a fetch less than an hour old (3,600,000 ms) still falls back to
                // the stored location; otherwise the prompt is shown. Example: 45 minutes since
                // the last fetch starts live updates, and if that throws, 45 < 60 so the stored
                // location is loaded instead.
                e.printStackTrace();
                if (timestamp < 60 * 60 * 1000) {
                    createViewModel().loadLocationFromDb();
                } else {
                    getBinding().weatherLayout.setVisibility(View.VISIBLE);
                    getBinding().weatherIcon.setVisibility(View.GONE);
                    getBinding().weatherTemp.setVisibility(View.GONE);
                    getBinding().locationPrompt.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Set in onAttach before super.onAttach, so createViewModel's guard passes from onCreate
     * onward.
     */
    boolean attached = false;

    /**
     * Ad initialization runs only when settings are supplied; null settings are ignored.
     */
    @Override
    public void showTapsellAd(AdSettingTapsellPlus adSetting) {
        if (adSetting != null) {
            AdsUtilsTapsellPlus.initialize(adSetting, getBaseActivity().getApplication(), ApplicationModule.providePackageInstaller());
        }
    }

    /**
     * The flag is cleared before the refresh starts, so each flag produces a single refresh. A
     * missing view model surfaces here as an exception, which is only logged.
     */
    private void refreshDashboardIfNeeded() {
        try {
            if (createViewModel().getDataManager().shouldRefreshDashboard()) {
                createViewModel().getDataManager().setShouldRefreshDashboard(false);
                addPosts(null, true);
            }
        } catch (Exception e) {
            logViewModelNull("refresh dashboard interest");
            e.printStackTrace();
        }
    }

    public void logViewModelNull(String m) {
        ErrorLogger.log("DashboardFragment", "viewModel is null:" + m);
    }

    /**
     * Ends every refresh indicator only once more than 3 big web entries have arrived (4 does, 3
     * does not). A null bigWeb or adapter leaves the indicators running.
     */
    public void updateBigWebState(PostList result) {
        if (adapter != null && result.bigWeb != null && result.bigWeb.size() > 3) {
            viewModel0.setRefreshing(false);
            getBinding().swipeRefreshLayout.setRefreshing(false);
            hideProgressDialog();
        }
    }

    /**
     * Jumps to the first row without animation and reloads top posts and the first page; with no
     * binding or view model it only logs.
     */
    public void scrollToTop() {
        if (getBinding() == null || createViewModel() == null) {
            logViewModelNull("scroll top");
        } else {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getBinding().recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
            createViewModel().loadTopPosts();
            createViewModel().loadDashboardPosts(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        attached = true;
        super.onAttach(context);
    }

    /**
     * Relies on onAttach having run first, as the fragment lifecycle ensures, because
     * createViewModel is dereferenced here without a null check. Whenever loadingState turns true,
     * a ProgressHider resets it after 7000 ms on the main thread that posted it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createViewModel().setView(this);
        EventBus.getInstance().register(connectivityListener, EventBus.EVENT_ID_1);
        createViewModel().loadingState.observe(this, aBoolean -> {
            if (aBoolean) new Handler().postDelayed(new ProgressHider(this), 7000);
        });
    }

    /**
     * Releases the adapter's resources, unregisters the listener added in onCreate, and releases
     * the shared LocationHelper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.releaseAdapters();
        EventBus.getInstance().unregister(connectivityListener, EventBus.EVENT_ID_1);
        LocationHelper.getInstance().release();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Runs the refresh path of addPosts only when online; offline, it stops the spinner started by
     * the swipe gesture and leaves the list as it is.
     */
    @Override
    public void onRefresh() {
        if (NetworkUtils.isConnected(getActivity())) {
            getBinding().swipeRefreshLayout.setRefreshing(true);
            addPosts(null, true);
        } else {
            getBinding().swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Acts only when the location request code comes back fully granted: the prompt is swapped
     * back for icon and temperature, and the location is fetched.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == locationPermissionRequestCode && allPermissionsGranted(grantResults)) {
            getBinding().locationPrompt.setVisibility(View.GONE);
            getBinding().weatherIcon.setVisibility(View.VISIBLE);
            getBinding().weatherTemp.setVisibility(View.VISIBLE);
            requestLocation();
        }
    }

    /**
     * An empty result array counts as not granted; otherwise every entry must be
     * PERMISSION_GRANTED.
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        if (grantResults.length <= 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each resume logs the screen view, applies any pending dashboard refresh, and re-evaluates
     * the location.
     */
    @Override
    public void onResume() {
        super.onResume();
        new AnalyticsLogger().logScreenView(getContext(), "Dashboard_Screen");
        refreshDashboardIfNeeded();
        requestLocation();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Wires the list first so the checks below run against the configured adapter. It then applies
     * the same near-empty refill rule as onConnectionRestored, so a loss recorded earlier is
     * handled on the new view.
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpList();

        if ((adapter.isEmptyOrLoading() || (adapter.getItemCount() == 1 && adapter.getItemViewType(0) == 8) ||
                (adapter.getItemCount() == 1 && adapter.getItemViewType(0) == 3) ||
                (adapter.getItemCount() == 2 && adapter.getItemViewType(1) == 8) ||
                (adapter.getItemCount() == 2 && adapter.getItemViewType(0) == 8))
                && pendingRefresh && createViewModel() != null) {
            createViewModel().loadTopPosts();
            addPosts(null, true);
            onRefresh();
            pendingRefresh = false;
        } else if (createViewModel() == null) {
            logViewModelNull("list get posts");
        }
    }

    /**
     * Without a view model nothing is wired. Otherwise the injected layout manager and adapter are
     * attached, compact mode follows the debug-data setting, and scrolling drives load-more
     * through this fragment. The initial requests then go out in order: rating prompt, top posts,
     * first page, then location.
     */
    public void setUpList() {
        if (createViewModel() == null) {
            logViewModelNull("list set up");
        } else {
            getBinding().swipeRefreshLayout.setOnRefreshListener(this);
            getBinding().recyclerView.setLayoutManager(layoutManager);
            getBinding().recyclerView.setAdapter(adapter);
            adapter.setCompact(createViewModel().getDataManager().showDebugData());
            getBinding().recyclerView.addOnScrollListener(LoadMoreScrollHelper.createLoadMoreListener(this));
            adapter.setSectionListener(this);
            adapter.setPostClickListener(new PostDetailsNavigator(getActivity(), gson));

            createViewModel().showRatingPrompt();
            createViewModel().loadTopPosts();
            createViewModel().loadDashboardPosts(false);
            requestLocation();
        }
    }

    /**
     * Permissions requested by requestPermission.
     */
    String[] locationPermissions = {ACCESS_COARSE_LOCATION};

    /**
     * Asks for coarse location only when it is missing, and the answer arrives in
     * onRequestPermissionsResult. If permission is already granted, it goes straight to
     * requestLocation.
     */
    @Override
    public void requestPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(locationPermissions, locationPermissionRequestCode);
        } else {
            requestLocation();
        }
    }

    /**
     * A null result hides the strip. A temperature of exactly 0.0 leaves the previous text in
     * place; any other value is converted with kelvinToCelsius and formatted with PersianFormat
     * plus a degree sign. The icon comes from the first weather entry, so an empty list throws,
     * which is only printed and leaves the strip visible.
     */
    @Override
    public void showWeather(WeatherInfo result) {
        try {
            if (result == null) {
                getBinding().weatherLayout.setVisibility(View.GONE);
            } else {
                getBinding().weatherLayout.setVisibility(View.VISIBLE);
                if (result.main.temp != 0.0)
                    getBinding().weatherTemp.setText(PersianFormat.formatInteger(WeatherUtils.kelvinToCelsius(result.main.temp)) + "°");
                getBinding().weatherIcon.setImageDrawable(getResources().getDrawable(WeatherUtils.getWeatherIconRes(result.weathers.get(0).icon)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

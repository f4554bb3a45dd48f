/*
 * Hosts the app's five main tabs in a ViewPager tied to a TabLayout, and runs the startup work:
 * push token and topic setup, ad ID capture, a one-time location permission request and ad cache
 * requests. It also decides whether to show an update dialog. Tab selections are pushed onto a
 * history deque that the back key walks backwards through before the default back handling runs.
 * The notification tab's badge is rebuilt on resume, on a local broadcast, and when the
 * notification page calls in. Launch and new intents are routed by their extras to post,
 * Telewebion or general pages, or else by a deep-link path.
 */
package com.velvatia.android.ui.main;

import android.Manifest;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.R;
import com.velvatia.android.data.enums.PackageInstaller;
import com.velvatia.android.data.model.api.UpdateAPK;
import com.velvatia.android.databinding.BaseDataBinding;
import com.velvatia.android.ui.base.BaseActivity;
import com.velvatia.android.ui.update.UpdateDialog;
import com.velvatia.android.ui.general.GeneralActivity;
import com.velvatia.android.ui.interest.InterestActivity;
import com.velvatia.android.ui.main.dashboard.DashboardFragment;
import com.velvatia.android.ui.main.explore.ExploreFragment;
import com.velvatia.android.ui.main.following.FollowingFragment;
import com.velvatia.android.ui.main.notification.NotificationFragment;
import com.velvatia.android.ui.main.profile.ProfileFragment;
import com.velvatia.android.ui.post_details_new.PostDetailsActivity;
import com.velvatia.android.ui.telewebion.TelewebionActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.android.utils.ErrorLogger;
import com.velvatia.android.utils.PersianFormat;
import com.velvatia.android.utils.tapsellads.TapsellPlusAdManager;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.adtrace.sdk.AdTrace;
import io.adtrace.sdk.OnDeviceIdsRead;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.inject.Inject;

public class MainActivity extends BaseActivity<BaseDataBinding, MainPresenter>
    implements MainView, HasSupportFragmentInjector {

  /**
   * Request code passed with the location permission request; onRequestPermissionsResult only
   * forwards the result to super.
   */
  private static int permissionRequestCode = 100;
  @Inject DispatchingAndroidInjector<Fragment> fragmentInjector;
  @Inject VelvatiaViewModelFactory viewModelFactory;
  @Inject PackageInstaller installer;
  @Inject MainPagerAdapter pagerAdapter;
  private MainPresenter viewModel18;
  private WeakReference<InterstitialAd> interstitialAdRef;
  /**
   * Installed version code, read in onCreate; it stays 0 if the lookup fails, and showUpdateDialog
   * then returns without showing anything.
   */
  int versionCode = 0;

  String[] locationPermissions = {
    Manifest.permission.ACCESS_COARSE_LOCATION,
  };

  /**
   * Stack of visited tab positions with the newest on top and no two equal positions adjacent;
   * onKeyDown walks it.
   */
  Deque<Integer> tabHistory = new ArrayDeque<>();
  /**
   * True only until recordTabSelection has run once.
   */
  private Boolean initialTabSelection = true;

  @Override
  public int getBindingVariable() {
    return 2;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_main;
  }

  /**
   * Pushes the position only when it differs from the top. This matters when onKeyDown moves the
   * pager back to the top entry: that move selects the tab again and must not push a duplicate.
   */
  private void recordTabSelection(TabLayout.Tab tab) {
    // the first selection comes from the initial setup and is not recorded
    if (!initialTabSelection) {
      if (!tabHistory.isEmpty()) {
        if (tabHistory.peek() != tab.getPosition()) {
          tabHistory.push(tab.getPosition());
        }
      } else {
        tabHistory.push(tab.getPosition());
      }
    }
    initialTabSelection = false;
  }

  private void subscribeToTopics() {
    // Skipped once the data manager reports the topics as sent; otherwise the presenter loads the
    // user's interests by the user's id.
    if (!createViewModel().getDataManager().fcmTopicsSent())
      createViewModel().loadInterests(createViewModel().getDataManager().getMyId());
  }

  /**
   * Requests ads ahead of time so they are cached before the pages need them: three big ones, two
   * small ones, and one of each other kind.
   */
  private void preloadCache() {
    for (int i = 0; i < 3; i++) {
      TapsellPlusAdManager.getInstance(MainActivity.this).requestBig();
    }
    TapsellPlusAdManager.getInstance(MainActivity.this).requestTwitter();
    TapsellPlusAdManager.getInstance(MainActivity.this).requestTelegram();
    TapsellPlusAdManager.getInstance(MainActivity.this).requestPostDetail();
    TapsellPlusAdManager.getInstance(MainActivity.this).requestRelated();
    TapsellPlusAdManager.getInstance(MainActivity.this).requestBannerExplore();
    TapsellPlusAdManager.getInstance(MainActivity.this).requestBannerNotification();
    TapsellPlusAdManager.getInstance(MainActivity.this).requestBannerFollowing();
    TapsellPlusAdManager.getInstance(MainActivity.this).requestBannerLiveScore();
    TapsellPlusAdManager.getInstance(MainActivity.this).requestBannerCurrency();
    TapsellPlusAdManager.getInstance(MainActivity.this).requestBannerComment();
    for (int i = 0; i < 2; i++) {
      TapsellPlusAdManager.getInstance(MainActivity.this).requestSmall();
    }
  }

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return fragmentInjector;
  }

  /**
   * "notificationFragment" hides the badge and cancels all notifications.
   * "velvatiaFirebaseService" always shows it. Any other caller shows it only while notifications
   * are active.
   */
  public void updateNotificationBadge(String calledFrom) {
    // getActiveNotifications needs API 23, so on older devices the badge is left unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (getBinding() != null && getBinding().tabLayout.getTabAt(1) != null) {
        NotificationManager notificationManager =
            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        TabLayout.Tab tab = getBinding().tabLayout.getTabAt(1);
        // A fresh custom view is inflated on each call, so the badge starts from the layout's
        // default visibility and every branch below sets it explicitly.
        RelativeLayout notification_tab =
            (RelativeLayout)
                LayoutInflater.from(MainActivity.this).inflate(R.layout.notif_tab, null);
        if (tab == null) {
          getBinding().tabLayout.newTab();
        }
        if (calledFrom.equals("notificationFragment")) {
          notification_tab.findViewById(R.id.unreadMessagesBadge).setVisibility(View.GONE);
          notificationManager.cancelAll();
        } else {
          if (notificationManager.getActiveNotifications().length > 0
              || calledFrom.equals("velvatiaFirebaseService")) {
            notification_tab.findViewById(R.id.unreadMessagesBadge).setVisibility(View.VISIBLE);
          } else {
            notification_tab.findViewById(R.id.unreadMessagesBadge).setVisibility(View.GONE);
          }
        }
        getBinding().tabLayout.getTabAt(1).view.removeAllViews();
        getBinding().tabLayout.getTabAt(1).setCustomView(notification_tab);
      }
    }
  }

  public void setupTabs() {
    // Five pages, one for each tab position built below. The reselect casts show the order:
    // profile, notification, following, explore, dashboard.
    pagerAdapter.setCount(5);
    getBinding().viewPager.setAdapter(pagerAdapter);
    // Keeps one page on each side of the current one alive.
    getBinding().viewPager.setOffscreenPageLimit(1);

    // Pager swipes select the matching tab, which fires onTabSelected below and so also records
    // the swipe in tabHistory.
    getBinding().viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(getBinding().tabLayout));

    getBinding().tabLayout.addOnTabSelectedListener(
        new TabLayout.OnTabSelectedListener() {

          @Override
          public void onTabSelected(TabLayout.Tab tab) {

            getBinding().viewPager.setCurrentItem(tab.getPosition(), true);
            recordTabSelection(tab);
          }

          @Override
          public void onTabUnselected(TabLayout.Tab tab) {}

          @Override
          public void onTabReselected(TabLayout.Tab tab) {
            // Reselecting the current tab scrolls its page back to the top. Each position is cast
            // to its own fragment type, so this order must match the pager adapter's.
            switch (tab.getPosition()) {
              case 0:
                ((ProfileFragment) pagerAdapter.getItem(tab.getPosition())).scrollToTop();
                break;
              case 1:
                ((NotificationFragment) pagerAdapter.getItem(tab.getPosition())).scrollToTop();
                break;
              case 2:
                ((FollowingFragment) pagerAdapter.getItem(tab.getPosition())).resetScroll();
                break;
              case 3:
                ((ExploreFragment) pagerAdapter.getItem(tab.getPosition())).scrollToTop();
                break;
              case 4:
                ((DashboardFragment) pagerAdapter.getItem(tab.getPosition())).scrollToTop();
                break;
            }
          }
        });

    // Reuses a tab that already exists at each position and only creates and adds one when it is
    // missing, so this also works when the layout already declares tabs.
    for (int i = 0; i < 5; i++) {
      TabLayout.Tab tab = getBinding().tabLayout.getTabAt(i);
      switch (i) {
        case 0:
          if (tab == null) {
            tab = getBinding().tabLayout.newTab();
            tab.setCustomView(
                (RelativeLayout)
                    LayoutInflater.from(MainActivity.this).inflate(R.layout.profile_tab, null));
            getBinding().tabLayout.addTab(tab, i);
          } else {
            tab.setCustomView(
                (RelativeLayout)
                    LayoutInflater.from(MainActivity.this).inflate(R.layout.profile_tab, null));
          }
          break;
        case 1:
          if (tab == null) {
            tab = getBinding().tabLayout.newTab();
            RelativeLayout notification_tab =
                (RelativeLayout)
                    LayoutInflater.from(MainActivity.this).inflate(R.layout.notif_tab, null);
            // Starts with the badge on when notifications are still active; below API 23 it keeps
            // the layout default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              NotificationManager notificationManager =
                  (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
              if (notificationManager.getActiveNotifications().length > 0) {
                notification_tab.findViewById(R.id.unreadMessagesBadge).setVisibility(View.VISIBLE);
              }
            }
            tab.setCustomView(notification_tab);
            getBinding().tabLayout.addTab(tab, i);
          } else {
            RelativeLayout notification_tab =
                (RelativeLayout)
                    LayoutInflater.from(MainActivity.this).inflate(R.layout.notif_tab, null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              NotificationManager notificationManager =
                  (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
              if (notificationManager.getActiveNotifications().length > 0) {
                notification_tab.findViewById(R.id.unreadMessagesBadge).setVisibility(View.VISIBLE);
              }
            }
            tab.setCustomView(notification_tab);
          }
          break;
        case 2:
          if (tab == null) {
            tab = getBinding().tabLayout.newTab();
            tab.setCustomView(
                (RelativeLayout)
                    LayoutInflater.from(MainActivity.this).inflate(R.layout.following_tab, null));
            getBinding().tabLayout.addTab(tab, i);
          } else {
            tab.setCustomView(
                (RelativeLayout)
                    LayoutInflater.from(MainActivity.this).inflate(R.layout.following_tab, null));
          }
          break;
        case 3:
          if (tab == null) {
            tab = getBinding().tabLayout.newTab();
            tab.setCustomView(
                (RelativeLayout)
                    LayoutInflater.from(MainActivity.this).inflate(R.layout.explore_tab, null));
            getBinding().tabLayout.addTab(tab, i);
          } else {
            tab.setCustomView(
                (RelativeLayout)
                    LayoutInflater.from(MainActivity.this).inflate(R.layout.explore_tab, null));
          }
          break;
        case 4:
          if (tab == null) {
            tab = getBinding().tabLayout.newTab();
            tab.setCustomView(
                (RelativeLayout)
                    LayoutInflater.from(MainActivity.this).inflate(R.layout.dashboard_tab, null));
            getBinding().tabLayout.addTab(tab, i);
          } else {
            tab.setCustomView(
                (RelativeLayout)
                    LayoutInflater.from(MainActivity.this).inflate(R.layout.dashboard_tab, null));
          }
          break;
      }
    }

    // Opens on the page given by the launching intent's tab_index extra, or on the dashboard at
    // position 4 by default.
    int tabPos = getIntent().getIntExtra("tab_index", 4);
    getBinding().viewPager.setCurrentItem(tabPos);
  }

  @Override
  public void showFollowPrompt() {
    Intent intent = new Intent(MainActivity.this, InterestActivity.class);
    // Tells the interest screen that it was opened from here rather than from sign-up.
    intent.putExtra(AppConstants.isFromSignUpKey, false);
    startActivity(intent);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Connects the presenter to this activity before the setup below uses it.
    createViewModel().setView(this);
    // Registered here and unregistered in onDestroy, so the badge can update for as long as the
    // activity exists.
    LocalBroadcastManager.getInstance(this).registerReceiver(badgeReceiver, new IntentFilter("11"));

    new MainActivityTapsellAdRequestListener(this);

    setupTabs();

    try {
      versionCode =
          getPackageManager()
              .getPackageInfo(getPackageName(), 0)
              .versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    // A launch intent can carry a deep link just as a new intent can; onNewIntent covers the case
    // where the activity is already running.
    handleDeepLink(getIntent());

    this.initFirebaseMessaging();

    // The flag is cleared right after asking, so the prompt appears at most once whatever the user
    // answers. If the permission is already granted, nothing is asked and the flag stays.
    if (createViewModel().getDataManager().showLocationPermission()) {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
          != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(
            this, locationPermissions, permissionRequestCode);
        createViewModel().getDataManager().setShowLocationPermission(false);
      }
    }

    initAdTrace();

    // request ads cache
    preloadCache();
  }

  /**
   * The messaging service broadcasts "11" after each push message; the badge is shown again.
   */
  private final BroadcastReceiver badgeReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      updateNotificationBadge("velvatiaFirebaseService");
    }
  };

  @Override
  protected void onDestroy() {
    super.onDestroy();
    LocalBroadcastManager.getInstance(this).unregisterReceiver(badgeReceiver);
    if (interstitialAdRef != null && interstitialAdRef.get() != null) {
      interstitialAdRef.clear();
    }
  }

  /**
   * Back walks tabHistory: the top entry, the current tab, is dropped and the pager moves to the
   * new top. Example: after visiting tabs 2 then 3, the first back returns to 2, the second shows
   * a toast with the history now empty, and the third falls through to the default back handling.
   * Every back press is consumed while the history is non-empty.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
      if (!tabHistory.isEmpty()) {
        tabHistory.pop();
        if (tabHistory.isEmpty()) {
          Toast.makeText(getApplicationContext(), R.string.on_back_pressed, Toast.LENGTH_SHORT).show();
        } else {
          getBinding().viewPager.setCurrentItem(tabHistory.peek(), true);
        }
        return true;
      }
    }

    return super.onKeyDown(keyCode, event);
  }

  /**
   * Routes a new intent by its extras. A missing type is filled from the first extra present, in
   * the order post id, Telewebion address, URL, so an intent with only a URL opens
   * GeneralActivity. One with a post id and an explicit Telewebion type plus a Telewebion address
   * opens the Telewebion page instead. Intents matching none of the three branches go through
   * handleDeepLink.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    String strPostId = intent.getStringExtra(AppConstants.postIdKey);
    String strType = intent.getStringExtra(AppConstants.typeKey);
    String strUrl = intent.getStringExtra(AppConstants.urlKey);
    String strTelewebion = intent.getStringExtra(AppConstants.telewebionUrlKey);

    if (strPostId != null) {
      if (strType == null) {
        strType = AppConstants.postType;
      }
    } else if (strTelewebion != null) {
      if (strType == null) {
        strType = AppConstants.telewebionType;
      }
    } else if (strUrl != null) {
      if (strType == null) {
        strType = AppConstants.generalType;
      }
    }

    if (strPostId != null && strType.equals(AppConstants.postType)) {
      Intent nativeIntent =
          new Intent(MainActivity.this, PostDetailsActivity.class);
      nativeIntent.putExtra(AppConstants.isNotificationKey, true);
      // The post id extra arrives as a string and is sent on as a long.
      nativeIntent.putExtra(AppConstants.postIdLabel, Long.valueOf(strPostId));

      startActivity(nativeIntent);

    }else if (strTelewebion != null &&strType.equals(AppConstants.telewebionType)) {
      Intent nativeIntent =
              new Intent(MainActivity.this, TelewebionActivity.class);
      nativeIntent.putExtra(AppConstants.isNotificationKey, true);
      nativeIntent.putExtra("telewebion address", strTelewebion);

      startActivity(nativeIntent);

    } else if (strUrl != null && strType.equals(AppConstants.generalType)) {
      Intent nativeIntent = new Intent(MainActivity.this, GeneralActivity.class);
      nativeIntent.putExtra(AppConstants.isNotificationKey, true);
      nativeIntent.putExtra("general address", strUrl);

      startActivity(nativeIntent);
    }else handleDeepLink(intent);
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // An empty caller name falls into the general case, so on resume the badge reflects the
    // notifications still active.
    updateNotificationBadge("");
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  /**
   * Builds a long red snackbar on the main layout; the caller decides when to show it.
   */
  public Snackbar createErrorSnackbar() {
    Snackbar snackbar =
        Snackbar.make(getBinding().mainLayout, getString(R.string.noInternetCommentSnackbarText), Snackbar.LENGTH_LONG);
    snackbar.getView().setBackgroundColor(getResources().getColor(android.R.color.holo_red_dark));
    return snackbar;
  }

  /**
   * Fetches the Google advertising ID asynchronously and hands it to the presenter to save. Errors
   * raised while starting the lookup are printed and otherwise ignored.
   */
  public void initAdTrace() {
    try {
      AdTrace.getGoogleAdId(
          this,
          new OnDeviceIdsRead() {
            @Override
            public void onGoogleAdIdRead(String googleAdId) {
              createViewModel().saveGoogleAdId(googleAdId);
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Firebase is initialised before the token request. A failed token task is ignored; a successful
   * one is saved, logged and passed to AdTrace. Topic subscription starts right away and does not
   * wait for the token.
   */
  public void initFirebaseMessaging() {
    FirebaseApp.initializeApp(this);
    // Token
    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
      if (!task.isSuccessful()) {
        return;
      }
      // Get new Instance ID token
      String token = task.getResult();
      // update preferences
      createViewModel().getDataManager().setPushToken(token);
      // log
      ErrorLogger.log(token);
      // send to ADTrace lib as well
      AdTrace.setPushToken(token, getApplicationContext());
    });

    subscribeToTopics();
  }

  /**
   * Shows the update dialog only when the version code is known, the data manager allows it for
   * this version, and the store that installed the app lists a higher version. Any installer other
   * than CafeBazaar and GooglePlay is compared with myketVersion. Example: version 40 installed
   * from GooglePlay shows the dialog when googlePlayVersion is 42, but not when it is 40.
   */
  @Override
  public void showUpdateDialog(UpdateAPK apkInfo) {
    if (versionCode == 0) return;

    if (!createViewModel().getDataManager().shouldShowUpdateDialog(versionCode)) return;

    if (installer == PackageInstaller.CafeBazaar) {
      if (versionCode < apkInfo.cafeBazaarVersion) {
        UpdateDialog.newInstance(apkInfo, versionCode).showDialog(getSupportFragmentManager());
      }
    } else if (installer == PackageInstaller.GooglePlay) {
      if (versionCode < apkInfo.googlePlayVersion) {
        UpdateDialog.newInstance(apkInfo, versionCode).showDialog(getSupportFragmentManager());
      }
    } else {
      if (versionCode < apkInfo.myketVersion) {
        UpdateDialog.newInstance(apkInfo, versionCode).showDialog(getSupportFragmentManager());
      }
    }
  }

  public void showTapsellAd(String zoneId) {}

  /**
   * ViewModelProviders returns the same presenter for this activity on every call, so the many
   * createViewModel calls here share one instance and its state.
   */
  @Override
  public MainPresenter createViewModel() {
    viewModel18 = ViewModelProviders.of(this, viewModelFactory).get(MainPresenter.class);
    return viewModel18;
  }

  @Override
  public void onLoadingHidden() {}

  @Override
  public void onErrorHidden() {}

  /**
   * Accepts two path shapes: a post id as the third segment when the second is "post", and a post
   * id as the second segment when the first is "post". Example: /fa/post/123 opens 123 through the
   * first check, and /post/456 has only two segments, so it opens 456 through the second. A
   * non-numeric id in the first shape falls through to the second check.
   */
  public void handleDeepLink(Intent intent) { // Open post by clicking on the deep link
    if (intent != null) {
      if (intent.getData() != null) {
        Uri data = intent.getData();
        if (data.getPathSegments().size() > 2) {
          if ("post".equals(data.getPathSegments().get(1))) {
            String position = data.getPathSegments().get(2);
            if (PersianFormat.isInteger(position)) {
              openPostDetails(Long.valueOf(position));
              return;
            }
          }
        }
        if (data.getPathSegments().size() > 1) {
          if ("post".equals(data.getPathSegments().get(0))) {
            String postId = data.getPathSegments().get(1);
            if (PersianFormat.isInteger(postId)) {
              openPostDetails(Long.valueOf(postId));
            }
          }
        }
      }
    }
  }

  public void openPostDetails(long postId) {
    Intent callDetails =
        new Intent(MainActivity.this, PostDetailsActivity.class);
    // Marks the source as a deep link, unlike the notification routes in onNewIntent, which set
    // the notification flag.
    callDetails.putExtra("Source_Page", "DeepLink");
    callDetails.putExtra(AppConstants.postIdLabel, postId);
    startActivity(callDetails);
  }
}

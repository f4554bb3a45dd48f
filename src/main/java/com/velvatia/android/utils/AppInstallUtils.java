/*
 * Sends the user to the app's store listing or to a rating screen, choosing the store from a
 * PackageInstaller value. In the GooglePlay case, rating uses the in-app review API: requestReview
 * fills the shared reviewManager and reviewInfo fields asynchronously. launchReviewOrOpenStore
 * then uses reviewInfo once and opens the Play web page while none is stored. Both openStorePage
 * and rateApp catch any failure, log it through ErrorLogger and show a general error toast.
 */
package com.velvatia.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.velvatia.android.R;
import com.velvatia.android.data.enums.PackageInstaller;
import com.velvatia.android.data.model.others.SystemPreferences;
import com.velvatia.android.di.module.ApplicationModule;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class AppInstallUtils {

    /**
     * Both fields are set in requestReview, so reviewManager is non-null whenever reviewInfo is.
     * reviewInfo is cleared each time it is used.
     */
    static ReviewManager reviewManager;
    static ReviewInfo reviewInfo;

    /**
     * Only stores the ReviewInfo on success and does not launch the flow. If the request fails,
     * nothing is stored and the next rating opens the Play web page.
     */
    private static void requestReview(Activity activity) {
        reviewManager = ReviewManagerFactory.create(activity);
        com.google.android.play.core.tasks.Task<ReviewInfo> requestResult = reviewManager.requestReviewFlow();

        requestResult.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
            }
        });
    }

    private static void openBazaarPage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(SystemPreferences.MarketPackages.Bazaar.pageAddressPrefix + "com.velvatia.android"));
        // Limits the intent to that store's app. If the app is absent, startActivity throws
        // ActivityNotFoundException, which openStorePage catches.
        intent.setPackage(SystemPreferences.MarketPackages.Bazaar.packageName);
        activity.startActivity(intent);
    }

    private static void openGooglePlayPage(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Keeps the store screen out of the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.setData(Uri.parse(SystemPreferences.MarketPackages.GooglePlay.pageAddressPrefix + "com.velvatia.android"));
        intent.setPackage(SystemPreferences.MarketPackages.GooglePlay.packageName);
        activity.startActivity(intent);
    }

    private static void openMyketDetails(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // No package is set, so any app that handles this scheme may open the link.
        intent.setData(Uri.parse("myket://details?id=com.velvatia.android"));
        activity.startActivity(intent);
    }

    /**
     * Enum values other than the three cases fall through and do nothing. A null value makes the
     * switch throw NullPointerException inside the try, which ends in the error toast.
     */
    public static void openStorePage(Activity activity, PackageInstaller packageInstaller) {
        try {
            switch (packageInstaller) {
                case CafeBazaar:
                    openBazaarPage(activity);
                    break;
                case GooglePlay:
                    openGooglePlayPage(activity);
                    break;
                case Myket:
                    openMyketDetails(activity);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLogger.logException(e);
            Toast.makeText(activity.getBaseContext(), activity.getResources().getString(R.string.general_error_message), Toast.LENGTH_LONG).show();
        }
    }

    public static void rateApp(Activity activity) {
        try {
            // The store comes from ApplicationModule, not from a parameter, so rating targets
            // whatever installer that method reports.
            switch (ApplicationModule.providePackageInstaller()) {
                case CafeBazaar:
                    openBazaarEditPage(activity);
                    break;
                case GooglePlay:
                    rateInApp(activity);
                    break;
                case Myket:
                    openMyketDetailsWithRef(activity);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLogger.logException(e);
            Toast.makeText(activity.getBaseContext(), activity.getResources().getString(R.string.general_error_message), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Uses the same address and package as openBazaarPage, but with ACTION_EDIT. This method is
     * public and has no try of its own, so a direct caller receives any ActivityNotFoundException;
     * through rateApp the exception is caught.
     */
    public static void openBazaarEditPage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setData(Uri.parse(SystemPreferences.MarketPackages.Bazaar.pageAddressPrefix + "com.velvatia.android"));
        intent.setPackage(SystemPreferences.MarketPackages.Bazaar.packageName);
        activity.startActivity(intent);
    }

    /**
     * The first call in a process opens the web page, because reviewInfo starts out null. Each
     * later call uses the ReviewInfo fetched by the call before it, if that request succeeded.
     */
    public static void rateInApp(Activity activity) {
        // Reads the reviewInfo left by an earlier completed request. The request started below
        // stores its result only when it finishes.
        launchReviewOrOpenStore(activity);
        requestReview(activity);
    }

    private static void openMyketDetailsWithRef(Activity activity) {
        String link = SystemPreferences.MarketPackages.Myket.pageAddressPrefix + "com.velvatia.android;refId=app;end";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        activity.startActivity(intent);
    }

    public static void openGooglePlayWebPage(Activity activity) {
        String appPackageName = activity.getPackageName(); // getPackageName() from Context or Activity object
        // Uses the running package name, while the other store links hard-code
        // com.velvatia.android.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
    }

    public static void launchReviewOrOpenStore(Activity activity) {
        ReviewInfo reviewInfo = AppInstallUtils.reviewInfo;
        // Cleared before launching so that each ReviewInfo reaches launchReviewFlow at most once.
        // A second call before the next request completes opens the web page instead.
        AppInstallUtils.reviewInfo = null;
        if (reviewInfo != null) {
            Task<Void> task = reviewManager.launchReviewFlow(activity, reviewInfo);
            task.addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {

                }
            });
        } else {
            //open google play page
            openGooglePlayWebPage(activity);
        }
    }

}

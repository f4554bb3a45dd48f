/*
 * Profile screen that implements ProfileView. It lists bookmarks in a vertical feed and followed
 * interests in a reversed horizontal list, keeps the header text and the more-bookmarks link in
 * step with observable fields on ProfileViewModel, and opens the bookmark list, login, avatar,
 * interest and settings screens. Dependencies arrive through ProfileFragmentSetters and must be
 * set before onCreate. createViewModel fetches the same ViewModel for this fragment each time it
 * is called. onCreate attaches the view, onStart and onResume load data, and the callbacks
 * registered in onViewCreated are removed in onDestroyView.
 */
package com.velvatia.android.ui.main.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.R;
import com.velvatia.android.data.enums.POST_SOURCE;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.BookmarkPost;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.data.model.others.PostsWithTypes;
import com.velvatia.android.databinding.FrameLayoutBinding2;
import com.velvatia.android.service.AnalyticsLogger;
import com.velvatia.android.ui.base.BaseFragment;
import com.velvatia.android.ui.base.adapter.OnPostClickListener;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;
import com.velvatia.android.ui.bookmark_list.BookmarkListActivity;
import com.velvatia.android.ui.interest.InterestActivity;
import com.velvatia.android.ui.main.profile.interests.InterestAdapter;
import com.velvatia.android.ui.post_details_new.PostDetailsActivity;
import com.velvatia.android.ui.setting.SettingActivity;
import com.velvatia.android.ui.signup_login.SignUpLoginActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.android.dialog.alert.AlertDialogFragment;
import com.velvatia.android.dialog.alert.AlertDialogListener;
import com.velvatia.android.avatar.AvatarDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment extends BaseFragment<FrameLayoutBinding2, ProfileViewModel> implements ProfileView{

    /**
     * Must be set before onCreate, since createViewModel uses it there.
     */
    VelvatiaViewModelFactory viewModelFactory;

    ProfileViewModel viewModel22;

    FeedAdapter adapter;

    LinearLayoutManager layoutManager;

    InterestAdapter horizontalAdapter;

    LinearLayoutManager horizontalLayoutManager;

    /**
     * Serializes a clicked post into the details screen's intent extra.
     */
    Gson gson;
    /**
     * Created again on every onResume.
     */
    private AnalyticsLogger analytics;
    /**
     * Kept so onDestroyView removes exactly the callbacks that were registered.
     */
    private Observable.OnPropertyChangedCallback uniqueNameCallback, contactInfoCallback, moreBookmarksCallback;

    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears the list, then adds one small-post group holding a copy of the posts; a null list
     * leaves it empty.
     */
    @Override
    public void showBookmarks(List<BookmarkPost> posts) {

        adapter.clear();

        if (posts != null)
            adapter.appendItem(new PostsWithTypes(POST_SOURCE.SMALL_POST, new ArrayList<>(posts), true));

    }

    @Override
    public void openBookmarkList() {
        Intent intent = new Intent(getActivity(), BookmarkListActivity.class);
        startActivity(intent);

    }

    /**
     * Only the positive button acts: it opens sign-up/login flagged as coming from a guest. The
     * dialog needs an attached activity for its fragment manager.
     */
    @Override
    public void showLoginDialog() {
        AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder();
        builder.setContext(getContext());
        builder.setMessageRes(R.string.title_must_login);
        builder.setNegativeButtonRes(R.string.title_cancel);
        builder.setPositiveButtonRes(R.string.title_login_signup);

        builder.setListener(new AlertDialogListener() {
                    @Override
                    public void onPositiveSelected() {
                        Intent intent = new Intent(getActivity(), SignUpLoginActivity.class);
                        intent.putExtra(AppConstants.isFromGuestKey, true);
                        startActivity(intent);
                    }

                    @Override
                    public void onNegativeSelected() {

                    }


                    @Override
                    public void onNeutralSelected() {

                    }
                });
        AlertDialogFragment alertDialogFragment = builder.build();
        alertDialogFragment.showDialog(getActivity().getSupportFragmentManager());
    }

    @Override
    public void showShareDialog() {
        AvatarDialog.newInstance().show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void openSignUp() {
        Intent intent = new Intent(getActivity(), SignUpLoginActivity.class);
        intent.putExtra(AppConstants.isFromGuestKey, true);
        startActivity(intent);
    }

    @Override
    public void openInterests() {
        Intent intent = new Intent(getActivity(), InterestActivity.class);
        intent.putExtra(AppConstants.isFromSignUpKey, false);
        startActivity(intent);
    }

    /**
     * ViewModelProviders returns the same instance for this fragment as long as it lives, so the
     * factory only creates it on the first call.
     */
    @Override
    public ProfileViewModel createViewModel() {
        viewModel22 = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel.class);
        return viewModel22;
    }

    /**
     * Does nothing when there is no binding or scroll content yet.
     */
    public void scrollToTop() {
        if (getBinding() != null && getBinding().toolbar.scrollContent != null) {
            getBinding().toolbar.scrollContent.scrollTo(0, 0);
        }
    }

    /**
     * Needs the binding and all injected fields. A clicked post of either listed external source
     * takes an early branch that starts the same details screen with the same extras as any other
     * post: the page name and the post as JSON.
     */
    public void setupRecyclerViews() {
        getBinding().toolbar.recyclerList.setLayoutManager(layoutManager);
        getBinding().toolbar.recyclerList.setAdapter(adapter);
        adapter.setCompact(createViewModel().getDataManager().showDebugData());
        adapter.setPostClickListener(new OnPostClickListener() {
            @Override
            public void onPostClicked(LitePost post, ReceiverName pageName) {

                if (post.postSource == POST_SOURCE.FROM_TELEGRAM || post.postSource == POST_SOURCE.FROM_TWITTER) {
                    Intent intent = new Intent(getActivity(), PostDetailsActivity.class);
                    String Source = getActivity().toString();
                    intent.putExtra("Source_Page", pageName.toString());
                    intent.putExtra(AppConstants.postObjectKey, gson.toJson(post));
                    startActivity(intent);
                    return;
                }

                Intent intent = new Intent(getActivity(), PostDetailsActivity.class);
                String Source = getActivity().toString();
                intent.putExtra("Source_Page", pageName.toString());
                intent.putExtra(AppConstants.postObjectKey, gson.toJson(post));
                startActivity(intent);
            }
        });


        // A reversed horizontal layout puts the first interest at the far end.
        horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontalLayoutManager.setReverseLayout(true);
        getBinding().toolbar.recyclerTop.setLayoutManager(horizontalLayoutManager);
        getBinding().toolbar.recyclerTop.setAdapter(horizontalAdapter);


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the view before onStart and onResume start loading through the ViewModel.
        createViewModel().setView(this);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics = new AnalyticsLogger();
        // Profile and interests reload on every resume, so a start followed by a resume can load
        // interests twice.
        createViewModel().refreshProfile();
        createViewModel().loadInterests(createViewModel().getDataManager().getMyId());
        analytics.logScreenView(getContext(),"Profile_Screen");
    }


    @Override
    public void onStart() {
        super.onStart();
        createViewModel().loadProfile();

        // Interests load here only while the topic subscription has not been sent.
        if (!createViewModel().getDataManager().fcmTopicsSent()) {
            createViewModel().loadInterests(createViewModel().getDataManager().getMyId());
        }
    }

    @Override
    public void onConnectionLost() {

    }

    @Override
    public void onConnectivityChanged() {

    }

    @Override
    public void onRetryLoad() {

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerViews();
        // The header shows the member, its avatar opens the avatar sheet (or the login dialog for a
        // guest), the menu row opens settings and the followed interests open interest editing.
        ProfileViewModel model = createViewModel();
        getBinding().toolbar.includedToolbar.setNavItem(model);
        getBinding().toolbar.avatarImage.setOnClickListener(v -> model.onProfileClicked());
        // Property callbacks fire only on later changes, so a value set before this point is not
        // shown until it changes again.
        model.uniqueName.addOnPropertyChangedCallback(uniqueNameCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                getBinding().toolbar.textTitle.setText(model.uniqueName.get());
            }
        });
        model.contactInfo.addOnPropertyChangedCallback(contactInfoCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                getBinding().toolbar.textSubtitle.setText(model.contactInfo.get());
            }
        });
        // More than three bookmarks: the link under them opens the whole list.
        View moreBookmarks = view.findViewById(R.id.more_bookmarks);
        moreBookmarks.setOnClickListener(v -> model.openBookmarks());
        model.showMoreBookmarks.addOnPropertyChangedCallback(moreBookmarksCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                moreBookmarks.setVisibility(model.showMoreBookmarks.get() ? View.VISIBLE : View.GONE);
            }
        });
        // Observed with the view's lifecycle, so updates stop when the view is destroyed; each
        // emission replaces the whole list.
        model.interestsLiveData.observe(getViewLifecycleOwner(), horizontalAdapter::replaceItems);
        // Any interest item opens the interest screen, whatever item or position was tapped.
        horizontalAdapter.setListener((item, position) -> model.openInterests());
    }

    @Override
    public void onDestroyView() {
        ProfileViewModel model = createViewModel();
        // The ViewModel outlives the view, so these callbacks must be removed before the binding
        // is torn down.
        model.uniqueName.removeOnPropertyChangedCallback(uniqueNameCallback);
        model.contactInfo.removeOnPropertyChangedCallback(contactInfoCallback);
        model.showMoreBookmarks.removeOnPropertyChangedCallback(moreBookmarksCallback);
        super.onDestroyView();
    }

    @Override
    public void openSettings() {
        // The host activity is finished after settings opens.
        startActivity(new Intent(getActivity(), SettingActivity.class));
        if ( getActivity() != null)
            getActivity().finish();
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

}

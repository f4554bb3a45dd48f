/*
 * Bottom sheet offering bookmark and report actions for one post. onCreateView copies the post
 * into a BookmarkPost through a JSON round trip and hands it to BookmarkViewModel. The view
 * model's outcomes come back through the BookmarkView methods here, and all but the login prompt
 * show a message and close the sheet with dismissWithResult(TAG). A guest gets a dialog leading to
 * sign-up or login instead.
 */
package com.velvatia.android.bookmark;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.R;
import com.velvatia.android.data.model.db.BookmarkPost;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.databinding.ButtonRowBaseBinding;
import com.velvatia.android.dialog.alert.AlertDialogFragment;
import com.velvatia.android.dialog.alert.AlertDialogListener;
import com.velvatia.android.ui.base.BaseBottomSheetFragment;
import com.velvatia.android.ui.signup_login.SignUpLoginActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.android.utils.DialogUtils;
import com.google.gson.Gson;

import dagger.android.support.AndroidSupportInjection;

public class BookmarkFragment extends BaseBottomSheetFragment implements BookmarkView {

  private static final String TAG = BookmarkFragment.class.getSimpleName();
  private static final String ARG_POST = "post";

  VelvatiaViewModelFactory viewModelFactory;
  private BookmarkViewModel viewModel;
  private LitePost post;
  /**
   * Injected through BookmarkFragmentInjector and used only in onCreateView; newInstance has no
   * injection and builds its own Gson.
   */
  Gson gson;

  /**
   * The post is kept in a field on this instance and, as JSON, in the arguments bundle.
   */
  public static BookmarkFragment newInstance(LitePost post) {

    Bundle args = new Bundle();
    BookmarkFragment fragment = new BookmarkFragment();
    fragment.post = post;
    args.putString(ARG_POST, new Gson().toJson(post));
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Report outcomes both close the sheet, so the user sees a single message per report.
   */
  @Override
  public void showReportSuccess() {
    DialogUtils.showMessage(getContext(), R.string.report_successful);
    dismissWithResult(TAG);
  }

  @Override
  public void showReportError() {
    DialogUtils.showMessage(getContext(), R.string.report_failed);
    dismissWithResult(TAG);
  }

  /**
   * The message follows the state after the toggle, not before it.
   */
  @Override
  public void showBookmarkUpdated(boolean bookmarked) {
    if (bookmarked) {
      DialogUtils.showMessage(getContext(), R.string.bookmarked);
    } else {
      DialogUtils.showMessage(getContext(), R.string.not_bookmarked);
    }
    dismissWithResult(TAG);
  }

  /**
   * Only the neutral button acts: it opens SignUpLoginActivity marked as coming from a guest. The
   * positive and negative handlers are empty.
   */
  @Override
  public void showLoginPrompt() {
    if (getActivity() != null) {
      AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder();
      builder.setContext(getContext());
      builder.setMessageRes(R.string.please_log_in_to_use);
      builder.setNegativeButtonRes(R.string.no_thanks);
      builder.setNeutralButtonRes(R.string.signup_or_login);
      builder.setListener(new AlertDialogListener() {

            @Override
            public void onPositiveSelected() {
            }

            @Override
            public void onNegativeSelected() {
            }

            @Override
            public void onNeutralSelected() {
              if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), SignUpLoginActivity.class);
                intent.putExtra(AppConstants.isFromGuestKey, true);
                startActivity(intent);
              }
            }
          });
      builder.build().showDialog(getActivity().getSupportFragmentManager());
    }
  }

  /**
   * Injection must come before ViewModelProviders and gson are used, and setView comes before
   * setPost so that later view callbacks have a target.
   */
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    ButtonRowBaseBinding allPostsBinding
        = DataBindingUtil.inflate(inflater, R.layout.button_row_base, container, false);
    View view = allPostsBinding.getRoot();

    AndroidSupportInjection.inject(this);
    viewModel
        = ViewModelProviders.of(this, viewModelFactory).get(BookmarkViewModel.class);
    allPostsBinding.setViewModel(viewModel);
    viewModel.setView(this);
    // The field is set only on the instance built by newInstance; a fragment recreated by the
    // system loses it and rebuilds the post from the JSON argument.
    if (post == null && getArguments() != null) {
      post = new Gson().fromJson(getArguments().getString(ARG_POST), LitePost.class);
    }
    // Serialising the LitePost and reading it back as BookmarkPost copies the fields whose JSON
    // names match. Gson ignores names that BookmarkPost lacks, and fields BookmarkPost alone has
    // stay at their defaults.
    String json = gson.toJson(post);
    viewModel.setPost(gson.fromJson(json, BookmarkPost.class));
    return view;
  }
}

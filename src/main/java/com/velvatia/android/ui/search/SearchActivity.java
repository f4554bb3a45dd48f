/*
 * Hosts the search screen: a text field whose search action, once the text is long enough, shows a
 * SearchFragment with results in a container. The first accepted query adds the fragment through a
 * transaction, and later queries go to that same fragment's search method. A layout listener
 * compares the visible window frame with the root height to tell when the soft keyboard is open,
 * and hides the trailing icon meanwhile. The activity is the SearchView of its view model, which
 * routes back and focus requests to it.
 */
package com.velvatia.android.ui.search;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.velvatia.android.R;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.databinding.SearchBinding;
import com.velvatia.android.ui.base.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class SearchActivity extends BaseActivity<SearchBinding, SearchActivityViewModel>
        implements SearchView, HasSupportFragmentInjector {

    /**
     * Must be set before onCreate runs, since createViewModel passes it to ViewModelProviders.
     */
    VelvatiaViewModelFactory viewModelFactory;
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Stays non-null after the first commit, so it also marks that the results fragment has
     * already been added.
     */
    FragmentTransaction fragmentTransaction = null;
    SearchFragment searchFragment = null;
    private SearchActivityViewModel viewModel;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the activity is finished directly.
        getBinding().leadingIcon.setVisibility(View.GONE);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createViewModel().setView(this);
        getBinding().searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and it is consumed even when the
                // text is too short; other actions return false so default handling applies.
                // Example: "ab" is consumed with no search, "abc" goes to performSearch.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchText = getBinding().searchInput.getText().toString();
                    if (searchText.length() > 2) {
                        performSearch(searchText);
                    }
                    return true;
                }
                return false;
            }
        });

        getBinding().rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                getBinding().rootLayout.getWindowVisibleDisplayFrame(r);

                final int height = getBinding().rootLayout.getRootView().getHeight();
                // r.bottom is the lowest visible pixel of the window, so the difference is the
                // height covered at the bottom, such as by the soft keyboard. Example: a root of
                // 2000 px with r.bottom 1400 gives 600, above the 300 px threshold, so the
                // trailing icon is hidden; with r.bottom 1950 the difference of 50 keeps it
                // visible.
                final int heightDiff = height - r.bottom;
                if (heightDiff > height * 0.15) { // if more than 15% of the screen, its probably a keyboard...
                    getBinding().trailingIcon.setVisibility(View.GONE);

                } else {
                    getBinding().trailingIcon.setVisibility(View.VISIBLE);
                }
            }
        });
        getBinding().searchInput.requestFocus();
        // Forces the keyboard open at start, so the focused input can be typed into right away.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public SearchActivityViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchActivityViewModel.class);
        return viewModel;
    }

    public void performSearch(String query) {
        hideKeyboard();
        // Placed after hideKeyboard, so that call runs even for rejected queries.
        // Rejected queries change no views.
        if (query == null || query.equals("") || query.length() < 2) {
            return;
        }
        getBinding().trailingIcon.setVisibility(View.VISIBLE);
        getBinding().searchInput.clearFocus();
        // The first accepted query creates the fragment with that query as its argument and slides
        // it in from the bottom; only from here on are the container and leading icon visible.
        if (fragmentTransaction == null) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(com.velvatia.android.R.anim.slide_in_bottom, com.velvatia.android.R.anim.slide_out_bottom);
            searchFragment = SearchFragment.newInstance(query);
            fragmentTransaction.replace(getBinding().containerLayout.getId(), searchFragment);
            fragmentTransaction.commit();
            getBinding().containerLayout.setVisibility(View.VISIBLE);
            getBinding().leadingIcon.setVisibility(View.VISIBLE);
        } else {
            // Later queries reuse the fragment, which clears its lists and searches again.
            if (searchFragment != null) {
                searchFragment.search(query);
                getBinding().containerLayout.setVisibility(View.VISIBLE);
                getBinding().leadingIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showSoftKeyboard(View view) {
        // The keyboard is requested only when the view actually took focus.
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void focusSearch() {
        getBinding().searchInput.requestFocus();
        showSoftKeyboard(getBinding().searchInput);
    }

    @Override
    public void onRetry() {
        // nothing to do
    }

    @Override
    public void onRefresh() {
        // nothing to do
    }
}

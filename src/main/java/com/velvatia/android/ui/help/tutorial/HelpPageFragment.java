/*
 * Shows one page of a help tutorial. newInstance stores a page index in the arguments bundle, and
 * onCreate reads it back, builds a fixed table of three pages keyed 0 to 2, and hands the matching
 * entry to the view model. The view model turns the entry's resource ids into the displayed title,
 * description and image. Each resume reports the screen to Firebase Analytics while the fragment
 * has an activity.
 */
package com.velvatia.android.ui.help.tutorial;

import android.os.Bundle;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProviders;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.R;
import com.velvatia.android.databinding.HelpItemBinding;
import com.velvatia.android.ui.base.BaseFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class HelpPageFragment extends BaseFragment<HelpItemBinding, HelpPageViewModel> {

    /**
     * Set from outside by HelpPageFragmentMembersInjector; createViewModel reads it, so it must be
     * assigned before onCreate runs.
     */
    VelvatiaViewModelFactory viewModelFactory;

    HelpPageViewModel viewModel;
    private FirebaseAnalytics analytics;
    private int position;
    private HashMap<Integer, HelpItem> helpItems;
    private WeakReference<HashMap<Integer, HelpItem>> helpItemsRef;

    /**
     * Writes the index under the same "position" key that onCreate reads; for example
     * newInstance(1) shows the second entry of the help table.
     */
    public static HelpPageFragment newInstance(int position) {
        Bundle args = new Bundle();
        HelpPageFragment fragment = new HelpPageFragment();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resource ids for one help page; the constructor keeps only the image, title and description
     * ids.
     */
    public static class HelpItem {
        public int imageRes;
        public int descriptionRes;
        public int titleRes;

        public HelpItem(@ColorRes int colorRes, @DrawableRes int imageRes, @StringRes int titleRes, @StringRes int descriptionRes) {
            this.imageRes = imageRes;
            this.descriptionRes = descriptionRes;
            this.titleRes = titleRes;
        }
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    public void onConnectivityChanged() {

    }

    /**
     * Keys 0, 1 and 2 are the positions newInstance may be given; all three entries pass the same
     * colour id.
     */
    private HashMap<Integer, HelpItem> createHelpItems() {
        HashMap<Integer, HelpItem> item = new HashMap<>();
        item.put(0, new HelpItem(R.color.helpItem0, R.drawable.help_1, R.string.help_item_1_title, R.string.help_item_1_description));
        item.put(1, new HelpItem(R.color.helpItem0, R.drawable.help_2, R.string.help_item_2_title, R.string.help_item_2_description));
        item.put(2, new HelpItem(R.color.helpItem0, R.drawable.help_3, R.string.help_item_3_title, R.string.help_item_3_description));
        return item;
    }

    @Override
    public HelpPageViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HelpPageViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders returns the same instance for this fragment on every call, so the
        // repeated createViewModel calls all act on one view model.
        createViewModel().setView(this);

        // Without arguments, position keeps its default of 0 and the first page is shown.
        if (getArguments() != null)
            position = getArguments().getInt("position");

        helpItems = createHelpItems();
        helpItemsRef = new WeakReference<>(helpItems);

        // bindItem reads fields of the looked-up item, so position must be 0, 1 or 2 for the map
        // to return an entry.
        createViewModel().bindItem(getBaseActivity(), helpItemsRef.get().get(position));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Runs only while getActivity is non-null, since both the analytics instance and the
            // screen report need the activity.
            analytics = FirebaseAnalytics.getInstance(getActivity());
            analytics.setCurrentScreen(getActivity(), "Help_Screen", null);
        }
    }

    @Override
    public void onFragmentReady() {

    }

    @Override
    public void onDataLoaded() {

    }

}

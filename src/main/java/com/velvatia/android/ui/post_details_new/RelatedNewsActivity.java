/*
 * Shows a list of posts related to the one sent in the launching Intent. onCreate injects
 * dependencies, binds the layout to a PostDetailsViewModel2 from the injected factory, decodes the
 * post with Gson and hands it to the view model. It then sets up a vertical list and asks the view
 * model to load related posts. A tapped post opens through OpenPostDetailsListener, and the
 * adapter's observers are registered in onCreate and unregistered in onDestroy. Tapping the
 * background image acts as back.
 */
package com.velvatia.android.ui.post_details_new;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.R;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.databinding.PostDetailsBinding3;
import com.velvatia.android.ui.post_details.related.OpenPostDetailsListener;
import com.velvatia.android.ui.post_details.related.RelatedPostAdapter;
import com.google.gson.Gson;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class RelatedNewsActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    /**
     * Package-visible and assigned from outside; apart from layoutManager, none of these is set
     * inside this class, so each must be filled before onCreate uses it.
     */
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    VelvatiaViewModelFactory viewModelFactory;
    Gson gson;
    LinearLayoutManager layoutManager;
    RelatedPostAdapter adapter;
    private PostDetailsBinding3 binding;
    private PostDetailsViewModel2 viewModel;

    private void configureLayoutManager() {
        // Vertical list in top-to-bottom order, not reversed.
        layoutManager = new LinearLayoutManager(getBaseContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setReverseLayout(false);
    }

    private void bindViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_related_news);
        // ViewModelProviders returns one view model per activity, kept across configuration
        // changes and built by the injected factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PostDetailsViewModel2.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
    }

    /**
     * Runs after setPost in onCreate, so the post is in place before loadRelatedPosts starts.
     */
    private void setupRecyclerView() {
        configureLayoutManager();
        viewModel.loadRelatedPosts();
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.setListener(new OpenPostDetailsListener(this, gson));
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before bindViewModel, which needs viewModelFactory.
        AndroidInjection.inject(this);

        bindViewModel();

        // Decodes the post from the launch Intent with Gson.
        viewModel.setPost(LitePost.getPostFromIntent(gson, getIntent()));
        binding.backgroundImage.setOnClickListener(view -> onBackPressed());

        setupRecyclerView();
        // Paired with unregisterObservers in onDestroy, so registration matches the activity's
        // lifetime.
        adapter.registerObservers();
    }

    @Override
    protected void onDestroy() {
        adapter.unregisterObservers();
        super.onDestroy();
    }
}

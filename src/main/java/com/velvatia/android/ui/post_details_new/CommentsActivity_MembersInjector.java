/*
 * Static setters that assign ready-made dependencies to CommentsActivity's fields: the comment
 * adapter, the fragment injector, the view model factory and Gson. Each writes one field with no
 * checks, so it must run before the activity first reads that field.
 */
package com.velvatia.android.ui.post_details_new;

import androidx.fragment.app.Fragment;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.ui.comment.adapter.CommentAdapter;
import com.google.gson.Gson;

import dagger.android.DispatchingAndroidInjector;

public final class CommentsActivity_MembersInjector {
  public static void injectReceiver(CommentsActivity instance, CommentAdapter receiver) {
    instance.adapter = receiver;
  }

  public static void injectFragmentInjector(CommentsActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.androidInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(CommentsActivity instance,
      VelvatiaViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGson(CommentsActivity instance, Gson gson) {
    instance.gson = gson;
  }
}

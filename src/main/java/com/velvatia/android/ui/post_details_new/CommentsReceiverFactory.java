/*
 * Dagger Factory that hands out the CommentAdapter built by CommentsModule, so each get call
 * returns a newly built adapter. The static provideReceiver does the work and throws through
 * Preconditions.checkNotNull if the module returns null.
 */
package com.velvatia.android.ui.post_details_new;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvatia.android.ui.comment.adapter.CommentAdapter;

public final class CommentsReceiverFactory implements Factory<CommentAdapter> {
  private final CommentsModule module;

  public CommentsReceiverFactory(CommentsModule module) {
    this.module = module;
  }

  @Override
  public CommentAdapter get() {
    return provideReceiver(module);
  }

  public static CommentAdapter provideReceiver(CommentsModule instance) {
    CommentAdapter receiver = instance.createReceiver();
    Preconditions.checkNotNull(receiver, "Cannot return null from a non-@Nullable @Provides method");
    return receiver;
  }
}

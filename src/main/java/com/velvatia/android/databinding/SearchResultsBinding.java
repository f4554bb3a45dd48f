/*
 * Holds typed references to the views of a search screen, plus a bindable SearchFragmentViewModel.
 * The views are a root layout, a suggestion area with a title and a channel list, a post results
 * list, and loading and empty messages. The constructor only stores the views, and no setter
 * exists here, so setting and reading searchResult is left to subclasses.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.ui.search.SearchFragmentViewModel;

public abstract class SearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RelativeLayout searchRoot;

  @NonNull
  public final RecyclerView searchedPostsList;

  @NonNull
  public final RecyclerView suggestedChannelsList;

  @NonNull
  public final LinearLayout suggestionContainer;

  @NonNull
  public final TextView suggestedTitle;

  @Bindable
  protected SearchFragmentViewModel searchResult;

  /**
   * Arguments follow this order, not field order. Swapping suggestedChannelsList with
   * searchedPostsList, or any two of the three TextViews, compiles but wires the wrong views.
   */
  protected SearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, RelativeLayout searchRoot, LinearLayout suggestionContainer,
      TextView suggestedTitle, RecyclerView suggestedChannelsList,
      RecyclerView searchedPostsList, TextView loadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.searchRoot = searchRoot;
    this.suggestionContainer = suggestionContainer;
    this.suggestedTitle = suggestedTitle;
    this.suggestedChannelsList = suggestedChannelsList;
    this.searchedPostsList = searchedPostsList;
    this.loadingText = loadingText;
  }
}

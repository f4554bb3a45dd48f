/*
 * Binds a web dialog view model to a layout with an image, a title row, a divider and a WebView.
 * The view model's baseUrl, url and html ObservableFields are registered as local fields 0, 1 and
 * 2. A change to one of them sets its own dirty bit through onFieldChange, and the next
 * executeBindings pushes only the affected values into the title or the WebView. Setting the view
 * model or calling invalidateAll marks several bits at once, and each of these paths ends in
 * requestRebind. A click on the image goes through a PositionClickListener to onPositionClick,
 * which asks the view model to dismiss.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvatia.android.R;
import com.velvatia.android.h.click.PositionClickListener;
import com.velvatia.android.utils.BindingUtils;
import com.velvatia.android.dialog.web.WebDialogViewModel;

public class ArticleBinding extends WebArticleBinding implements PositionClickListener.PositionClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The divider is looked up by id into slot 5 of the six-slot bindings array; it gets no bound
    // value.
    sViewsWithIds.put(R.id.top_divider, 5);
  }

  @NonNull
  private final LinearLayout mContainer;

  @NonNull
  private final RelativeLayout mTitleRow;

  @Nullable
  private final View.OnClickListener mClickListener;

  @Override
  public final void onPositionClick(int position, View view) {
    // The field is read once into a local, so the null check and the call see the same view model;
    // with none set the click does nothing.
    WebDialogViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.onDismissClick();
    }
  }

  // 0x1: baseUrl, 0x2: url, 0x4: html, 0x8: view model set, 0x10: everything invalidated
  private long mDirtyFlags = -1L;

  public ArticleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is asked for 6 slots, matching the highest index 5 cast in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable local fields, matching registration ids 0, 1 and 2 in
    // executeBindings.
    super(bindingComponent, root, 3
        , (ImageView) bindings[1]
        , (View) bindings[5]
        , (TextView) bindings[2]
        , (WebView) bindings[4]
        );
    this.image.setTag(null);
    this.mContainer = (LinearLayout) bindings[0];
    this.mContainer.setTag(null);
    this.mTitleRow = (RelativeLayout) bindings[3];
    this.mTitleRow.setTag(null);
    this.title.setTag(null);
    this.webView.setTag(null);
    setRootTag(root);
    // Built once here, and attached to the image only when executeBindings sees the
    // full-invalidation bit 0x10.
    this.mClickListener = new PositionClickListener(this, 1);
    // Starting from the full-invalidation bit makes the first pass attach the listener and read
    // every field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x10 alone is in every mask that executeBindings tests.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the only variable this layout takes; any other id returns false so the caller knows
    // it was ignored.
    if (2 == variableId) {
      setViewModel((WebDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WebDialogViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x8 is in masks 0x19, 0x1a and 0x1c, so a new view model re-registers and re-reads all
      // three fields but does not reattach the click listener.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change arriving while views update sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WebDialogViewModel viewModel = this.viewModel;
    String viewModelBaseUrlGet = null;
    String viewModelUrlGet = null;
    String viewModelHtmlGet = null;
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelBaseUrl = null;
                if (viewModel != null) {
                  viewModelBaseUrl = viewModel.baseUrl;
                }
                // With no view model, null is registered, which drops any listener held on slot 0,
                // and the title is then set to null.
                updateRegistration(0, viewModelBaseUrl);

                if (viewModelBaseUrl != null) {
                  viewModelBaseUrlGet = viewModelBaseUrl.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelUrl = null;
                if (viewModel != null) {
                  viewModelUrl = viewModel.url;
                }
                updateRegistration(1, viewModelUrl);

                if (viewModelUrl != null) {
                  viewModelUrlGet = viewModelUrl.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelHtml = null;
                if (viewModel != null) {
                  viewModelHtml = viewModel.html;
                }
                updateRegistration(2, viewModelHtml);

                if (viewModelHtml != null) {
                  viewModelHtmlGet = viewModelHtml.get();
                }
        }
    }
    // Example: after invalidateAll the flags are 0x10, which matches every mask, so all branches
    // run; a later html change leaves 0x4, and only the 0x1c branch runs.
    if ((dirtyFlags & 0x10L) != 0) {
        this.image.setOnClickListener(mClickListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.title, viewModelBaseUrlGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // When the url and html bits are both set, the url loads first and the html load runs
        // after it.
        BindingUtils.loadHtmlUrl(this.webView, viewModelUrlGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        BindingUtils.loadLocalHtmlContent(this.webView, viewModelHtmlGet);
    }
  }

  /**
   * Handles local field 0, the baseUrl observable; fieldId 0 is the whole-value change, and
   * returning true asks for a rebind.
   */
  private boolean onTitleChanged(ObservableField<String> baseUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onSubtitleChanged(ObservableField<String> url, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onDescriptionChanged(ObservableField<String> html, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local id is the one passed to updateRegistration: 0 for baseUrl, 1 for url and 2 for
    // html.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onSubtitleChanged((ObservableField<String>) object, fieldId);
      case 2 :
        return onDescriptionChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
}

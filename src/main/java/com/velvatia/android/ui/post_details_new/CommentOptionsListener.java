/*
 * Handles a tap on a comment by asking the user to confirm an action in a yes/no dialog. When the
 * commenter's id equals the current user's id from the view model's data manager, a confirmed
 * dialog deletes the comment; for anyone else it reports it. In both cases the adapter row is
 * removed first and the view model then sends the request, so the list changes at once without
 * waiting for the server. Context and fragment manager are held weakly; the view model and adapter
 * are held strongly.
 */
package com.velvatia.android.ui.post_details_new;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.velvatia.android.R;
import com.velvatia.android.data.model.others.Comment;
import com.velvatia.android.dialog.alert.AlertDialogFragment;
import com.velvatia.android.dialog.alert.AlertDialogListener;
import com.velvatia.android.ui.comment.adapter.CommentAdapter;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;

import java.lang.ref.WeakReference;

public class CommentOptionsListener implements OnItemSelectedListener<Comment> {
    /**
     * Supplies the current user's id and sends the delete or report requests.
     */
    private final CommentsViewModel viewModel;
    /**
     * Adapter whose row at the selected position is removed when the user confirms.
     */
    private final CommentAdapter navigator;
    private final WeakReference<Context> contextRef;
    private final WeakReference<FragmentManager> fragmentManagerRef;

    public CommentOptionsListener(Context context, FragmentManager fragmentManager,
                                  CommentsViewModel viewModel, CommentAdapter navigator) {
        this.contextRef = new WeakReference<>(context);
        this.fragmentManagerRef = new WeakReference<>(fragmentManager);
        this.viewModel = viewModel;
        this.navigator = navigator;

    }

    @Override
    public void onItemSelected(final Comment item, final int position) {
        // With no live context no dialog can be built, so the tap is ignored.
        if (contextRef.get() != null) {
            // Own comments get the delete dialog, and every other comment gets the report dialog.
            if (item.commenter.id == viewModel.getDataManager().getMyId()) {
                AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder();
                builder.setContext(contextRef.get());
                builder.setMessageRes(R.string.delete_post_confirmation_dialog);
                builder.setNegativeButtonRes(R.string.no);
                builder.setPositiveButtonRes(R.string.yes);
                builder.setListener(new AlertDialogListener() {
                    @Override
                    public void onPositiveSelected() {
                        // The row is removed locally before the server call, using the position
                        // captured when the item was selected.
                        navigator.removeItem(position);
                        viewModel.deleteComment(item.id);
                    }

                    @Override
                    public void onNegativeSelected() {

                    }

                    @Override
                    public void onNeutralSelected() {

                    }
                });
                builder.build().showDialog(fragmentManagerRef.get());
            } else {
                AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder();
                builder.setContext(contextRef.get());
                builder.setMessageRes(R.string.report_comment_confirm);
                builder.setNegativeButtonRes(R.string.no);
                builder.setPositiveButtonRes(R.string.yes);
                builder.setListener(new AlertDialogListener() {
                    @Override
                    public void onPositiveSelected() {
                        // A reported comment is hidden from the list straight away, just like a
                        // deleted one.
                        navigator.removeItem(position);
                        viewModel.reportComment(item.id);
                    }

                    @Override
                    public void onNegativeSelected() {

                    }

                    @Override
                    public void onNeutralSelected() {

                    }
                });
                builder.build().showDialog(fragmentManagerRef.get());
            }
        }
    }
}

/*
 * Base dialog with a titleless, transparent, wrap-content window that an outside touch does not
 * close. It holds its BaseActivity host strongly between onAttach and onDetach, passes results to
 * that host, and replaces any fragment with the same tag when shown.
 */
package com.velvatia.android.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Strong reference, set in onAttach only for a BaseActivity host and nulled in onDetach.
     */
    private BaseActivity activity;

    /**
     * Requires an attached BaseActivity host: with none, getBaseActivity returns null and the call
     * throws NullPointerException.
     */
    public void dismissWithResult(String result){
        dismiss();
        getBaseActivity().onDialogResult(result);
    }

    public BaseActivity getBaseActivity() {
        return activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity){
            this.activity = (BaseActivity) context;
            activity.onFragmentAttached();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // An empty layout sized to its content is the dialog's placeholder content.
        RelativeLayout mainLayout = new RelativeLayout(getActivity());
        mainLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog dialog = new Dialog(getContext());
        // Must come before setContentView; Android rejects window features requested after content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(mainLayout);

        if (dialog.getWindow() != null) {
            // A transparent background shows only what the content draws, without the default
            // dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        // An outside touch does not close it, but Back still can, since the dialog stays
        // cancelable.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onDetach() {
        activity = null;
        super.onDetach();
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        // Same replace-by-tag show as the bottom sheet: the old fragment is removed and the new
        // one goes on the back stack in one transaction.
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment =  manager.findFragmentByTag(tag);
        if (fragment != null){
            transaction.remove(fragment);
        }
        transaction.addToBackStack(null);
        show(transaction, tag);
    }
}

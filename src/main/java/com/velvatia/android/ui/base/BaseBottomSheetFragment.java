/*
 * Base bottom sheet that keeps a weak link to its hosting BaseActivity while attached, sends
 * results to that activity's onDialogResult, and replaces any fragment with the same tag when
 * shown.
 */
package com.velvatia.android.ui.base;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.lang.ref.WeakReference;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Set in onAttach only when the host is a BaseActivity; cleared in onDetach.
     */
    private WeakReference<BaseActivity> activityRef;


    /**
     * Dismisses first, then delivers; with no BaseActivity host the result is dropped.
     */
    public void dismissWithResult(String result){
        dismiss();
        if (getBaseActivity()!=null){
            getBaseActivity().onDialogResult(result);
        }
    }

    @Nullable
    public BaseActivity getBaseActivity() {
        // Null before attach, after detach, or when the host is not a BaseActivity.
        if (activityRef==null){
            return null;
        }
        return activityRef.get();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity){
            BaseActivity activity = (BaseActivity) context;
            activityRef = new WeakReference<>(activity);
            activity.onFragmentAttached();
        }
    }

    @Override
    public void onDetach() {
        if (activityRef!=null){
            activityRef.clear();
        }
        activityRef = null;
        super.onDetach();
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        // The old fragment with this tag is removed in the same transaction, so two sheets with
        // one tag never stack; the back-stack entry lets Back pop the sheet.
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment =  manager.findFragmentByTag(tag);
        if (fragment != null){
            transaction.remove(fragment);
        }
        transaction.addToBackStack(null);
        show(transaction, tag);
    }
}

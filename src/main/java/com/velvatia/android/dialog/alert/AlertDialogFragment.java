/*
 * Shows a generic alert dialog with an optional title, an optional message and up to three
 * buttons, created through the nested builder and then newInstance. The five texts travel as an
 * AlertDialogArgs object held in a field and are also copied into the argument Bundle.
 * onCreateView uses the field, or rebuilds it from the Bundle after re-creation, and hands it to
 * AlertDialogViewModel, which decides what is visible. Button taps go from the view model back to
 * this fragment's callback methods, which notify the optional listener and then dismiss.
 */
package com.velvatia.android.dialog.alert;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.velvatia.android.R;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.databinding.ActionPanelBinding;
import com.velvatia.android.service.AnalyticsLogger;
import com.velvatia.android.utils.ResourceHelper;

import dagger.android.support.AndroidSupportInjection;

public class AlertDialogFragment
        extends DialogFragment
        implements
                   AlertDialogCallbacks {

    private final static String TAG = AlertDialogFragment.class.getSimpleName();

    /**
     * Collects the texts and a listener. The context must be set before any of the resource-id
     * setters, because those resolve the string at once through ResourceHelper.getString2 with the
     * stored context.
     */
    public static class AlertDialogBuilder {

        String title;
        String message;
        String positiveText;
        String negativeText;
        String neutralText;

        Context context;
        AlertDialogListener listener;

        /**
         * A button whose text was never set stays hidden.
         */
        public AlertDialogFragment build() {

            AlertDialogFragment dialog = newInstance(new AlertDialogArgs(title,
                                                                         message,
                                                                         positiveText,
                                                                         negativeText,
                                                                         neutralText));

            // The listener lives only on this instance and is not put in the Bundle, so a fragment
            // re-created by the system has no listener and its buttons only dismiss.
            dialog.setListener(listener);

            return dialog;

        }

        public AlertDialogBuilder setListener(AlertDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public AlertDialogBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public AlertDialogBuilder setMessageRes(@StringRes int messageRes) {
            return setMessage(ResourceHelper.getString2(context, messageRes));
        }

        public AlertDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public AlertDialogBuilder setNegativeButtonRes(@StringRes int negativeRes) {
            return setNegativeButton(ResourceHelper.getString2(context, negativeRes));
        }

        public AlertDialogBuilder setNegativeButton(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public AlertDialogBuilder setPositiveButtonRes(@StringRes int positiveRes) {
            return setPositiveButton(ResourceHelper.getString2(context, positiveRes));
        }

        public AlertDialogBuilder setPositiveButton(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public AlertDialogBuilder setNeutralButtonRes(@StringRes int neutralRes) {
            return setNeutralButton(ResourceHelper.getString2(context, neutralRes));
        }

        public AlertDialogBuilder setNeutralButton(String neutralText) {
            this.neutralText = neutralText;
            return this;
        }

        public AlertDialogBuilder setTitleRes(@StringRes int titleRes) {
            return setTitle(ResourceHelper.getString2(context, titleRes));
        }

        public AlertDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    /**
     * @return an instance of the {@link AlertDialogFragment} class
     */
    public static AlertDialogFragment newInstance(AlertDialogArgs args) {

        // The Bundle keys used here must match the ones read back in onCreateView.
        Bundle args1 = new Bundle();
        AlertDialogFragment fragment = new AlertDialogFragment();

        // The Bundle keeps the texts so that a re-created fragment can rebuild its args.
        args1.putString("title", args.title);
        args1.putString("message", args.message);
        args1.putString("positiveText", args.positiveText);
        args1.putString("negativeText", args.negativeText);
        args1.putString("neutralText", args.neutralText);
        // Setting the field lets the first onCreateView skip rebuilding args from the Bundle.
        fragment.args = args;
        fragment.setArguments(args1);
        return fragment;
    }

    /**
     * Optional; each click handler checks it for null before calling it.
     */
    private AlertDialogListener listener;

    /**
     * Null after the system re-creates the fragment; onCreateView then fills it from the arguments
     * Bundle.
     */
    private AlertDialogArgs args;

    private AlertDialogViewModel viewModel;

    /**
     * Created in onCreateView; onResume relies on that having run first, which the fragment
     * lifecycle ensures.
     */
    private AnalyticsLogger analytics;

    public static class AlertDialogArgs {

        public final String title;
        public final String message;
        public final String positiveText;
        public final String negativeText;
        public final String neutralText;

        public AlertDialogArgs(String title,
                               String message,
                               String positiveText,
                               String negativeText,
                               String neutralText)
                                                   {

            this.title = title;
            this.message = message;
            this.positiveText = positiveText;
            this.negativeText = negativeText;
            this.neutralText = neutralText;

        }
    }

    /**
     * Package-private so AlertDialogInjector can set it; it must be filled by
     * AndroidSupportInjection.inject before the view model is requested in onCreateView.
     */
    VelvatiaViewModelFactory viewModelFactory;

    /**
     * Each of the three click handlers notifies the listener, if there is one, before dismissing,
     * so the listener runs while the dialog is still showing.
     */
    @Override
    public void onPositiveClick() {

        if (listener != null) {
            listener.onPositiveSelected();
        }

        dismissDialog();
    }

    @Override
    public void onNeutralClick() {

        if (listener != null) {
            listener.onNeutralSelected();
        }

        dismissDialog();
    }

    @Override
    public void onNegativeClick() {

        if (listener != null) {
            listener.onNegativeSelected();
        }

        dismissDialog();
    }

    public void dismissDialog() {
        dismiss();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        ActionPanelBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_alert,
                container,
                false
        );

        View view = binding.getRoot();

        // Injection has to come before the view model lookup below, since it supplies
        // viewModelFactory.
        AndroidSupportInjection.inject(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AlertDialogViewModel.class);
        binding.setViewModel(viewModel);
        // Registers this fragment as the view model's callbacks target, so the view model's click
        // methods reach onPositiveClick and the others here.
        viewModel.setView(this);
        Bundle saved = getArguments();
        // After re-creation the field is null but the arguments Bundle survives, so the texts are
        // rebuilt from it; if both are missing, args stays null and bindArguments receives null.
        if (args == null && saved != null) {
            args = new AlertDialogArgs(saved.getString("title"),
                                       saved.getString("message"),
                                       saved.getString("positiveText"),
                                       saved.getString("negativeText"),
                                       saved.getString("neutralText"));
        }
        viewModel.bindArguments(args);

        if (getDialog() != null) {

            Window window = getDialog().getWindow();

            if (window != null) {
                // Replaces the dialog window's default background with a transparent one, so only
                // the inflated layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        analytics = new AnalyticsLogger();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs a screen view each time the dialog resumes, not only on first show.
        analytics.logScreenView(getContext(), "AlertDialog_Screen");

    }

    public void setListener(AlertDialogListener listener) {
        this.listener = listener;
    }

    public void showDialog(FragmentManager fragmentManager) {
        // Uses the class's simple name as the fragment tag.
        super.show(fragmentManager, TAG);
    }

}

/*
 * Base for data-bound fragments, mirroring the activity base. onCreate injects dependencies,
 * creates the view model and registers a connectivity receiver on the host activity. onCreateView
 * inflates the binding, and onViewCreated binds the view model to it. onDestroy unregisters the
 * receiver and disposes the view model's subscriptions. The binding exists only after onCreateView
 * and the view model only after onCreate.
 */
package com.velvatia.android.ui.base;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.velvatia.android.utils.ConnectivityReceiver;

import dagger.android.support.AndroidSupportInjection;

/**
 * onConnectivityChanged is not implemented here, so concrete subclasses must supply it.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel>
        extends Fragment implements ConnectivityCallback, ConnectivityReceiver.ConnectivityListener {

    private T binding;
    /**
     * Strong reference, set in onAttach only for a BaseActivity host and nulled in onDetach.
     */
    private BaseActivity activity;
    private View rootView;
    private V viewModel;
    private boolean busy = false;

    private void injectDagger(){
        AndroidSupportInjection.inject(this);
    }

    public BaseActivity getBaseActivity() {
        return activity;
    }

    public T getBinding() {
        return binding;
    }

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity){
            this.activity = (BaseActivity) context;
            activity.onFragmentAttached();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate and createViewModel, so injected fields are set
        // when the view model is built.
        injectDagger();
        super.onCreate(savedInstanceState);

        // A view model is created on every onCreate and kept until onDestroy.
        viewModel = createViewModel();
        setHasOptionsMenu(false);
        // The receiver is registered on the host activity, so onDestroy must unregister it through
        // the same activity.
        if (getActivity()!=null){
            networkReceiver = new ConnectivityReceiver();
            networkReceiver.addListener(this);
            getActivity().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        Handler handler = new Handler();

    }
    private ConnectivityReceiver networkReceiver;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // If inflation fails, the error is logged and rethrown, so the fragment is not left
        // without a view.
        try {

            Log.d("BaseFragment", "onCreateView: "+this.toString());
            //initialization
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

            //caching
            rootView = binding.getRoot();

            return rootView;
        } catch (Exception e) {

            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the activity it was registered with, then disposes the view model's
        // subscriptions; a disposed CompositeDisposable disposes anything added to it later at
        // once.
        networkReceiver.removeListener(this);
        if (getActivity()!=null){
            getActivity().unregisterReceiver(networkReceiver);
        }
        viewModel.getCompositeDisposable().dispose();
    }

    @Override
    public void onDetach() {
        // Drops the host so a detached fragment does not keep its activity alive.
        activity = null;
        super.onDetach();
    }

    public abstract int getBindingVariable();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract V createViewModel();

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Binding happens here because the binding exists only after onCreateView. LiveData
        // observers follow the view's lifecycle, not the fragment's.
        binding.setVariable(getBindingVariable(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Applies the bound values now instead of on the next frame.
        binding.executePendingBindings();
    }

    /**
     * Screen hooks that subclasses override; they do nothing here.
     */
    public void onBeforeBinding() {
    }

    public void onViewReady() {
    }

    public void initListeners() {
    }

    public void setupViews() {
    }

    public void onBecameVisible() {
    }

    public void onBecameHidden() {
    }

    public void onPrepareView() {
    }

    public void onDataLoaded() {
    }

    public void onFragmentReady() {
    }

    public void loadData() {
    }
}

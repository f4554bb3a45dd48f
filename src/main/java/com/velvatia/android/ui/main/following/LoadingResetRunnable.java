package com.velvatia.android.ui.main.following;

// Clears the refreshing flag of the fragment's view model
class LoadingResetRunnable implements Runnable {
    final FollowingFragment fragment;

    LoadingResetRunnable(FollowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.createViewModel().refreshing.setValue(Boolean.FALSE);
    }
}

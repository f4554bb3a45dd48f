/*
 * Holds the onboarding screen's button visibility and decides where Get Started leads. For a user
 * with no stored id, construction starts a server check of the stored advertising id, and the
 * result sets guestAllowed. onGetStarted reads that flag to choose between opening sign-up and
 * registering a guest. Guest registration stores the token and flags, then loadMyInfo fetches the
 * member, saves it and opens interests. Every subscription joins the composite disposable.
 */
package com.velvatia.android.ui.help;

import androidx.databinding.ObservableBoolean;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.api.LoginResponse;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.data.remote.VelvatiaResponse;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.ResponseObserver;
import com.velvatia.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.Disposable;

public class HelpViewModel extends BaseViewModel<HelpView> {

	/**
	 * Initial values match what onPageChanged(0) sets for the first page.
	 */
	public ObservableBoolean backVisible = new ObservableBoolean(false);
	public ObservableBoolean nextVisible = new ObservableBoolean(true);
	public ObservableBoolean skipVisible = new ObservableBoolean(true);
	public ObservableBoolean getStartedVisible = new ObservableBoolean(false);

	/**
	 * Volatile because the ad-id check's callbacks run on the io scheduler while onGetStarted
	 * reads the flag from the UI. It stays true unless that check succeeds with null data.
	 */
	private volatile boolean guestAllowed = true;

	public HelpViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker jsonRequestBodyMaker) {
		super(dataManager, schedulerProvider,jsonRequestBodyMaker);
		// -1 means no user id is stored. The check uses the ad id already stored at this point;
		// the one HelpActivity.requestGoogleAdId saves later does not re-run it.
		if (dataManager.getMyId() == -1) {
			sendGoogleAdId();
		}
	}

	public void sendGoogleAdId() {
		if (getDataManager().getGoogleAdId() == null) {
			guestAllowed = true;
		} else {
			// Both subscribes and observes on io, since the result only updates guestAllowed and
			// touches no view.
			Disposable disposable = getDataManager().checkGoogleAdId(getRequestBodyMaker().checkGoogleAdIdParams(getDataManager().getGoogleAdId()).toRequestPacketJsonObject("post",true)).
					subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().io()).subscribeWith(new ResponseObserver<VelvatiaResponse<Object>>() {
				@Override
				protected void onServerError(int code, String message) {
					super.onServerError(code, message);
					guestAllowed = true;
				}

				@Override
				protected void onNetworkError() {
					super.onNetworkError();
					guestAllowed = true;
				}

				@Override
				protected void onTimeout() {
					super.onTimeout();
					guestAllowed = true;
				}

				@Override
				protected void onError(String error) {
					super.onError(error);
					guestAllowed = true;
				}

				@Override
				protected void onSuccess(VelvatiaResponse<Object> response) {
					// Only a success with null data sets guestAllowed to false; a success with
					// data leaves it unchanged.
					if (response.data == null) {
						guestAllowed = false;
					}
				}
			});
			getCompositeDisposable().add(disposable);
		}
	}

	public void loadMyInfo() {
		Disposable disposable = getDataManager().getMyInfo().subscribeOn(getSchedulerProvider().io()).
				observeOn(getSchedulerProvider().ui()).subscribeWith(new ResponseObserver<VelvatiaResponse<Member>>() {
			@Override
			protected void onSuccess(VelvatiaResponse<Member> response) {
				// The member is saved and the id stored even if the screen is gone; only the
				// navigation needs an attached view.
				saveMember(response.data);
				getDataManager().putUserAnonymity(false);
				getDataManager().setMyId(response.data.id);
				if (getView() == null) {
					return;
				}
				getView().hideProgress();
				getView().openInterests();
			}
		});
		getCompositeDisposable().add(disposable);
	}

	public void saveMember(Member model) {
		// Fire-and-forget save with subscribe() and no handlers. It is kept in the composite so it
		// is disposed together with the ViewModel.
		Disposable disposable = getDataManager().saveMember(model).
				subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().io()).
				subscribe();
		getCompositeDisposable().add(disposable);
	}

	public void goNext() {
		if (getView() == null) {
			return;
		}
		getView().nextPage();
	}

	public void goBack() {
		if (getView() == null) {
			return;
		}
		getView().previousPage();
	}

	public void onGetStarted() {
		if (getView() == null) {
			return;
		}
		// Stored id leads to sign-up. No id with guestAllowed true also leads to sign-up. No id
		// with guestAllowed false leads to guest login.
		if (getDataManager().getMyId() == -1) {
			if (guestAllowed) {
				getView().openSignUp();
			} else {
				loginAsGuest();
			}
		} else {
			getView().openSignUp();
		}
	}

	public void onPageChanged(int position) {
		// Position 0 hides back and shows next and skip. Position 1 shows back, next and skip.
		// Position 2 shows back and Get Started and hides next and skip.
		if (position == 0) {
			backVisible.set(false);
		} else {
			backVisible.set(true);
		}
		if (position == 2) {
			getStartedVisible.set(true);
			skipVisible.set(false);
			nextVisible.set(false);
		} else {
			getStartedVisible.set(false);
			skipVisible.set(true);
			nextVisible.set(true);
		}
	}

	public void loginAsGuest() {
		// Assumes an attached view; onGetStarted checks for one before calling this.
		getView().showProgress();
		// Registers with the stored ad id, push token and current IP.
		Disposable disposable = getDataManager().loginGuest(getRequestBodyMaker().registerGuest(getDataManager().getGoogleAdId(),getDataManager().getPushToken(),
				getDataManager().getCurrentIP()).toRequestPacketJsonObject( "post",true)).
				subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribeWith(new ResponseObserver<VelvatiaResponse<LoginResponse>>() {
			@Override
			protected void onSuccess(VelvatiaResponse<LoginResponse> response) {
				// The token is stored before loadMyInfo is called. Progress stays visible until
				// loadMyInfo hides it.
				getDataManager().setAuthToken(response.data.authToken);
				loadMyInfo();
				getDataManager().setGoogleAdIdSent(true);
				getDataManager().setLoginGuest(true);
			}

			// Every failure (server, network, timeout) ends here through onFailure.
			@Override
			protected void onError(String error) {
				// Progress is hidden only if the view is still attached, and no navigation happens
				// on failure.
				super.onError(error);
				if (getView() != null) {
					getView().hideProgress();
				}
			}
		});
		getCompositeDisposable().add(disposable);
	}

	public void markHelpSeen() {
		// Called by both HelpActivity exits before they navigate away.
		getDataManager().setSeenHelp(true);
	}

	public void saveGoogleAdId(String adId) {
		// Only stores the id; nothing here re-runs sendGoogleAdId.
		getDataManager().setGoogleAdId(adId);
	}
}

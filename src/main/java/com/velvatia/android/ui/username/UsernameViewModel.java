/*
 * Loads the stored member when created, keeps the typed name in uniqueName and, on submit, sends
 * it to the server with setUniqueName. A successful reply copies the name into the cached member,
 * stores the member locally and sets the fetch-member-info flag. A failed reply shows a message
 * chosen by the response code. Submitting does nothing until the load has set member, and each
 * callback that calls the view first checks that one is attached. All Rx work runs on io, delivers
 * results on ui and is added to the composite disposable.
 */
package com.velvatia.android.ui.username;

import androidx.databinding.ObservableField;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.data.remote.VelvatiaResponse;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.ErrorLogger;
import com.velvatia.android.utils.ResponseObserver;
import com.velvatia.android.utils.rx.SchedulerProvider;

public class UsernameViewModel extends BaseViewModel<UsernameDialogNavigator> {

    /**
     * Filled from the stored member and overwritten on each text change; its value at submit time
     * is what is sent.
     */
    public ObservableField<String> uniqueName = new ObservableField<>();
    /**
     * Null until loadMember's success handler receives a non-null member; submitName and its
     * success handler rely on it.
     */
    Member member;

    public UsernameViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker requestBodyMaker) {
        super(dataManager, schedulerProvider, requestBodyMaker);

        // Started in the constructor, so the member may still be missing when the dialog first
        // shows.
        loadMember();
    }

    private void loadMember() {

        getCompositeDisposable().add(getDataManager().getMember()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(member -> {

                    // A stored member without a name leaves uniqueName unchanged but is still kept
                    // for submitting.
                    if (member != null) {

                        if (member.uniqueName != null) {

                            uniqueName.set(member.uniqueName);
                        }

                        this.member = member;
                    }

                }, throwable -> {

                    ErrorLogger.log(throwable);

                    // Users without a mobile number who are not guests are sent to sign-up
                    if (getDataManager().getMyMobileNumber() == null) {

                        // The view is checked first, so loginGuest is read only while a view is
                        // attached.
                        if (getView() != null && !getDataManager().loginGuest()) {

                            getView().openSignUp();
                        }
                    }
                }));
    }

    private void saveMember(Member member) {

        // Runs on io. The view is told once the copy is stored, so the host's refresh that
        // follows reads the new name.
        getCompositeDisposable().add(getDataManager().saveMember(member)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(saved -> {
                    if (getView() != null) getView().onNameSaved();
                }));
    }

    /**
     * Bound to the text field's change event; start, before and count are ignored and the whole
     * text replaces the value.
     */
    public void onNameTextChanged(CharSequence s, int start, int before, int count) {

        uniqueName.set(s.toString());
    }

    public void onCancelClicked() {

        if (getView() != null) {

            getView().onCancel();
        }
    }

    public void submitName() {

        // Before the stored member has loaded there is no id to send, so the click is dropped
        // silently.
        if (member == null) {

            return;
        }

        // The call carries member.id and a "post" packet built by the request body maker from the
        // current uniqueName value.
        getCompositeDisposable().add(getDataManager().setUniqueName(member.id, getRequestBodyMaker().uniqueName(this.uniqueName.get()).toRequestPacketJsonObject("post", true))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribeWith(new ResponseObserver<VelvatiaResponse<Object>>() {
                    @Override
                    protected void onFailure(int code, String message) {

                        // The base handling runs first; a message is then shown only while a view
                        // is attached.
                        super.onFailure(code, message);

                        if (getView() != null) {

                            // Codes 423 and 425 each get their own fixed message, and any other
                            // code gets a third, general one.
                            if (code == 423) {

                                getView().showMessage("\u0646\u0627\u0645 \u0627\u0646\u062a\u062e\u0627\u0628\u06cc \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a.\n\u0632\u0628\u0627\u0646 \u06a9\u06cc\u0628\u0648\u0631\u062f \u0631\u0627 \u062f\u0631 \u062d\u0627\u0644\u062a \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc \u0642\u0631\u0627\u0631 \u062f\u0647\u06cc\u062f.\n\u0646\u0627\u0645 \u0627\u0646\u062a\u062e\u0627\u0628\u06cc \u0628\u0627\u06cc\u062f \u062d\u062f\u0627\u0642\u0644 \u06f6 \u0648 \u062d\u062f\u0627\u06a9\u062b\u0631 \u06f5\u06f0 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f.");

                            } else if (code == 425) {

                                getView().showMessage("\u0646\u0627\u0645 \u0627\u0646\u062a\u062e\u0627\u0628\u06cc \u062a\u06a9\u0631\u0627\u0631\u06cc \u0627\u0633\u062a.");

                            } else {

                                getView().showMessage("\u062e\u0637\u0627\u06cc\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0627\u0633\u062a \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
                            }
                        }
                    }

                    @Override
                    protected void onSuccess(VelvatiaResponse<Object> objectVelvatiaResponse) {

                        // If the view is gone when the reply arrives, the accepted name is neither
                        // copied nor stored locally.
                        if (getView() == null) {

                            return;
                        }

                        // The cached member is changed in place before saving, so later submits
                        // reuse it with the new name.
                        member.uniqueName = UsernameViewModel.this.uniqueName.get();

                        saveMember(member);
                        // Set right away, while the save started above is still running on io.
                        getDataManager().setFetchMemberInfo(true);
                    }
                }));
    }
}

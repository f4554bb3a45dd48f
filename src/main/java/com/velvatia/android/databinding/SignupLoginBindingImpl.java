/*
 * Binds the sign-up/login layout to a SignUpLoginViewModel in both directions. setViewModel and
 * five observable slots each set a bit in mDirtyFlags, and executeBindings later snapshots and
 * clears that mask under a lock. It then re-reads only the observables whose bits are set,
 * re-registers them through updateRegistration, and writes visibility, backgrounds, text and slide
 * animations. Text typed into passwordInput flows back into the phone-number field through the
 * inverse listener, and clicks return through onPositionClick. A child binding, toolbar, is kept
 * in step by forwarding invalidation, lifecycle owner, pending checks and execution to it.
 */
package com.velvatia.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.velvatia.android.R;
import com.velvatia.android.h.click.PositionClickListener;
import com.velvatia.android.ui.signup_login.SignUpLoginViewModel;
import com.velvatia.android.utils.BindingUtils;

public class SignupLoginBindingImpl extends SignupLoginBinding implements PositionClickListener.PositionClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// The layout has 16 slots in all. Slot 6, a RelativeLayout, contains an included
		// verification_layout whose binding is placed in slot 7, which is why bindings[7] is cast
		// to SignupLoginBinding2.
		sIncludes = new ViewDataBinding.IncludedLayouts(16);
		sIncludes.setIncludes(6, 
			new String[] {"verification_layout"},
			new int[] {7},
			new int[] {R.layout.verification_layout});
		sViewsWithIds = new SparseIntArray();
		// Ids here take slots 8 to 15; slots 0 to 7 are filled from the views' binding tags and
		// from the include above.
		sViewsWithIds.put(R.id.default_logo, 8);
		sViewsWithIds.put(R.id.name_label, 9);
		sViewsWithIds.put(R.id.register_layout, 10);
		sViewsWithIds.put(R.id.register_email, 11);
		sViewsWithIds.put(R.id.toggle_password, 12);
		sViewsWithIds.put(R.id.header_title, 13);
		sViewsWithIds.put(R.id.buttons_layout, 14);
		sViewsWithIds.put(R.id.btn_primary, 15);
	}
	// views
	@NonNull
	private final TextView mboundView5;
	// listeners
	@Nullable
	private final View.OnClickListener mCallback3;
	@Nullable
	private final View.OnClickListener mCallback2;
	@Nullable
	private final View.OnClickListener mCallback1;
	/**
	 * Created on the first pass that has a view model, then reused and rebound to whichever view
	 * model is current.
	 */
	private SignupTextWatcher mViewModelOnPhoneTextChanged;
	// Inverse Binding Event Handlers
	private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.getPhoneNumber().get()
			String passwordInputandroidTextget = TextViewBindingAdapter.getTextString(passwordInput);
			// viewModel
			SignUpLoginViewModel viewModel = mViewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.getPhoneNumber()
			ObservableField<String> viewModelPhoneNumberProperty = null;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				viewModelPhoneNumberProperty = viewModel.getPhoneNumber();
				// viewModel.getPhoneNumber() != null
				boolean viewModelPhoneNumberPropertyJavaLangObjectNull = false;

				viewModelPhoneNumberPropertyJavaLangObjectNull = (viewModelPhoneNumberProperty) != (null);
				if (viewModelPhoneNumberPropertyJavaLangObjectNull) {

					viewModelPhoneNumberProperty.set(((String) (passwordInputandroidTextget)));
				}
			}
		}
	};
	// End Inverse Binding Event Handlers

	private long mDirtyFlags = -1L;
	public SignupLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 16 matches the slot count given to IncludedLayouts.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}
	private SignupLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 5 is the number of observable slots (0 to 4) watched through updateRegistration and
		// dispatched in onFieldChange.
		super(bindingComponent, root, 5
			, (ImageView) bindings[1]
			, (Button) bindings[15]
			, (LinearLayout) bindings[14]
			, (Button) bindings[4]
			, (ImageView) bindings[8]
			, (TextView) bindings[13]
			, (RelativeLayout) bindings[2]
			, (TextView) bindings[9]
			, (RelativeLayout) bindings[0]
			, (EditText) bindings[11]
			, (RelativeLayout) bindings[10]
			, (ImageView) bindings[12]
			, (EditText) bindings[3]
			, (SignupLoginBinding2) bindings[7]
			, (RelativeLayout) bindings[6]
			);
		// Each view that executeBindings writes to has its mapping tag cleared once the array is
		// built.
		this.backImage.setTag(null);
		this.secondaryButton.setTag(null);
		this.emailLayout.setTag(null);
		this.passwordLayout.setTag(null);
		this.mboundView5 = (TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.passwordInput.setTag(null);
		this.footerLayout.setTag(null);
		setRootTag(root);
		// listeners
		mCallback3 = new PositionClickListener(this, 3);
		mCallback2 = new PositionClickListener(this, 2);
		mCallback1 = new PositionClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x40 is the "refresh all" bit. Every mask tested in executeBindings includes it,
				// so the first pass attaches listeners and reads every observable.
				mDirtyFlags = 0x40L;
		}
		// The child is invalidated too, so it does a full pass of its own when executeBindingsOn
		// reaches it.
		toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the child also counts, so callers see a pass is needed in either
		// binding.
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (2 == variableId) {
			setViewModel((SignUpLoginViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Both bindings share the same lifecycle owner.
		toolbar.setLifecycleOwner(lifecycleOwner);
	}

	public void setViewModel(@Nullable SignUpLoginViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// 0x20 marks a new view model. Every mask in executeBindings except the bare 0x40 one
			// includes it, so all observables are re-read and re-registered against the new
			// instance.
			mDirtyFlags |= 0x20L;
		}
		// Property id 2 is the same id that setVariable accepts.
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration. Each case maps a slot to its dirty
		// bit: 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10. Returning true reports that a rebind is needed.
		switch (localFieldId) {
		case 0 :
			return onChangeTextField((ObservableField<String>) object, fieldId);
		case 1 :
			return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
		case 2 :
			return onChangeVerificationLayout((SignupLoginBinding2) object, fieldId);
		case 3 :
			return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
		case 4 :
			return onChangeNotifyFlag((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeTextField(ObservableField<String> TextField, int fieldId) {
		// Only fieldId 0, the id ObservableField and ObservableBoolean send when their value is
		// set, marks the slot dirty; any other id returns false.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVerificationLayout(SignupLoginBinding2 VerificationLayout, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeEnabledFlag(ObservableBoolean EnabledFlag, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeNotifyFlag(ObservableBoolean NotifyFlag, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// The mask is copied and cleared under the lock, so changes that arrive during this pass
		// set fresh bits and are handled by a later pass.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SignupTextWatcher viewModelOnPhoneTextChanged = null;
		String androidTextPhoneNumberGet = null;
		boolean viewModelTimerRunning = false;
		boolean viewModelTimerRunningNot1 = false;
		Drawable secondaryButtonBackground = null;
		int backImageVisibility = 0;
		boolean viewModelTimerRunningNot = false;
		boolean viewModelLoadingVisible = false;
		SignUpLoginViewModel viewModel = mViewModel;

		// 0x7b is every bit except 0x4. A change reported only by slot 2 therefore skips all
		// reads, and of the writes below it leaves only executeBindingsOn(toolbar) to run.
		if ((dirtyFlags & 0x7bL) != 0) {

			if ((dirtyFlags & 0x60L) != 0) {

				// With no view model, viewModelOnPhoneTextChanged stays null, so setTextWatcher
				// below gets no on-change callback.
				if (viewModel != null) {
					// read viewModel::onPhoneTextChanged
					if (mViewModelOnPhoneTextChanged == null) {
						mViewModelOnPhoneTextChanged = new SignupTextWatcher();
					}
					viewModelOnPhoneTextChanged = mViewModelOnPhoneTextChanged.bind(viewModel);
				}
			}
			if ((dirtyFlags & 0x61L) != 0) {
				ObservableField<String> viewModelPhoneNumberProperty = null;

				if (viewModel != null) {
					// read viewModel.getPhoneNumber()
					viewModelPhoneNumberProperty = viewModel.getPhoneNumber();
				}

				// Slot 0 now observes the current phone field, or nothing when it is null. This
				// replaces any field registered earlier, so changes to an old view model's field
				// stop reaching onChangeTextField.
				updateRegistration(0, viewModelPhoneNumberProperty);

				if (viewModelPhoneNumberProperty != null) {
					// read viewModel.getPhoneNumber().get()
					androidTextPhoneNumberGet = viewModelPhoneNumberProperty.get();
				}
			}
			if ((dirtyFlags & 0x62L) != 0) {
				ObservableBoolean viewModelTimerRunningFlag = null;

				if (viewModel != null) {
					// read viewModel.getTimerRunning()
					viewModelTimerRunningFlag = viewModel.getTimerRunning();
				}

				// The timer-running observable is registered in slot 1 here and again in slot 3
				// below. Because both slots watch the same object, one change sets both 0x2 and
				// 0x8, and both blocks rerun.
				updateRegistration(1, viewModelTimerRunningFlag);

				if (viewModelTimerRunningFlag != null) {
					// read viewModel.getTimerRunning().get()
					viewModelTimerRunning = viewModelTimerRunningFlag.get();
				}
				if ((dirtyFlags & 0x62L) != 0) {
					if (viewModelTimerRunning) {
						dirtyFlags |= 0x100L;
						dirtyFlags |= 0x4000L;
					}
					else {
						dirtyFlags |= 0x80L;
						dirtyFlags |= 0x2000L;
					}
				}

				// read viewModel.getTimerRunning().get() ? View.VISIBLE : View.GONE
				backImageVisibility = ((viewModelTimerRunning) ? (View.VISIBLE) : (View.GONE));
				viewModelTimerRunningNot = !viewModelTimerRunning;
			}
			if ((dirtyFlags & 0x68L) != 0) {
				ObservableBoolean viewModelTimerRunningFlag1 = null;
				boolean viewModelTimerRunning1 = false;

				if (viewModel != null) {
					// read viewModel.getTimerRunning()
					viewModelTimerRunningFlag1 = viewModel.getTimerRunning();
				}

				updateRegistration(3, viewModelTimerRunningFlag1);

				if (viewModelTimerRunningFlag1 != null) {
					// read viewModel.getTimerRunning().get()
					viewModelTimerRunning1 = viewModelTimerRunningFlag1.get();
				}
				if ((dirtyFlags & 0x68L) != 0) {
					if (viewModelTimerRunning1) {
						dirtyFlags |= 0x10000L;
					}
					else {
						dirtyFlags |= 0x8000L;
					}
				}

				viewModelTimerRunningNot1 = !viewModelTimerRunning1;
			}
			if ((dirtyFlags & 0x70L) != 0) {
				ObservableBoolean viewModelLoadingVisibleFlag = null;

				if (viewModel != null) {
					// read viewModel.getLoadingVisible()
					viewModelLoadingVisibleFlag = viewModel.getLoadingVisible();
				}

				updateRegistration(4, viewModelLoadingVisibleFlag);

				if (viewModelLoadingVisibleFlag != null) {
					// read viewModel.getLoadingVisible().get()
					viewModelLoadingVisible = viewModelLoadingVisibleFlag.get();
				}
				if ((dirtyFlags & 0x70L) != 0) {
					if (viewModelLoadingVisible) {
						dirtyFlags |= 0x400L;
						dirtyFlags |= 0x1000L;
					}
					else {
						dirtyFlags |= 0x200L;
						dirtyFlags |= 0x800L;
					}
				}

				// The drawable follows the loading flag: true picks bg_button_secondary_loading,
				// false picks bg_button_secondary, both resolved with the button's own context.
				secondaryButtonBackground = AppCompatResources.getDrawable(secondaryButton.getContext(), viewModelLoadingVisible ? R.drawable.bg_button_secondary_loading : R.drawable.bg_button_secondary);
			}
		}
		// This runs only on a full refresh (0x40). The listeners are fixed objects that read
		// mViewModel when clicked, so a new view model needs no reattachment.
		if ((dirtyFlags & 0x40L) != 0) {
			this.backImage.setOnClickListener(mCallback1);
			this.secondaryButton.setOnClickListener(mCallback2);
			this.mboundView5.setOnClickListener(mCallback3);
		}
		if ((dirtyFlags & 0x62L) != 0) {
			this.backImage.setVisibility(backImageVisibility);
			// emailLayout slides in, and footerLayout slides in or out, on the same flag. The
			// matching slide-out of emailLayout uses the slot-3 copy of the flag and runs in the
			// 0x68 block below.
			BindingUtils.slideInFromLeft(this.emailLayout, viewModelTimerRunning);
			BindingUtils.slideInFromRight(this.footerLayout, viewModelTimerRunning);
			BindingUtils.slideOutToRight(this.footerLayout, viewModelTimerRunningNot);
		}
		if ((dirtyFlags & 0x70L) != 0) {
			ViewBindingAdapter.setBackground(this.secondaryButton, secondaryButtonBackground);
			// The enabled state follows the same loading flag as the background.
			this.secondaryButton.setEnabled(viewModelLoadingVisible);
		}
		if ((dirtyFlags & 0x68L) != 0) {
			BindingUtils.slideOutToLeft(this.emailLayout, viewModelTimerRunningNot1);
		}
		if ((dirtyFlags & 0x61L) != 0) {
			TextViewBindingAdapter.setText(this.passwordInput, androidTextPhoneNumberGet);
		}
		if ((dirtyFlags & 0x60L) != 0) {
			// The inverse listener is passed so typed text is pushed back to the view model;
			// viewModelOnPhoneTextChanged, which is null without a view model, is passed as the
			// on-change callback.
			TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, viewModelOnPhoneTextChanged, null, passwordInputandroidTextAttrChanged);
			this.toolbar.setViewModel(viewModel);
		}
		// The child's pending bindings run after this layout's, so they see the view model set
		// just above.
		executeBindingsOn(toolbar);
	}
	// Listener Stub Implementations
	public static class SignupTextWatcher implements TextViewBindingAdapter.OnTextChanged {
		private SignUpLoginViewModel value;
		public SignupTextWatcher bind(SignUpLoginViewModel viewModel) {
			this.value = viewModel;
			// Returning null for a null model lets the caller pass no callback at all, so
			// onTextChanged is never reached with a null value.
			return (value == null) ? null : this;
		}

		@Override
		public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){
			this.value.onPhoneTextChanged(arg0, arg1, arg2, arg3);
		}

	}
	// click callbacks
	@Override
	public final void onPositionClick(int position, View view){
		// Positions come from the PositionClickListener instances built in the constructor.
		// Position 1 (backImage) calls stopTimer, 2 (secondaryButton) calls onResendClicked, and 3
		// (mboundView5) calls onTermsClicked. Each is skipped when no view model is set.
		switch(position) {
			case 1: {
				// viewModel
				SignUpLoginViewModel viewModel = mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {

					viewModel.stopTimer();
				}
				break;
			}
			case 2: {
				// viewModel
				SignUpLoginViewModel viewModel = mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {

					viewModel.onResendClicked();
				}
				break;
			}
			case 3: {
				// viewModel
				SignUpLoginViewModel viewModel = mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {

					viewModel.onTermsClicked();
				}
				break;
			}
		}
	}
}

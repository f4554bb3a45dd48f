/*
 * Abstract binding base for a sign-up and login screen. It holds typed references to the back and
 * logo images, the primary and secondary buttons, the email and password inputs with their
 * layouts, an eye image, a footer and an included toolbar binding of type SignupLoginBinding2. A
 * bindable SignUpLoginViewModel is kept in mViewModel for subclasses to bind. The constructor only
 * stores what it receives and links the toolbar binding to this one.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.signup_login.SignUpLoginViewModel;

public abstract class SignupLoginBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout emailLayout;
    @NonNull
    public final TextView emailLabel;
    @NonNull
    public final RelativeLayout passwordLayout;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final RelativeLayout confirmLayout;
    @NonNull
    public final ImageView eyeImage;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final SignupLoginBinding2 toolbar;
    @NonNull
    public final RelativeLayout footerLayout;
    @Bindable
    protected SignUpLoginViewModel mViewModel;

    /**
     * Fourteen views and one included binding arrive by position in field order. Swapping two
     * arguments of the same type, such as the two EditTexts, would compile but bind the wrong
     * view.
     */
    protected SignupLoginBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backImage
        , Button primaryButton
        , LinearLayout buttonsLayout
        , Button secondaryButton
        , ImageView logoImage
        , TextView titleText
        , RelativeLayout emailLayout
        , TextView emailLabel
        , RelativeLayout passwordLayout
        , EditText emailInput
        , RelativeLayout confirmLayout
        , ImageView eyeImage
        , EditText passwordInput
        , SignupLoginBinding2 toolbar
        , RelativeLayout footerLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.primaryButton = primaryButton;
        this.buttonsLayout = buttonsLayout;
        this.secondaryButton = secondaryButton;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.emailLayout = emailLayout;
        this.emailLabel = emailLabel;
        this.passwordLayout = passwordLayout;
        this.emailInput = emailInput;
        this.confirmLayout = confirmLayout;
        this.eyeImage = eyeImage;
        this.passwordInput = passwordInput;
        this.toolbar = toolbar;
        // Links the included toolbar binding so that its rebind requests pass through this
        // binding.
        setContainedBinding(this.toolbar);
        this.footerLayout = footerLayout;
    }

}

/*
 * Routes a view click to one of two static SignUpFragment handlers. switching_field, set at
 * construction, picks which one, letting one listener class stand in for two click callbacks.
 */
package com.alberio.login.signinEmail.signup;

import android.view.View;

public final class SignUpClickListener implements View.OnClickListener {
    public final int switching_field;
    public final SignUpFragment fragment;

    public SignUpClickListener(SignUpFragment signUpFragment, int i) {
        this.switching_field = i;
        this.fragment = signUpFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fragment and the clicked view are both forwarded.
        switch (this.switching_field) {
            case 0:
                SignUpFragment.onSetupViewsClick(this.fragment, view);
                return;
            // Every value except 0 falls through to the alternate handler.
            default:
                SignUpFragment.onSetupViewsAlternateClick(this.fragment, view);
                return;
        }
    }
}

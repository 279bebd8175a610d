/*
 * Routes a view click to one of two static handlers on LoginFragment. The int given at
 * construction picks the handler, so one listener class can serve two click sources on the same
 * fragment.
 */
package com.alberio.login.signinEmail.login.ui;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final int switching_field;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int i) {
        this.switching_field = i;
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The choice is fixed when the listener is built. The clicked view is passed through
        // unchanged.
        switch (this.switching_field) {
            case 0:
                LoginFragment.onViewCreatedClick(this.fragment, view);
                return;
            // Any value other than 0, such as 1 or -3, reaches the alternate handler.
            default:
                LoginFragment.onViewCreatedAlternateClick(this.fragment, view);
                return;
        }
    }
}

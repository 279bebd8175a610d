/*
 * Adapts a Kotlin one-argument function to the three text-change callbacks of SignUpFragment. The
 * argument is cast to Editable and passed, with the captured fragment, to the handler picked by
 * switching_field. The handler's result is returned as is.
 */
package com.alberio.login.signinEmail.signup;

import android.text.Editable;

import kotlin.jvm.functions.Function1;

public final class SignUpFragmentEditableHandler implements Function1 {
    public final int switching_field;
    public final SignUpFragment fragment;

    public SignUpFragmentEditableHandler(SignUpFragment signUpFragment, int i) {
        this.switching_field = i;
        this.fragment = signUpFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                // An argument that is not an Editable throws ClassCastException here, before any
                // handler runs.
                return SignUpFragment.onFirstTextChanged(this.fragment, (Editable) obj);
            case 1:
                return SignUpFragment.onSecondTextChanged(this.fragment, (Editable) obj);
            // Values other than 0 and 1, such as 2 or 7, all reach the third handler.
            default:
                return SignUpFragment.onThirdTextChanged(this.fragment, (Editable) obj);
        }
    }
}

/*
 * Wraps one of two argument-free SignUpFragment actions as a Kotlin Function0. switching_field
 * picks the action, and its return value becomes the result of invoke.
 */
package com.alberio.login.signinEmail.signup;

import kotlin.jvm.functions.Function0;

public final class SignUpFragmentLambda implements Function0 {
    public final int switching_field;
    public final SignUpFragment fragment;

    public SignUpFragmentLambda(SignUpFragment signUpFragment, int i) {
        this.switching_field = i;
        this.fragment = signUpFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return SignUpFragment.setupViewsAction(this.fragment);
            // Any value other than 0 calls onViewCreatedAction.
            default:
                return SignUpFragment.onViewCreatedAction(this.fragment);
        }
    }
}

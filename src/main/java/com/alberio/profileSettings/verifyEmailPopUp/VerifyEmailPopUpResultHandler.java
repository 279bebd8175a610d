/*
 * Routes a single-argument callback to the verify-email presenter or activity. Kinds 0 to 3 call
 * VerifyEmailPopUpPresenter handlers for fetch and resend outcomes, and any other kind shows an
 * error on a VerifyEmailPopUpActivity. Only kind 1 takes a GetPrivateProfileResponse; every other
 * kind casts its argument to Throwable.
 */
package com.alberio.profileSettings.verifyEmailPopUp;

import com.alberio.profile.GetPrivateProfileResponse;

import kotlin.jvm.functions.Function1;

public final class VerifyEmailPopUpResultHandler implements Function1 {
    public final int kind;
    /**
     * Its class must match kind: a presenter for kinds 0 to 3 and an activity otherwise, or the
     * cast in invoke fails.
     */
    public final Object target;

    public VerifyEmailPopUpResultHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return VerifyEmailPopUpPresenter.onFetchEmailError((VerifyEmailPopUpPresenter) this.target, (Throwable) obj);
            case 1:
                return VerifyEmailPopUpPresenter.onFetchEmailResponse((VerifyEmailPopUpPresenter) this.target, (GetPrivateProfileResponse) obj);
            case 2:
                return VerifyEmailPopUpPresenter.onRequestEmailError((VerifyEmailPopUpPresenter) this.target, (Throwable) obj);
            case 3:
                return VerifyEmailPopUpPresenter.onResendError((VerifyEmailPopUpPresenter) this.target, (Throwable) obj);
            default:
                return VerifyEmailPopUpActivity$onCreate$1$1.showErrorAction((VerifyEmailPopUpActivity) this.target, (Throwable) obj);
        }
    }
}

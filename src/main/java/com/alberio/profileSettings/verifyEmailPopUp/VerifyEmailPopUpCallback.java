/*
 * Packs three parameterless callbacks into one Function0. Kinds 0 and 1 act on a
 * VerifyEmailPopUpActivity, and any other kind acts on a VerifyEmailPopUpPresenter.
 */
package com.alberio.profileSettings.verifyEmailPopUp;

import kotlin.jvm.functions.Function0;

public final class VerifyEmailPopUpCallback implements Function0 {
    public final int kind;
    /**
     * Held as Object and cast inside invoke, so its class must match the kind. A mismatch throws
     * ClassCastException only when invoke is called, not when the object is built.
     */
    public final Object target;

    public VerifyEmailPopUpCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return VerifyEmailPopUpActivity$onCreate$1$1.resendEmailAction((VerifyEmailPopUpActivity) this.target);
            case 1:
                return VerifyEmailPopUpActivity$onCreate$1$1.goToEmailAction((VerifyEmailPopUpActivity) this.target);
            default:
                return VerifyEmailPopUpPresenter.onResendSuccess((VerifyEmailPopUpPresenter) this.target);
        }
    }
}

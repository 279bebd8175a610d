/*
 * Opens one of two verification flows when the Rx Action runs, using the use case and navigation
 * component captured at construction: kind 0 opens the email pop-up and any other value opens the
 * phone screen.
 */
package com.alberio.domain.contact;

import com.alberio.core.base.NavigationAwareComponent;

import io.reactivex.rxjava3.functions.Action;

public final class ContactVerificationAction implements Action {
    // Selects which verification screen run() opens.
    public final int kind;
    public final ContactVerificationMethodsUseCase useCase;
    public final NavigationAwareComponent component;

    /**
     * kind is taken as given, with no check. For example 1, 5 or -1 all open the phone
     * verification screen.
     */
    public ContactVerificationAction(ContactVerificationMethodsUseCase contactVerificationMethodsUseCase, NavigationAwareComponent navigationAwareComponent, int i) {
        this.kind = i;
        this.useCase = contactVerificationMethodsUseCase;
        this.component = navigationAwareComponent;
    }

    @Override
    public final void run() {
        int i = this.kind;
        NavigationAwareComponent navigationAwareComponent = this.component;
        ContactVerificationMethodsUseCase contactVerificationMethodsUseCase = this.useCase;
        switch (i) {
            case 0:
                ContactVerificationMethodsUseCase.openVerifyEmailPopUp(contactVerificationMethodsUseCase, navigationAwareComponent);
                return;
            default:
                ContactVerificationMethodsUseCase.openVerifyPhoneScreen(contactVerificationMethodsUseCase, navigationAwareComponent);
                return;
        }
    }
}

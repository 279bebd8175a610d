/*
 * Wraps one of two static ContactFormActivity calls as a Kotlin no-argument function, picked by
 * the case number given at construction, and returns that call's result.
 */
package com.alberio.feature.contactForm.ui;

import kotlin.jvm.functions.Function0;

public final class ContactFormSupplier implements Function0 {
    public final int caseId;
    public final ContactFormActivity activity;

    public ContactFormSupplier(ContactFormActivity contactFormActivity, int i) {
        this.caseId = i;
        this.activity = contactFormActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ContactFormActivity.buildPresenterParams(this.activity);
            // Any value other than 0 selects retrySend.
            default:
                return ContactFormActivity.retrySend(this.activity);
        }
    }
}

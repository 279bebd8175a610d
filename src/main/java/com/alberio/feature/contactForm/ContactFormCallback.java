/*
 * Routes a single Kotlin callback argument to one of three static ContactFormPresenter handlers,
 * picked by the kind fixed at construction.
 */
package com.alberio.feature.contactForm;

import com.alberio.ad.service.responses.ContactAdvertiserResponse;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ContactFormCallback implements Function1 {
    // Selects which presenter callback this function dispatches to.
    public final int kind;
    public final ContactFormPresenter presenter;

    public ContactFormCallback(ContactFormPresenter contactFormPresenter, int i) {
        this.kind = i;
        this.presenter = contactFormPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to the type the chosen handler takes, so an argument of another
        // type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ContactFormPresenter.onPairReceived(this.presenter, (Pair) obj);
            case 1:
                return ContactFormPresenter.onContactError(this.presenter, (Throwable) obj);
            default:
                // Any kind other than 0 or 1, such as 2 or -1, lands here.
                return ContactFormPresenter.onContactAdvertiserResponse(this.presenter, (ContactAdvertiserResponse) obj);
        }
    }
}

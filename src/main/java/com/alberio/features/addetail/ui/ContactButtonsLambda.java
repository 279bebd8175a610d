/*
 * Wraps a ContactButtonsEventHandler as a no-argument callback. invoke passes the handler to the
 * message-click function when the id is 0, or to the call-click function for any other id, and
 * returns that function's result.
 */
package com.alberio.features.addetail.ui;

import kotlin.jvm.functions.Function0;

public final class ContactButtonsLambda implements Function0 {
    public final int lambdaId;
    public final ContactButtonsEventHandler handler;

    public ContactButtonsLambda(ContactButtonsEventHandler contactButtonsEventHandler, int i) {
        this.lambdaId = i;
        this.handler = contactButtonsEventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return DetailContactButtonsViewKt.onMessageButtonClick(this.handler);
            default:
                return DetailContactButtonsViewKt.onCallButtonClick(this.handler);
        }
    }
}

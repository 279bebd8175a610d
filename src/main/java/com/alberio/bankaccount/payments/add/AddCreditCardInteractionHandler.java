/*
 * Adapts a stored target into a one-argument callback. For ids 0 and 1 the target is an
 * AddCreditCardMethodInteractions and the argument a String handed to one of two input functions;
 * for any other id the target is a NavHostController and the argument a PaymentCard.
 */
package com.alberio.bankaccount.payments.add;

import androidx.navigation.NavHostController;

import com.alberio.paymentMethods.PaymentCard;

import kotlin.jvm.functions.Function1;

public final class AddCreditCardInteractionHandler implements Function1 {
    public final int id;

    public final Object target;

    public AddCreditCardInteractionHandler(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return AddCreditCardScreenKt.onExpirationDateInserted((AddCreditCardMethodInteractions) this.target, (String) obj);
            case 1:
                return AddCreditCardScreenKt.onCardNumberInput((AddCreditCardMethodInteractions) this.target, (String) obj);
            // Reached by every id other than 0 and 1.
            default:
                return AddCreditCardScreenKt.popBackStackOnCardCreated((NavHostController) this.target, (PaymentCard) obj);
        }
    }
}

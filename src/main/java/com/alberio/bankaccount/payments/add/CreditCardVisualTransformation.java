/*
 * Supplies a Compose VisualTransformation, which changes only how text is shown while the field's
 * value stays as typed. filter hands the AnnotatedString to the expiration-date transformation for
 * id 0 and to the card-number transformation for any other id.
 */
package com.alberio.bankaccount.payments.add;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public final class CreditCardVisualTransformation implements VisualTransformation {
    public final int id;

    public CreditCardVisualTransformation(int id) {
        this.id = id;
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public final TransformedText filter(AnnotatedString annotatedString) {
        switch (this.id) {
            case 0:
                return AddCreditCardScreenKt.expirationDateTransformation(annotatedString);
            default:
                return AddCreditCardScreenKt.cardNumberTransformation(annotatedString);
        }
    }
}

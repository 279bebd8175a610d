/*
 * Returns a survey option list from one of two static functions chosen by the constructor index: 0
 * gives the withdraw-offer options and any other value the reject-offer options. invoke takes no
 * input, so each result depends only on those functions.
 */
package app.payment.survey;

import com.alberio.paymentDelivery.steps.offerDetail.rejectConfirmationDialog.RejectOfferSurveyDialogKt;
import com.alberio.paymentDelivery.steps.offerDetail.withdrawOfferSurveyDialog.WithdrawOfferSurveyDialogKt;

import kotlin.jvm.functions.Function0;

public final class OfferSurveyDialogProvider implements Function0 {
    public final int index;

    public OfferSurveyDialogProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                return WithdrawOfferSurveyDialogKt.getShuffledOptions();
            }
            default: {
                return RejectOfferSurveyDialogKt.shuffledSurveyOptions();
            }
        }
    }
}

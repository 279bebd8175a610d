/*
 * Adapts a Compose recomposition callback to one of two dialog functions. invoke receives the
 * Composer and the changed flags and forwards them together with the function, content and changed
 * value captured at construction. Index 0 targets the reject-offer dialog and every other index
 * the withdraw-offer dialog.
 */
package app.payment.compose;

import androidx.compose.runtime.Composer;

import com.alberio.paymentDelivery.steps.offerDetail.rejectConfirmationDialog.RejectOfferSurveyDialogKt;
import com.alberio.paymentDelivery.steps.offerDetail.withdrawOfferSurveyDialog.WithdrawOfferSurveyDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OfferSurveyDialogContent implements Function2 {
    public final Function2 content;
    public final Function0 function;
    /**
     * Stored mask passed to the dialog function as is, separate from the flags Compose supplies at
     * invoke time.
     */
    public final int changed;
    public final int index;

    public OfferSurveyDialogContent(Function0 function, Function2 content, int changed, int index) {
        this.index = index;
        this.function = function;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int index = this.index;
        switch (index) {
            case 0:
                Function0 rejectFunction = function;
                Function2 rejectContent = content;
                int rejectChanged = changed;
                // changedFlags arrives boxed as an Integer through the raw Function2 interface and
                // is unboxed here, so a null would throw NullPointerException.
                return RejectOfferSurveyDialogKt.updateRejectOfferConfirmationDialog(rejectFunction, rejectContent, rejectChanged, (Composer)composer, ((Integer)changedFlags).intValue());
            default:
                Function0 withdrawFunction = function;
                Function2 withdrawContent = content;
                int withdrawChanged = changed;
                return WithdrawOfferSurveyDialogKt.rerenderWithdrawOfferSurveyDialog(withdrawFunction, withdrawContent, withdrawChanged, (Composer)composer, ((Integer)changedFlags).intValue());
        }
    }
}

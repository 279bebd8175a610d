/*
 * Adapts a layout callback that receives LayoutCoordinates and forwards them, together with a
 * stored mutable float state, to one of two static position updaters in the survey dialog.
 */
package com.alberio.paymentDelivery.steps.offerDetail.views;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class OfferSurveyLayoutFunction1 implements Function1 {

    public final /* synthetic */ int caseIndex;
    public final MutableFloatState heightState;

    public OfferSurveyLayoutFunction1(MutableFloatState mutableFloatState, int i) {
        this.caseIndex = i;
        this.heightState = mutableFloatState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both cases use the same float state object; case 0 goes to the comment field updater and
        // all other values to the content field updater.
        switch (this.caseIndex) {
            case 0:
                return OfferSurveyDialogKt.updateCommentFieldPosition(this.heightState, (LayoutCoordinates) obj);
            default:
                return OfferSurveyDialogKt.updateContentFieldPosition(this.heightState, (LayoutCoordinates) obj);
        }
    }
}

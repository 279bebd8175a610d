/*
 * Binds a selection callback to one survey option so that a click can be passed on as a
 * no-argument function; the case number picks which static handler receives the pair.
 */
package com.alberio.paymentDelivery.steps.offerDetail.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class OfferSurveyFunction0 implements Function0 {

    public final /* synthetic */ int caseIndex;
    public final Function1 onSelect;
    public final Option option;

    public OfferSurveyFunction0(Function1 function1, Option option, int i) {
        this.caseIndex = i;
        this.onSelect = function1;
        this.option = option;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches pass the same callback and option; case 0 uses the clicked handler and any
        // other value the selected one.
        switch (this.caseIndex) {
            case 0:
                return OfferSurveyDialogKt.onOptionClicked(this.onSelect, this.option);
            default:
                return OfferSurveyDialogKt.onOptionSelected(this.onSelect, this.option);
        }
    }
}

/*
 * Replays a survey composable with its stored list, content function, two strings, click action
 * and change flags when invoked with a Composer and an integer. The case number, given last,
 * chooses between the dialog function and the content function. Both receive the same arguments in
 * the same order.
 */
package com.alberio.paymentDelivery.steps.offerDetail.views;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class OfferSurveyButtonsFunction2 implements Function2 {

    public final /* synthetic */ int caseIndex;
    public final List items;
    public final Function2 content;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final int changedFlags;

    public OfferSurveyButtonsFunction2(List list, Function2 function2, String str, String str2, Function0 function0, int i, int i2) {
        // The case number comes last and the change flags second to last; invoke uses case 0 for
        // the dialog and any other value for the content.
        this.caseIndex = i2;
        this.items = list;
        this.content = function2;
        this.title = str;
        this.subtitle = str2;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return OfferSurveyDialogKt.restartOfferSurveyDialog(this.items, this.content, this.title, this.subtitle, this.onClick, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return OfferSurveyDialogKt.restartOfferSurveyContent(this.items, this.content, this.title, this.subtitle, this.onClick, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

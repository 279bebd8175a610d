/*
 * Wraps a one-argument function whose stored subject is either a mutable state holding the chosen
 * survey option or a public profile, and whose argument is the option or the score view.
 */
package com.alberio.paymentDelivery.steps.offerDetail.views;

import androidx.compose.runtime.MutableState;

import com.alberio.features.trust.common.ui.views.UserScoreView;
import com.alberio.profile.data.PublicProfile;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class OfferProfileScoreFunction1 implements Function1 {

    public final /* synthetic */ int caseIndex;
    public final Object subject;

    public OfferProfileScoreFunction1(Object obj, int i) {
        this.caseIndex = i;
        this.subject = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Case 0 expects a MutableState subject and an Option argument; any other case expects a
        // PublicProfile subject and a UserScoreView argument.
        switch (this.caseIndex) {
            case 0:
                return OfferSurveyDialogKt$OfferSurveyContent$2.setSelectedOption((MutableState) this.subject, (Option) obj);
            default:
                return OfferBillKt.applyRatingToScoreView((PublicProfile) this.subject, (UserScoreView) obj);
        }
    }
}

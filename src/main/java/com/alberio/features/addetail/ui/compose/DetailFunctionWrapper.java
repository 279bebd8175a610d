/*
 * Wraps a caller-supplied no-argument function so that one class can serve as eight distinct
 * callback handlers across the detail cards. invoke hands the captured function to the static
 * helper the id picks. Id 0 goes to the pets advice banner and id 1 to the summary banner. Ids 2
 * to 6 go in turn to the title, shipping, pets advice, report abuse and seller profile helpers,
 * and any other id goes to the summary card CTA helper.
 */
package com.alberio.features.addetail.ui.compose;

import kotlin.jvm.functions.Function0;

public final class DetailFunctionWrapper implements Function0 {
    public final int lambdaId;
    public final Function0 function;

    public DetailFunctionWrapper(Function0 function0, int i) {
        this.lambdaId = i;
        this.function = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return DetailPetsAdviceBannerKt$DetailPetsAdviceBanner$1$1.invokeCallback(this.function);
            case 1:
                return DetailSummaryBannerKt.invokeBannerAction(this.function);
            case 2:
                return DetailSummaryTitleAndInsightsKt.invokeCallback(this.function);
            case 3:
                return NewDetailMAEShippingCardKt.invokeCallback(this.function);
            case 4:
                return NewDetailPetsAdviceCardKt.invokeCallback(this.function);
            case 5:
                return NewDetailReportAbuseCardKt.invokeCallback(this.function);
            case 6:
                return NewDetailSellerProfileCardKt.invokeSellerIdentifierAction(this.function);
            default:
                return NewDetailSummaryCardKt.invokeCtaAction(this.function);
        }
    }
}

/*
 * Stands in for seventeen fixed no-argument actions and captures no state. invoke maps the id to
 * one static invokeAction call. Ids 0 and 1 go to the summary banner singletons, id 2 goes to the
 * pets advice card singleton, and id 3 and above go to successive seller profile card singletons.
 */
package com.alberio.features.addetail.ui.compose;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonsSupplier implements Function0 {
    public final int lambdaId;

    /**
     * Only the id is stored, so two instances with the same id behave identically.
     */
    public ComposableSingletonsSupplier(int i) {
        this.lambdaId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids run contiguously from 0 to 15. Any id of 16 or more, and any negative id, falls to
        // the default and runs the last seller profile action; for example, ids 16 and 99 both
        // reach the $15 singleton.
        switch (this.lambdaId) {
            case 0:
                return ComposableSingletons$DetailSummaryBannerKt$3.invokeAction();
            case 1:
                return ComposableSingletons$DetailSummaryBannerKt$4.invokeAction();
            case 2:
                return ComposableSingletons$NewDetailPetsAdviceCardKt$2.invokeAction();
            case 3:
                return ComposableSingletons$NewDetailSellerProfileCardKt$2.invokeAction();
            case 4:
                return ComposableSingletons$NewDetailSellerProfileCardKt$3.invokeAction();
            case 5:
                return ComposableSingletons$NewDetailSellerProfileCardKt$4.invokeAction();
            case 6:
                return ComposableSingletons$NewDetailSellerProfileCardKt$5.invokeAction();
            case 7:
                return ComposableSingletons$NewDetailSellerProfileCardKt$6.invokeAction();
            case 8:
                return ComposableSingletons$NewDetailSellerProfileCardKt$7.invokeAction();
            case 9:
                return ComposableSingletons$NewDetailSellerProfileCardKt$8.invokeAction();
            case 10:
                return ComposableSingletons$NewDetailSellerProfileCardKt$9.invokeAction();
            case 11:
                return ComposableSingletons$NewDetailSellerProfileCardKt$10.invokeAction();
            case 12:
                return ComposableSingletons$NewDetailSellerProfileCardKt$11.invokeAction();
            case 13:
                return ComposableSingletons$NewDetailSellerProfileCardKt$12.invokeAction();
            case 14:
                return ComposableSingletons$NewDetailSellerProfileCardKt$13.invokeAction();
            case 15:
                return ComposableSingletons$NewDetailSellerProfileCardKt$14.invokeAction();
            default:
                return ComposableSingletons$NewDetailSellerProfileCardKt$15.invokeAction();
        }
    }
}

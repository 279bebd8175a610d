package com.alberio.adList.ui.compose;

import kotlin.jvm.functions.Function0;

// Returns one of the sorting legal info screen lambdas, chosen by selector.
public final class LegalInfoComposableSupplier implements Function0 {

    /**
     * Takes no arguments and only picks between two prebuilt lambdas.
     */
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ComposableSingletons$SortingLegalInfoScreenKt$5.lambda1();
            // Any selector other than 0 returns the second lambda.
            default:
                return ComposableSingletons$SortingLegalInfoScreenKt$5.lambda2();
        }
    }

    public LegalInfoComposableSupplier(int selector) {
        this.selector = selector;
    }

    public final int selector;
}

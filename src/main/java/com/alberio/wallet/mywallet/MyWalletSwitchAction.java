/*
 * Returns the result of one of three stateless wallet-screen lambda helpers, chosen by the index
 * given at construction.
 */
package com.alberio.wallet.mywallet;

import kotlin.jvm.functions.Function0;

public final class MyWalletSwitchAction implements Function0 {
    // Selects which of the shared lambdas this instance stands for
    public final int index;

    public MyWalletSwitchAction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Index 1 runs invoke$lambda$1 of the $5 helper, and every index other than 0 and 1 runs
        // its invoke$lambda$0.
        switch (index) {
            case 0:
                return ComposableSingletons$MyWalletScreenKt$4.invoke$lambda$0();
            case 1:
                return ComposableSingletons$MyWalletScreenKt$5.invoke$lambda$1();
            default:
                return ComposableSingletons$MyWalletScreenKt$5.invoke$lambda$0();
        }
    }
}

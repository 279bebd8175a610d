/*
 * Runs one of two wallet dialog lambdas. The index decides both which one runs and what type the
 * stored target must have.
 */
package com.alberio.wallet.mywallet;

import kotlin.jvm.functions.Function0;

public final class MyWalletDialogAction implements Function0 {
    // Selects which of the shared lambdas this instance stands for
    public final int index;
    public final Object target;

    public MyWalletDialogAction(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Index 0 casts target to MyWalletFragment and any other index casts it to Function0, so a
        // mismatch throws ClassCastException on invoke.
        switch (index) {
            case 0:
                return MyWalletFragment$onCreateView$1$1$1.invoke$lambda$0((MyWalletFragment) this.target);
            default:
                return MyWalletScreenKt$WithdrawDialogContent$1.invoke$lambda$0((Function0) this.target);
        }
    }
}

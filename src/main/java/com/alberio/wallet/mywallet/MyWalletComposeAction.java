/*
 * Adapts two wallet-screen composable calls to a two-argument function that receives the composer
 * and change flags at call time. The UI state, interactions and stored flags are captured when the
 * instance is built, and the index picks which call runs.
 */
package com.alberio.wallet.mywallet;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MyWalletComposeAction implements Function2 {
    // Selects which of the shared lambdas this instance stands for
    public final int index;
    public final MyWalletUiState myWalletUiState;
    public final MyWalletInteractions interactions;
    public final int changedFlags;

    public MyWalletComposeAction(MyWalletUiState myWalletUiState, MyWalletInteractions interactions, int changedFlags, int index) {
        this.index = index;
        this.myWalletUiState = myWalletUiState;
        this.interactions = interactions;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        Composer composer = (Composer) composerArg;
        // The first argument must be a Composer. Unboxing throws if the second argument is null or
        // not an Integer.
        int changed = (Integer) changedArg;
        // Index 0 shows the withdraw dialog; any other index shows the main wallet content.
        switch (index) {
            case 0:
                return MyWalletScreenKt.showWithdrawDialog(this.myWalletUiState, this.interactions, this.changedFlags, composer, changed);
            default:
                return MyWalletScreenKt.showMyWalletContent(this.myWalletUiState, this.interactions, this.changedFlags, composer, changed);
        }
    }
}

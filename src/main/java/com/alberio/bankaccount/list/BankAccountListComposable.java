/*
 * Wraps a navigation controller and flag word so that Compose can rerun one of three screen setups
 * with a Composer and change mask. Kind 0 reruns the bank account list setup, 1 the kyc document
 * picture screen, and any other value the kyc document selector for picture screen. All three get
 * identical arguments in the same order.
 */
package com.alberio.bankaccount.list;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import com.alberio.wallet.kyc.form.documentPicture.KycDocumentPictureScreenKt;
import com.alberio.wallet.kyc.form.documentSelectorForPicture.KycDocumentSelectorForPictureScreenKt;

import kotlin.jvm.functions.Function2;

public final class BankAccountListComposable implements Function2 {
    public final NavController navController;
    public final int flags;
    public final int kind;

    public BankAccountListComposable(NavController navController, int flags, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                NavController navController = this.navController;
                int i = this.flags;
                return BankAccountListScreenKt.bankAccountListSetupUpdate(navController, i, (Composer) p1, ((Integer) p2).intValue());
            }
            case 1: {
                NavController navController = this.navController;
                int i = this.flags;
                return KycDocumentPictureScreenKt.rerunKycDocumentPictureScreenSetup(navController, i, (Composer) p1, ((Integer) p2).intValue());
            }
            default: {
                NavController navController = this.navController;
                int i = this.flags;
                return KycDocumentSelectorForPictureScreenKt.renderScreenSetup(navController, i, (Composer) p1, ((Integer) p2).intValue());
            }
        }
    }
}

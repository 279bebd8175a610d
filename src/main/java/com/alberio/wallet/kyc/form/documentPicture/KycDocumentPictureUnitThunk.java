/*
 * Provides the dismiss and confirm actions of a dialog as a stateless Function0 chosen by the
 * selector.
 */
package com.alberio.wallet.kyc.form.documentPicture;

import kotlin.jvm.functions.Function0;

public final class KycDocumentPictureUnitThunk implements Function0 {
    // Picks which callback this function forwards to.
    public final int selector;

    public KycDocumentPictureUnitThunk(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 dismisses; any other value confirms, so every nonzero selector reaches the
        // confirm action.
        switch (this.selector) {
            case 0:
                return KycDocumentPictureScreenKt$KycDocumentPictureScreen$2.onDialogDismissed();
            default:
                return KycDocumentPictureScreenKt$KycDocumentPictureScreen$2.onDialogConfirmed();
        }
    }
}

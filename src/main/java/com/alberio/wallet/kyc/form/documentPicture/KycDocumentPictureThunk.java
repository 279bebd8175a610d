/*
 * Offers a back-press handler or a make-photo click as a Function0 for the document picture
 * screen, keeping one captured object whose type depends on the selector.
 */
package com.alberio.wallet.kyc.form.documentPicture;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;

public final class KycDocumentPictureThunk implements Function0 {
    // Picks which callback this function forwards to.
    public final int selector;
    /**
     * An OnBackPressedDispatcher when the selector is 0, otherwise the Function0 that the
     * make-photo click calls.
     */
    public final Object captured;

    public KycDocumentPictureThunk(Object obj, int selector) {
        this.selector = selector;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every nonzero selector goes to the make-photo click.
        switch (this.selector) {
            case 0:
                return KycDocumentPictureScreenKt$KycDocumentPictureScreen$1.handleBackPress((OnBackPressedDispatcher) this.captured);
            default:
                return KycDocumentPictureScreenKt.invokeOnMakePhotoClicked((Function0) this.captured);
        }
    }
}

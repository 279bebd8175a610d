/*
 * Handles boolean results for the document picture screen, either a permission answer or a picture
 * outcome, through one Function1 whose two captured objects change meaning with the selector.
 */
package com.alberio.wallet.kyc.form.documentPicture;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class KycDocumentPictureCallback implements Function1 {
    // Picks which callback this function forwards to.
    public final int selector;
    public final Object first;
    /**
     * For selector 0 both captured objects are MutableState holders; otherwise first is the
     * interactions object and second is the picture Uri.
     */
    public final Object second;

    public KycDocumentPictureCallback(Object first, Object second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int selector = this.selector;
        // The Boolean is unboxed before the switch, so both branches need a non-null Boolean
        // argument.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (selector) {
            case 0:
                return KycDocumentPictureScreenKt$KycDocumentPictureScreen$2.onPermissionResult((MutableState) this.first, (MutableState) this.second, booleanValue);
            default:
                return KycDocumentPictureScreenKt$KycDocumentPictureScreen$2.onPictureResult((KycDocumentPictureInteractions) this.first, (Uri) this.second, booleanValue);
        }
    }
}

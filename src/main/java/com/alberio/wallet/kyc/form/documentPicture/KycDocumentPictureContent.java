/*
 * Replays one of two photo composable bodies when Compose invokes this Function2, supplying the
 * captured UI state, click callback and changed flags along with the runtime Composer and Int. The
 * same closure type can restart either the photo content or the empty preview.
 */
package com.alberio.wallet.kyc.form.documentPicture;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KycDocumentPictureContent implements Function2 {
    // Picks which composable restart body runs.
    public final int selector;
    public final KycDocumentPictureUiState uiState;
    public final Function0 onClick;
    /**
     * Changed flags fixed at construction; the Int passed to invoke is a separate value handed
     * over alongside it.
     */
    public final int changed;

    public KycDocumentPictureContent(KycDocumentPictureUiState kycDocumentPictureUiState, Function0 function0, int changed, int selector) {
        this.selector = selector;
        this.uiState = kycDocumentPictureUiState;
        this.onClick = function0;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int selector = this.selector;
        Composer composer = (Composer) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        // Composer and Int are unpacked once before branching because both bodies take them the
        // same way; selector 0 runs the photo content body and all other values run the empty
        // preview.
        switch (selector) {
            case 0:
                return KycDocumentPictureScreenKt.rerunPhotoContent(this.uiState, this.onClick, this.changed, composer, intValue);
            default:
                return KycDocumentPictureScreenKt.rerunPhotoPreviewEmpty(this.uiState, this.onClick, this.changed, composer, intValue);
        }
    }
}

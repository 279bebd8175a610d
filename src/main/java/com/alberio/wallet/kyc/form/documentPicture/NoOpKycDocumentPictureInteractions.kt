/*
 * Implements the interactions with bodies that do nothing, so calls cause no state change or
 * navigation.
 */
package com.alberio.wallet.kyc.form.documentPicture

import android.net.Uri

internal object NoOpKycDocumentPictureInteractions : KycDocumentPictureInteractions {
    override fun onContinueClick() {
        Unit
    }

    override fun onPhotoTaken(imageUri: Uri) {
        Unit
    }
}

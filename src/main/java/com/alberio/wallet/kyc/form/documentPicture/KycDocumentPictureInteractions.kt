/*
 * Callbacks that the document picture screen raises to continue and to report captured photos.
 */
package com.alberio.wallet.kyc.form.documentPicture

import android.net.Uri

interface KycDocumentPictureInteractions {
    fun onContinueClick()
    fun onPhotoTaken(imageUri: Uri)
}

/*
 * Holds the picture screen's state and derives which capture step to show from the document type
 * and any earlier picture.
 */
package com.alberio.wallet.kyc.form.documentPicture

import android.net.Uri
import com.alberio.wallet.kyc.form.documentSelectorForPicture.DocumentTypeForPicture

data class KycDocumentPictureUiState(
    val documentType: DocumentTypeForPicture,
    val previousPicture: Uri?,
    val documentImage: Uri? = null,
    val loading: Boolean = false,
    val error: Throwable? = null,
) {
    enum class Step {
        SINGLE_STEP, FIRST_STEP, SECOND_STEP
    }

    /**
     * Passport is the only type captured in one photo. This when has no else branch, so any new
     * document type must be added here before the code compiles.
     */
    private fun twoPhotosNeeded(): Boolean = when (documentType) {
        DocumentTypeForPicture.DNI,
        DocumentTypeForPicture.NIE,
        DocumentTypeForPicture.DrivePermission,
            -> true

        DocumentTypeForPicture.Passport -> false
    }

    /**
     * For example, NIE with no previous picture gives FIRST_STEP, NIE with one gives SECOND_STEP,
     * and Passport always gives SINGLE_STEP.
     */
    val currentStep: Step
        get() = when {
            twoPhotosNeeded().not() -> Step.SINGLE_STEP
            previousPicture == null -> Step.FIRST_STEP
            else -> Step.SECOND_STEP
        }
}

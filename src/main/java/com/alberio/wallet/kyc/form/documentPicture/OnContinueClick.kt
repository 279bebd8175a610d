/*
 * Wraps the receiver as a no-argument callback that calls its onContinueClick on every invocation.
 */
package com.alberio.wallet.kyc.form.documentPicture

internal class OnContinueClick(
    private val receiver: KycDocumentPictureInteractions
) : () -> Unit {

    override fun invoke() {
        with(receiver) {
            onContinueClick()
        }
    }
}

/*
 * Uploads one or two document pictures for the logged-in user and then submits the document.
 * invoke checks the session first and throws UserNotLoggedException when no user is logged in.
 * Otherwise appendPages adds the pages in order, submits them and tracks a form-success event. A
 * repository failure stops the sequence before submission and tracking.
 */
package com.alberio.wallet.kyc.form.documentPicture

import android.net.Uri
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.wallet.MyWalletEvent
import com.alberio.wallet.data.WalletRepository

internal class SendDocumentPicturesUseCase(
    private val walletRepository: WalletRepository,
    private val sessionRepository: SessionRepository,
    private val trackingDispatcher: TrackingDispatcher
) {

    @Throws(UserNotLoggedException::class)
    suspend operator fun invoke(firstPicture: Uri, secondPicture: Uri?) {
        when (val sessionStatus = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> appendPages(sessionStatus.userId, firstPicture, secondPicture)
            SessionStatus.NotLogged -> throw UserNotLoggedException
        }
    }

    private suspend fun appendPages(userId: String, firstPicture: Uri, secondPicture: Uri?) {
        // The second page is appended only when given.
        walletRepository.appendPage(userId, firstPicture)
        if (secondPicture != null) {
            walletRepository.appendPage(userId, secondPicture)
        }
        // Submitting follows all appends, and tracking comes last, so it records only completed
        // submissions.
        walletRepository.submitDocument(userId)
        trackingDispatcher.trackEvent(MyWalletEvent.KycForm.FormSuccess)
    }
}

/*
 * Records a forgotten-password tracking event, then asks the data source to send the reset for the
 * same email.
 */
package com.alberio.login.resetPassword.data.repository

import com.alberio.login.resetPassword.data.datasource.ResetPasswordDataSource
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.login.ForgottenPasswordSentEvent

internal class ResetPasswordRepositoryImpl(
    private val resetPasswordDataSource: ResetPasswordDataSource,
    private val trackingDispatcher: TrackingDispatcher
) :
    ResetPasswordRepository {

    override suspend fun resetPassword(email: String) {
        // The event is tracked first, so it is logged even if the reset call then throws.
        trackingDispatcher.trackEvent(ForgottenPasswordSentEvent(email))
        resetPasswordDataSource.resetPassword(email)
    }
}

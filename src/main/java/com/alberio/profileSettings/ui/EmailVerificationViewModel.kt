/*
 * Lists the three email verification states the settings screen can display.
 */
package com.alberio.profileSettings.ui

sealed class EmailVerificationViewModel {
    object RequestingEmail : EmailVerificationViewModel()

    object NonVerified : EmailVerificationViewModel()

    object Verified : EmailVerificationViewModel()
}

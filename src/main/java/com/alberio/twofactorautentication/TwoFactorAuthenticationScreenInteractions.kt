/*
 * Callbacks the two-factor screen sends to its state holder for typing, submitting and resend
 * timing.
 */
package com.alberio.twofactorautentication

interface TwoFactorAuthenticationScreenInteractions {

    fun onValueChange(value: String)

    fun onCodeSentClicked()

    fun onCountDownFinished()

    fun onSendNewCodeClicked()
}

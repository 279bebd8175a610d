/*
 * Callbacks the send-code screen raises for a send tap and a back press.
 */
package com.alberio.phoneverification.sendVerificationCode

interface SendVerificationCodeInteractions {
    fun onSendClicked(phone: String)
    fun onBackPressed()
}

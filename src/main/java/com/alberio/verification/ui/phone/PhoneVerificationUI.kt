/*
 * Callbacks the presenter uses to move between steps or report failure.
 */
package com.alberio.verification.ui.phone

import com.alberio.core.base.BaseUi

interface PhoneVerificationUI : BaseUi {

    fun showValidateNumberScreen()
    fun showValidatePhoneError()
}

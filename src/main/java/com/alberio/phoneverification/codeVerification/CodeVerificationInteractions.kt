/*
 * User actions on the code verification screen; CodeVerificationViewModel implements each one as a
 * state change, a tracking event or a navigation.
 */
package com.alberio.phoneverification.codeVerification

import com.alberio.core.base.NavigationAwareComponent

internal interface CodeVerificationInteractions {
    fun helpClicked(navigationAwareComponent: NavigationAwareComponent)
    fun onCloseClicked()
    fun onCountDownFinish()
    fun resendClicked()
    fun validateClicked(code: String)
}

/*
 * Declares the contract a login or sign-up screen fulfils: closing itself and showing terms and
 * conditions.
 */
package com.alberio.login.launcher.ui

import com.alberio.core.base.BaseUi
import com.alberio.core.base.NavigationAwareComponent

interface LoginSignUpUi : BaseUi, NavigationAwareComponent {
    fun dismiss()
    fun showTermsAndConditions()
}

/*
 * Sealed set of four data-free singleton cases, so a when over them can be exhaustive.
 */
package com.alberio.profile

sealed class ProfilePendingAction {

    data object EmailVerification : ProfilePendingAction()
    data object Image : ProfilePendingAction()
    data object Location : ProfilePendingAction()
    data object AccountTypeConfirmation : ProfilePendingAction()
}

/*
 * Presenter state for the profile screen: a loading marker, or a loaded snapshot of the profile's
 * fields.
 */
package com.alberio.profileSettings

import com.alberio.profile.data.AccountType

sealed class ProfileSettingsPresenterState {

    object LoadingProfile : ProfileSettingsPresenterState()

    /**
     * accountType is the data-layer AccountType from com.alberio.profile.data, not the ui
     * package's AccountType.
     */
    data class Loaded(
        val email: String,
        val name: String,
        val city: String?,
        val zipCode: String?,
        val emailVerificationState: EmailVerificationState,
        val image: String?,
        val accountType: AccountType?
    ) : ProfileSettingsPresenterState()

}

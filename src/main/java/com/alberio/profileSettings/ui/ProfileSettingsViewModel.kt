/*
 * What the profile settings screen renders: a loading marker, or loaded profile data with pending
 * badges.
 */
package com.alberio.profileSettings.ui

sealed class ProfileSettingsViewModel {

    object Loading : ProfileSettingsViewModel()

    /**
     * accountType is the ui AccountType (label plus tap flag), while the presenter state holds the
     * data-layer type.
     */
    data class Loaded(
        val email: String,
        val name: String,
        val city: String?,
        val zipCode: String?,
        val image: String?,
        val emailVerificationViewModel: EmailVerificationViewModel,
        val pendingEmailVerificationBadge: Boolean,
        val pendingLocationBadge: Boolean,
        val pendingImageBadge: Boolean,
        val accountType: AccountType?,
        val pendingAccountTypeBadge: Boolean
    ) : ProfileSettingsViewModel()
}

/*
 * Turns presenter state into the screen's view model. map handles the loading and loaded cases;
 * the loaded path copies profile fields, folds the four verification states into three, and
 * derives each pending badge from missing data. The account type conversion reads the feature flag
 * on every call, so tap enablement follows the flag's value at mapping time.
 */
package com.alberio.profileSettings.ui

import com.alberio.experiments.featureFlags.EnableTapOnProfileSettingsAccountTypeRowWhenConfirmedFeatureFlag
import com.alberio.profile.data.AccountType as DataAccountType
import com.alberio.profileSettings.EmailVerificationState
import com.alberio.profileSettings.ProfileSettingsPresenterState

class ProfileSettingsViewModelMapper(
    private val enableTapOnAccountTypeRowWhenConfirmedFeatureFlag:
        EnableTapOnProfileSettingsAccountTypeRowWhenConfirmedFeatureFlag,
) {
    fun map(state: ProfileSettingsPresenterState): ProfileSettingsViewModel {
        return when (state) {
            ProfileSettingsPresenterState.LoadingProfile -> ProfileSettingsViewModel.Loading
            is ProfileSettingsPresenterState.Loaded -> mapLoadedState(state)
        }
    }

    private fun mapLoadedState(state: ProfileSettingsPresenterState.Loaded): ProfileSettingsViewModel.Loaded {
        // Converted once up front so the same value drives both the accountType field and its
        // badge.
        val accountType = state.accountType.toUIAccountType()
        return ProfileSettingsViewModel.Loaded(
            email = state.email,
            name = state.name,
            city = state.city,
            zipCode = state.zipCode,
            image = state.image,
            emailVerificationViewModel =
                when (state.emailVerificationState) {
                    EmailVerificationState.NonVerified ->
                        EmailVerificationViewModel.NonVerified
                    EmailVerificationState.RequestingEmail ->
                        EmailVerificationViewModel.RequestingEmail
                    EmailVerificationState.Verified ->
                        EmailVerificationViewModel.Verified
                    // A requested email still shows as NonVerified, but it gets no badge, because
                    // the badge checks only the NonVerified state.
                    EmailVerificationState.EmailRequested ->
                        EmailVerificationViewModel.NonVerified
                },
            pendingEmailVerificationBadge =
                state.emailVerificationState is EmailVerificationState.NonVerified,
            pendingLocationBadge = state.city.isNullOrBlank() && state.zipCode.isNullOrBlank(),
            pendingImageBadge = state.image.isNullOrBlank(),
            accountType = accountType,
            pendingAccountTypeBadge = accountType == null,
        )
    }

    private fun DataAccountType?.toUIAccountType(): AccountType? =
        when (this) {
            DataAccountType.Private ->
                AccountType.Private(
                    isTapEnabled = enableTapOnAccountTypeRowWhenConfirmedFeatureFlag.isEnabled(),
                )
            DataAccountType.Professional ->
                AccountType.Professional(
                    isTapEnabled = enableTapOnAccountTypeRowWhenConfirmedFeatureFlag.isEnabled(),
                )
            else -> null
        }
}

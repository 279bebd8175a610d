/*
 * Derives, from the private-profile stream, the list of profile tasks the user still has to
 * complete. A new list is emitted each time the profile result changes.
 */
package com.alberio.profile

import com.alberio.profile.ProfilePendingAction.AccountTypeConfirmation
import com.alberio.profile.ProfilePendingAction.EmailVerification
import com.alberio.profile.ProfilePendingAction.Image
import com.alberio.profile.ProfilePendingAction.Location
import com.alberio.profile.data.PrivateProfile
import io.reactivex.rxjava3.core.Flowable

class GetProfilePendingActionsUseCase(
    private val getPrivateProfileUseCase: GetPrivateProfileUseCase
) {
    operator fun invoke(): Flowable<List<ProfilePendingAction>> =
        getPrivateProfileUseCase().map { privateProfileResponse ->
            privateProfileResponse.getPendingActions()
        }

    private fun GetPrivateProfileResponse.getPendingActions(): List<ProfilePendingAction> =
        when (this) {
            // A signed-out user has no pending actions, so the stream emits an empty list instead
            // of an error.
            GetPrivateProfileResponse.UserNotLogged ->
                emptyList()

            is GetPrivateProfileResponse.Success ->
                privateProfile.getPendingActions()
        }

    /**
     * Each check adds its action when the field is unverified or null, in a fixed order: email,
     * location, image, account type. For example, a verified email with a location but no image or
     * account type gives [Image, AccountTypeConfirmation].
     */
    private fun PrivateProfile.getPendingActions(): List<ProfilePendingAction> =
        listOfNotNull(
            EmailVerification.takeIf { isEmailVerified.not() },
            Location.takeIf { location == null },
            Image.takeIf { image == null },
            AccountTypeConfirmation.takeIf { accountType == null }
        )
}

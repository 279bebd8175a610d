/*
 * Decides whether the publish form should ask to change the profile location, by comparing the
 * form's geolocation with the profile location. onFetchProfileLocation must run first to cache the
 * profile location. If it has not run, the location stays null and any form location counts as a
 * change. requiresUpdateProfileLocationModal combines that comparison with a one-shot flag, and
 * once updateProfileLocationAsked sets the flag it returns false for good.
 */
package com.alberio.publishAd.ui.helpers

import com.alberio.domain.pta.entities.NewPublishFormField
import com.alberio.domain.pta.extensions.getField
import com.alberio.location.extensions.toLatLngPair
import com.alberio.profile.GetPrivateProfileResponse
import com.alberio.profile.GetPrivateProfileUseCase
import com.alberio.profile.data.ProfileLocation
import com.alberio.publish.usecase.ShouldAskChangeProfileLocationUseCase
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.LocationMap
import com.oblera.formbuilder.entities.MapField
import kotlinx.coroutines.reactive.awaitFirstOrNull

class AskChangeProfileLocationHelperImpl constructor(
    private val shouldAskChangeProfileLocationUseCase: ShouldAskChangeProfileLocationUseCase,
    private val getPrivateProfileUseCase: GetPrivateProfileUseCase
) : AskChangeProfileLocationHelper {

    private var updateProfileLocationAsked = false
    private var profileLocation: ProfileLocation? = null

    private fun getFormLocation(form: Form?): LocationMap? {
        return form?.getField(NewPublishFormField.Geolocation)
            ?.let { field -> if (field is MapField) field.location else null }
    }

    private fun isProfileLocationChangeRequired(form: Form?): Boolean {
        // Without a MapField geolocation in the form the result is false. With one but no profile
        // location the result is true. Otherwise the use case decides from the two lat/lng pairs.
        getFormLocation(form)?.toLatLngPair()?.let { formLatLngPair ->
            return profileLocation?.toLatLngPair()?.let { profileLatLngPair ->
                shouldAskChangeProfileLocationUseCase.askRequired(formLatLngPair, profileLatLngPair)
            } ?: true
        }
        return false
    }

    override suspend fun onFetchProfileLocation() {
        // A non-Success response or an empty stream leaves the location null.
        profileLocation = (getPrivateProfileUseCase().awaitFirstOrNull() as? GetPrivateProfileResponse.Success)?.privateProfile?.location
    }

    override fun requiresUpdateProfileLocationModal(form: Form?): Boolean =
        !updateProfileLocationAsked && isProfileLocationChangeRequired(form)

    override fun updateProfileLocationAsked() {
        updateProfileLocationAsked = true
    }
}

/*
 * Stores the location that the logged user picked as the profile location.
 */
package com.alberio.profileSettings

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.profile.ProfileRepository
import io.reactivex.rxjava3.core.Completable

class UpdateLocationUseCase(
    private val sessionRepository: SessionRepository,
    private val profileRepository: ProfileRepository,
) {
    operator fun invoke(
        latitude: Double,
        longitude: Double,
        streetName: String?,
        streetNumber: String?,
        city: String?,
        province: String?,
        zipCode: String?,
    ): Completable =
        when (val session = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> profileRepository.updateLocation(
                session.userId, latitude, longitude, city, province, zipCode,
                localityId = null, provinceId = null, streetName = streetName, streetNumber = streetNumber,
            ).ignoreElement()
            SessionStatus.NotLogged -> Completable.error(UserNotLoggedException)
        }
}

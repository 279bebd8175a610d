/*
 * Stores the location picked in the publish form as the logged user's profile location. The
 * locality and province ids are looked up by the town's name; when none matches (or the lookup
 * fails) the location is saved without them.
 */
package com.alberio.publish.usecase

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.location.LocationRepository
import com.alberio.location.locality.LocalityDto
import com.alberio.profile.ProfileRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class UpdateProfileLocationUseCase(
    private val sessionRepository: SessionRepository,
    private val profileRepository: ProfileRepository,
    private val locationRepository: LocationRepository,
) {
    operator fun invoke(
        latitude: Double,
        longitude: Double,
        municipio: String?,
        provincia: String?,
        codigoPostal: String?,
        nombreVia: String?,
        numeroVia: String?,
    ): Completable =
        when (val session = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> findLocalities(municipio).flatMapCompletable { localities ->
                val locality = localities.firstOrNull {
                    it.localityName.equals(municipio, ignoreCase = true) &&
                        (provincia == null || it.provinceName.equals(provincia, ignoreCase = true))
                }
                profileRepository.updateLocation(
                    session.userId, latitude, longitude, municipio, provincia, codigoPostal,
                    locality?.localityId, locality?.provinceId, nombreVia, numeroVia,
                ).ignoreElement()
            }
            SessionStatus.NotLogged -> Completable.error(UserNotLoggedException)
        }

    private fun findLocalities(municipio: String?): Single<List<LocalityDto>> =
        if (municipio.isNullOrBlank()) {
            Single.just(emptyList())
        } else {
            locationRepository.getLocalityByName(municipio).onErrorReturnItem(emptyList())
        }
}

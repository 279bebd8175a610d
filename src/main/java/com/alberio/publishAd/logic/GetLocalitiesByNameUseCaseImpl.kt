/*
 * Looks up localities by name through the location repository and converts each result to the form
 * builder's locality type. The Single is kept, so errors and empty lists pass through unchanged.
 */
package com.alberio.publishAd.logic

import com.alberio.formbuilder.handler.FormBuilderLocality
import com.alberio.formbuilder.handler.GetLocalitiesByNameUseCase
import com.alberio.location.LocationRepository
import com.alberio.location.locality.LocalityDto
import io.reactivex.rxjava3.core.Single

class GetLocalitiesByNameUseCaseImpl(
    private val locationRepository: LocationRepository
) : GetLocalitiesByNameUseCase {

    override fun invoke(localityName: String): Single<List<FormBuilderLocality>> {
        return locationRepository.getLocalityByName(localityName)
            .map { it.map { locality -> locality.toFormBuilderLocality() } }
    }

    /**
     * Copies the two ids and two names field by field, with no filtering or renaming.
     */
    private fun LocalityDto.toFormBuilderLocality(): FormBuilderLocality = FormBuilderLocality(
        localityId = localityId,
        localityName = localityName,
        provinceId = provinceId,
        provinceName = provinceName
    )
}

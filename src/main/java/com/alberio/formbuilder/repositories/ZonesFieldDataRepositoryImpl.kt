/*
 * Loads a locality's zones from ZonesService and returns them as domain Zone objects.
 */
package com.alberio.formbuilder.repositories

import com.alberio.formbuilder.mappers.toDomain
import com.alberio.formbuilder.model.Zone
import com.alberio.formbuilder.network.ZonesService
import timber.log.Timber

class ZonesFieldDataRepositoryImpl(
    private val zonesService: ZonesService
) : ZonesFieldDataRepository {

    override suspend operator fun invoke(localityId: String): List<Zone> {
        return try {
            zonesService.getZonesBy(localityId).toDomain()
        } catch (exception: Exception) {
            Timber.d(exception)
            // Any failure is logged and gives an empty list, the same result as a locality with no
            // zones.
            listOf()
        }
    }
}

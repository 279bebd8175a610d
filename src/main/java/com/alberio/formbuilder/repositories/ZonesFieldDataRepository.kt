/*
 * Contract for loading the zones of a locality, callable like a function.
 */
package com.alberio.formbuilder.repositories

import com.alberio.formbuilder.model.Zone

interface ZonesFieldDataRepository {
    suspend operator fun invoke(localityId: String): List<Zone>
}

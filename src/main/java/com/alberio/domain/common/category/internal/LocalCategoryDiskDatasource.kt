/*
 * A category disk source: the categories shipped with the app and the ones stored after a refresh.
 */
package com.alberio.domain.common.category.internal

import com.alberio.category.entities.AdCategory
import io.reactivex.rxjava3.core.Single

interface LocalCategoryDiskDatasource {
    fun getFromResources(): Single<List<AdCategory>>

    fun getFromStorage(): Single<List<AdCategory>>
}

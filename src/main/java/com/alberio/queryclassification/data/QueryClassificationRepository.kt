/*
 * Keeps the query-classification network service and a LocalCategoryRepository, both given through
 * the constructor, and declares no methods.
 */
package com.alberio.queryclassification.data

import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.queryclassification.data.service.QueryClassificationService

class QueryClassificationRepository(
    private val service: QueryClassificationService,
    private val localCategoryRepository: LocalCategoryRepository,
)

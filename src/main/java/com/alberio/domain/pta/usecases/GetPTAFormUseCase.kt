/*
 * Contract for loading the publish form for a given category id.
 */
package com.alberio.domain.pta.usecases

interface GetPTAFormUseCase {
    suspend operator fun invoke(categoryId: String): GetPTAFormResult
}

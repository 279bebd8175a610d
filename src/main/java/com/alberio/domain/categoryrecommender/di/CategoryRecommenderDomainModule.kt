/*
 * Builds a Koin module that binds each category-recommender use case interface to its
 * implementation.
 */
package com.alberio.domain.categoryrecommender.di

import com.alberio.domain.categoryrecommender.usecases.FilterPublishCategoriesByCategoryGroupUseCase
import com.alberio.domain.categoryrecommender.usecases.FilterPublishCategoriesByCategoryGroupUseCaseImpl
import com.alberio.domain.categoryrecommender.usecases.GetRecommendedCategoriesUseCase
import com.alberio.domain.categoryrecommender.usecases.GetRecommendedCategoriesUseCaseImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object CategoryRecommenderDomainModule {
    fun get(): Module = module {
        // factoryOf creates a new instance on every injection and resolves the implementation's
        // constructor arguments from the same Koin graph.
        factoryOf(::GetRecommendedCategoriesUseCaseImpl) bind GetRecommendedCategoriesUseCase::class

        // Both bindings are factories, so no use case instance is shared between callers.
        factoryOf(::FilterPublishCategoriesByCategoryGroupUseCaseImpl) bind FilterPublishCategoriesByCategoryGroupUseCase::class
    }
}

/*
 * Registers the form builder's domain use cases with Koin. get() creates a module and hands it to
 * declareDomainDefinitions, which adds every definition as a factory, so each injection builds a
 * fresh instance. Koin resolves each instance's constructor arguments from definitions elsewhere.
 * Vehicle use cases are bound to their interfaces, while the search use cases can only be looked
 * up by their concrete class.
 */
package com.alberio.formbuilder.di

import com.alberio.formbuilder.search.CalculateResetVisibilityUseCase
import com.alberio.formbuilder.search.CalculateSearchResultsUseCase
import com.alberio.formbuilder.search.GetCategoryByIdUseCase
import com.alberio.formbuilder.search.GetLocalCategoryTreeUseCase
import com.alberio.formbuilder.vehicles.BuildCarRecommendedRequestUseCase
import com.alberio.formbuilder.vehicles.BuildCarRecommendedRequestUseCaseImpl
import com.alberio.formbuilder.vehicles.GetCarModelByNameUseCase
import com.alberio.formbuilder.vehicles.GetCarModelByNameUseCaseImpl
import com.alberio.formbuilder.vehicles.GetCarModelsUseCase
import com.alberio.formbuilder.vehicles.GetCarModelsUseCaseImpl
import com.alberio.formbuilder.vehicles.GetCarRecommendedPriceUseCase
import com.alberio.formbuilder.vehicles.GetCarRecommendedPriceUseCaseImpl
import com.alberio.formbuilder.vehicles.GetMotorbikeModelsUseCase
import com.alberio.formbuilder.vehicles.GetMotorbikeModelsUseCaseImpl
import com.alberio.formbuilder.vehicles.IsCarRecommenderAvailableUseCase
import com.alberio.formbuilder.vehicles.IsCarRecommenderAvailableUseCaseImpl

import org.koin.dsl.bind
import org.koin.dsl.module

object FormBuilderDomainModule {

    private fun declareDomainDefinitions(
        module: org.koin.core.module.Module,
    ) {
        // Inside these lambdas get() is Koin's scope lookup, not this object's get(). Each call
        // resolves the matching constructor parameter type, and resolution fails if no loaded
        // definition provides it.
        module.factory { GetCarModelsUseCaseImpl(get(), get()) } bind GetCarModelsUseCase::class

        module.factory { GetCarModelByNameUseCaseImpl(get()) } bind GetCarModelByNameUseCase::class

        module.factory { GetMotorbikeModelsUseCaseImpl(get(), get()) } bind GetMotorbikeModelsUseCase::class

        module.factory { GetCarRecommendedPriceUseCaseImpl(get()) } bind GetCarRecommendedPriceUseCase::class

        module.factory { IsCarRecommenderAvailableUseCaseImpl(get()) } bind IsCarRecommenderAvailableUseCase::class

        // Takes no dependencies, so it can be built without any other definition being present.
        module.factory { BuildCarRecommendedRequestUseCaseImpl() } bind BuildCarRecommendedRequestUseCase::class

        module.factory { CalculateResetVisibilityUseCase(get(), get()) }

        module.factory { CalculateSearchResultsUseCase(get(), get(), get()) }

        module.factory { GetLocalCategoryTreeUseCase(get()) }

        module.factory { GetCategoryByIdUseCase(get()) }
    }

    /**
     * Each call builds a new Module, whose definitions take effect only once it is loaded into
     * Koin.
     */
    fun get() = module {
        declareDomainDefinitions(this)
    }
}

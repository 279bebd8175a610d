/*
 * Koin module that wires the auction detail feature. invoke returns a Module with every binding
 * registered. Most bindings are factories, so each injection gets a new instance. The
 * AuctionsService is a single, created once from ApiMSServiceBuilder for Backend.MS_ADS and shared
 * by every repository instance. Constructor arguments come from scope.get(), which resolves each
 * one by its parameter type.
 */
package com.alberio.features.auctiondetail.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.auctions.AuctionsRepository
import com.alberio.auctions.AuctionsRepositoryImpl
import com.alberio.auctions.AuctionsService
import com.alberio.environment.Backend
import com.alberio.features.common.ads.auctions.AuctionStatusViewModelMapper
import com.alberio.features.auctiondetail.AuctionDetailPresenter
import com.alberio.features.auctiondetail.PostBidUseCase
import com.alberio.features.auctiondetail.data.AuctionDetailViewModelMapper
import com.alberio.features.auctiondetail.data.BidValidator
import com.alberio.features.auctiondetail.tracking.AuctionDetailPresenterTrackingHelper
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

object AuctionDetailFeatureModule {

    operator fun invoke(): Module = module {
        defineBindings()
    }

    private fun Module.defineBindings() {
        factory(definition = AuctionDetailFeatureModule::createBidValidator)
        factory(definition = AuctionDetailFeatureModule::createPostBidUseCase)
        factory(definition = AuctionDetailFeatureModule::createTrackingHelper)
        // The presenter's six dependencies are each resolved by type, so each needs a binding in
        // this module or in another loaded module.
        factory(definition = AuctionDetailFeatureModule::createPresenter)
        factory(definition = AuctionDetailFeatureModule::createViewModelMapper)
        factory { AuctionStatusViewModelMapper(get()) }
        single { get<ApiMSServiceBuilder>().getService(AuctionsService::class.java, Backend.MS_ADS) }
        // Bound to the interface, so anyone asking for AuctionsRepository gets
        // AuctionsRepositoryImpl, built around the shared AuctionsService.
        factory<AuctionsRepository> { AuctionsRepositoryImpl(get()) }
    }

    /**
     * The mapper's only dependency is the AuctionStatusViewModelMapper factory registered above.
     */
    private fun createViewModelMapper(scope: Scope, parameters: ParametersHolder): AuctionDetailViewModelMapper {
        return AuctionDetailViewModelMapper(scope.get())
    }

    private fun createPresenter(scope: Scope, parameters: ParametersHolder): AuctionDetailPresenter {
        return AuctionDetailPresenter(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }

    private fun createTrackingHelper(scope: Scope, parameters: ParametersHolder): AuctionDetailPresenterTrackingHelper {
        return AuctionDetailPresenterTrackingHelper(scope.get(), scope.get())
    }

    private fun createPostBidUseCase(scope: Scope, parameters: ParametersHolder): PostBidUseCase {
        return PostBidUseCase(scope.get(), scope.get())
    }

    private fun createBidValidator(scope: Scope, parameters: ParametersHolder): BidValidator {
        return BidValidator()
    }
}

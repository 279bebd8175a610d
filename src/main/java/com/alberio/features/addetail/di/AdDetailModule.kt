/*
 * Builds the Koin dependency module for the ad detail feature: presenters, view models, the
 * mappers that turn an ad into detail screen sections, use cases, URL builders and MyLink helpers.
 * `invoke` creates a module and fills it through `declareDefinitions`. Nearly every plain entry is
 * a factory, so each `get()` or injection gets a new instance and nothing is shared between
 * callers. Entries that need runtime data (ad id, tracking strings, carousel position) take Koin
 * parameters that the caller must supply in the declared order. Everything else is resolved by
 * type when an instance is first created.
 */
package com.alberio.features.addetail.di

import com.alberio.addetail.GetAdDetailUseCase
import com.alberio.features.addetail.AdDetailPresenter
import com.alberio.features.addetail.AdImageGalleryPresenter
import com.alberio.features.addetail.GetFullAdDetailUseCase
import com.alberio.features.addetail.events.FullAdDetailExitScreenTransformer
import com.alberio.features.addetail.events.FullAdDetailScreenTransformer
import com.alberio.features.addetail.info.PaymentAndDeliveryInfoPresenter
import com.alberio.features.addetail.info.PaymentAndDeliveryInfoViewModel
import com.alberio.features.addetail.mylink.MyLinkInfoDiskDataSource
import com.alberio.features.addetail.mylink.MyLinkInfoTracker
import com.alberio.features.addetail.mylink.MyLinkInfoViewModel
import com.alberio.features.addetail.mylink.MyLinkLoadingViewModel
import com.alberio.features.addetail.mylink.MyLinkNavigatorImpl
import com.alberio.features.addetail.tracking.AdDetailTrackingDispatcher
import com.alberio.features.addetail.ui.NewAdDetailViewModel
import com.alberio.features.addetail.ui.dialogs.ReportAdViewModel
import com.alberio.features.addetail.utils.CarfaxUrlBuilder
import com.alberio.features.addetail.utils.MotorInsuranceMarketplaceUrlBuilder
import com.alberio.features.addetail.viewmodel.AdToDetailViewModelMapper
import com.alberio.features.addetail.viewmodel.DetailViewModelSorter
import com.alberio.features.addetail.viewmodel.NewAdToDetailViewModelMapper
import com.alberio.features.addetail.viewmodel.NewDetailViewModelSorter
import com.alberio.features.addetail.viewmodel.mapper.NewDetailAdBannerViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailAdFooterViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailAdLocationViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailAdServicesViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailCVViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailCarfaxServiceViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailCertificateViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailDescriptionViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailExtraLocationsViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailInsuranceViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailMAEShippingViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailPetsAdviceViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailRelatedAdsViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailReportAbuseViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailSellerProfileViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailSummaryViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.NewDetailToolbarViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailAdBannerViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailAdFooterViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailAdLocationViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailAdServicesViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailCVViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailCallToActionViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailCarfaxServiceViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailCertificateViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailDescriptionViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailAdDescriptionViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailAdParamsViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailJobAdParamsViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailAdPhotosViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.SellerProfileViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailExtraLocationsViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailInsuranceViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailMAEShippingViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailMyLinkViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailPetsAdviceViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailRelatedAdsViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailReportAbuseViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailSellerCarouselViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailSellerProfileViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailSummaryViewModelMapper
import com.alberio.features.addetail.viewmodel.mapper.DetailToolbarViewModelMapper
import com.alberio.features.addetail.viewmodel.PaymentAndDeliveryConfigurationMapper
import com.alberio.features.addetail.viewmodel.usecases.DetailDescriptionDateFormatUseCase
import com.alberio.myAds.delete.domain.RemoveAdUseCase
import com.alberio.navigation.mylink.MyLinkNavigator
import com.alberio.share.usecase.NavigateToShareAdAfterFavUseCase
import com.alberio.share.usecase.NavigateToShareAdAfterScreenCaptureUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Callers load the module as `AdDetailModule()`, because the `operator invoke` lets the object be
 * called like a function.
 */
object AdDetailModule {
    /**
     * Each call builds a new `Module` instance, so the result should be built once where the Koin
     * application is started.
     */
    operator fun invoke() = module {
        declareDefinitions()
    }

    /**
     * Written as an extension on `Module`, so `factory`, `viewModel` and the other DSL calls
     * inside resolve against the module being built.
     */
    private fun Module.declareDefinitions() {
        // The two destructured parameters are positional, so callers must pass `parametersOf(adId,
        // filteredProvinces)` in exactly that order. Both are `String`, so swapping them still compiles but
        // feeds the id into `filteredProvinces`. Every other argument comes from `get()` when the presenter
        // is created, so a missing definition only fails at that moment, not when the module
        // loads.
        factory { (adId: String, filteredProvinces: String) ->
            AdDetailPresenter(
                adId = adId,
                filteredProvinces = filteredProvinces,
                adRepository = get(),
                favoriteRepository = get(),
                adToDetailViewModelMapper = get(),
                newAdToDetailViewModelMapper = get(),
                getAdDetail = get(),
                callPhoneUseCase = get(),
                contactViaMessageUseCase = get(),
                addOrRemoveFavoriteUseCase = get(),
                addOrRemoveCarouselAdFavoriteUseCase = get(),
                navigator = get(),
                trackingDispatcher = get(),
                shareAdUseCase = get(),
                navigateToPaymentAndDeliveryUseCase = get(),
                detailTrackingDispatcher = get(),
                sessionRepository = get(),
                offerTrackingIdGenerator = get(),
                carfaxUrlBuilder = get(),
                motorInsuranceMarketplaceUrlBuilder = get(),
                navigateToShareAdAfterFavUseCase = get(),
                newAdDetailUiFeatureFlag = get(),
                advertisingProvider = get()
            )
        }
        // Takes four positional parameters: two strings, a list and an `Int`. The call site must
        // pass them in this order, because a value of the wrong type at a position fails when Koin
        // casts it during creation. `initialIndex` is forwarded unchanged; any range check on
        // it is outside this module.
        factory { (adId: String, filteredProvinces: String, images: List<String>, initialIndex: Int) ->
            AdImageGalleryPresenter(
                adId = adId,
                filteredProvinces = filteredProvinces,
                images = images,
                initialIndex = initialIndex,
                detailCallToActionViewModelMapper = get(),
                getAdDetail = get(),
                callPhoneUseCase = get(),
                contactViaMessageUseCase = get(),
                navigator = get(),
                trackingDispatcher = get(),
                navigateToPaymentAndDeliveryUseCase = get(),
                shareAdUseCase = get(),
                sessionRepository = get(),
                offerTrackingIdGenerator = get()
            )
        }

        // The activity passes the ad id with `parametersOf(adId)`.
        factory { (adId: String) ->
            PaymentAndDeliveryInfoPresenter(
                adId = adId,
                getAdDetailUseCase = get(),
                trackingDispatcher = get(),
                navigateToPaymentAndDeliveryUseCase = get(),
                sessionRepository = get(),
                offerTrackingIdGenerator = get()
            )
        }

        // Declared as an explicit lambda rather than `factoryOf`, and it depends on the section
        // mappers registered below. Koin resolves `get()` lazily at creation time, so the order of
        // declarations inside the module does not matter.
        factory {
            // Each resolution also builds a new instance of every mapper it depends on, because
            // those mappers are factories too.
            AdToDetailViewModelMapper(
                detailSummaryViewModelMapper = get(),
                detailAdDescriptionViewModelMapper = get(),
                detailAdParamsViewModelMapper = get(),
                detailJobAdParamsViewModelMapper = get(),
                detailAdPhotosViewModelMapper = get(),
                callToActionViewModelMapper = get(),
                sellerProfileViewModelMapper = get(),
                toolbarViewModelMapper = get(),
                servicesViewModelMapper = get(),
                reportAbuseViewModelMapper = get(),
                detailPetsAdviceViewModelMapper = get(),
                detailViewModelSorter = get(),
                detailRelatedAdsViewModelMapper = get(),
                detailExtraLocationsViewModelMapper = get(),
                footerViewModelMapper = get(),
                adBannerViewModelMapper = get(),
                detailCertificateViewModelMapper = get(),
                detailInsuranceViewModelMapper = get(),
                detailCarfaxServiceViewModelMapper = get(),
                detailAdLocationViewModelMapper = get()
            )
        }
        // `factoryOf` resolves every constructor parameter with `get()` and creates a new instance
        // per request. Adding a constructor parameter to any of these classes needs a matching
        // definition somewhere in the graph, or creation fails at runtime.
        factoryOf(::AdDetailTrackingDispatcher)
        factoryOf(::DetailRelatedAdsViewModelMapper)
        factoryOf(::DetailPetsAdviceViewModelMapper)
        factoryOf(::DetailViewModelSorter)
        factoryOf(::DetailSellerProfileViewModelMapper)
        factoryOf(::DetailToolbarViewModelMapper)
        factoryOf(::DetailAdServicesViewModelMapper)
        factoryOf(::DetailSummaryViewModelMapper)
        factoryOf(::DetailDescriptionViewModelMapper)
        factoryOf(::DetailAdDescriptionViewModelMapper)
        factoryOf(::DetailAdParamsViewModelMapper)
        factoryOf(::DetailJobAdParamsViewModelMapper)
        factoryOf(::DetailAdPhotosViewModelMapper)
        factoryOf(::SellerProfileViewModelMapper)
        factoryOf(::DetailExtraLocationsViewModelMapper)
        factoryOf(::DetailAdLocationViewModelMapper)
        // These two use cases live outside the ad detail package. They are still registered here,
        // so they can be resolved only while this module is loaded.
        factoryOf(::GetAdDetailUseCase)
        factoryOf(::RemoveAdUseCase)
        factoryOf(::DetailCallToActionViewModelMapper)
        factoryOf(::DetailReportAbuseViewModelMapper)
        factoryOf(::DetailAdFooterViewModelMapper)
        factoryOf(::DetailAdBannerViewModelMapper)
        factoryOf(::DetailCertificateViewModelMapper)
        factoryOf(::DetailInsuranceViewModelMapper)
        factoryOf(::DetailCarfaxServiceViewModelMapper)
        factoryOf(::FullAdDetailScreenTransformer)
        factoryOf(::FullAdDetailExitScreenTransformer)
        // `GetFullAdDetailUseCase` is consumed by both presenters and by `NewAdDetailViewModel`.
        // Because it is a factory, each of them gets its own copy.
        factoryOf(::GetFullAdDetailUseCase)
        factoryOf(::CarfaxUrlBuilder)
        factoryOf(::MotorInsuranceMarketplaceUrlBuilder)
        factoryOf(::NavigateToShareAdAfterFavUseCase)
        factoryOf(::DetailDescriptionDateFormatUseCase)
        factoryOf(::DetailMAEShippingViewModelMapper)
        factoryOf(::DetailCVViewModelMapper)
        // Registered here alongside `NavigateToShareAdAfterFavUseCase`, since the presenters and
        // `NewAdDetailViewModel` take both share-navigation use cases.
        factoryOf(::NavigateToShareAdAfterScreenCaptureUseCase)

        factoryOf(::DetailMyLinkViewModelMapper)
        // An object: `AdImageGalleryPresenter` and the detail view model mappers call it directly,
        // and this definition hands out that same object.
        factory { PaymentAndDeliveryConfigurationMapper }
        // `viewModelOf` ties these instances to an Android `ViewModelStoreOwner`. They survive
        // configuration changes for that owner, unlike the factories above, which are rebuilt on
        // every request.
        viewModelOf(::PaymentAndDeliveryInfoViewModel)
        viewModelOf(::MyLinkInfoViewModel)
        viewModelOf(::MyLinkLoadingViewModel)
        // Binds the `MyLinkNavigator` interface to `MyLinkNavigatorImpl`. The definition is
        // registered under the interface type, so a request for the implementation class itself
        // will not find it.
        factory<MyLinkNavigator> {
            MyLinkNavigatorImpl(get())
        }
        factoryOf(::MyLinkInfoTracker)
        // Provided as a factory, so every consumer gets its own data source object.
        factoryOf(::MyLinkInfoDiskDataSource)
        factoryOf(::DetailSellerCarouselViewModelMapper)
        factoryOf(::NewAdToDetailViewModelMapper)
        factoryOf(::NewDetailViewModelSorter)
        factoryOf(::NewDetailSummaryViewModelMapper)
        factoryOf(::NewDetailDescriptionViewModelMapper)
        factoryOf(::NewDetailMAEShippingViewModelMapper)
        factoryOf(::NewDetailSellerProfileViewModelMapper)
        factoryOf(::NewDetailToolbarViewModelMapper)
        factoryOf(::NewDetailAdServicesViewModelMapper)
        factoryOf(::NewDetailReportAbuseViewModelMapper)
        factoryOf(::NewDetailPetsAdviceViewModelMapper)
        factoryOf(::NewDetailRelatedAdsViewModelMapper)
        factoryOf(::NewDetailExtraLocationsViewModelMapper)
        factoryOf(::NewDetailAdFooterViewModelMapper)
        factoryOf(::NewDetailAdBannerViewModelMapper)
        factoryOf(::NewDetailCertificateViewModelMapper)
        factoryOf(::NewDetailInsuranceViewModelMapper)
        factoryOf(::NewDetailCarfaxServiceViewModelMapper)
        factoryOf(::NewDetailAdLocationViewModelMapper)
        factoryOf(::NewDetailCVViewModelMapper)
        // The ad id and the filtered provinces are positional `String` parameters, and the caller must pass them
        // in this order because swapping them goes unnoticed. The view model's remaining
        // dependencies come from the graph, including `CarfaxUrlBuilder`, which is passed under
        // the name `carfaxUrlBuilder` and matched by type.
        viewModel { (adId: String, filteredProvinces: String) ->
            NewAdDetailViewModel(
                adId = adId,
                filteredProvinces = filteredProvinces,
                getFullAdDetailUseCase = get(),
                addOrRemoveCarouselAdFavoriteUseCase = get(),
                getShippingServiceTypeUseCase = get(),
                navigateToPaymentAndDeliveryUseCase = get(),
                contactViaMessageUseCase = get(),
                leadToAddFavoriteUseCase = get(),
                addOrRemoveFavoriteUseCase = get(),
                navigateToShareAdAfterFavUseCase = get(),
                navigateToShareAdAfterScreenCaptureUseCase = get(),
                shareAdUseCase = get(),
                callPhoneUseCase = get(),
                adRepository = get(),
                favoriteRepository = get(),
                sessionRepository = get(),
                adToDetailViewModelMapper = get(),
                advertisingProvider = get(),
                trackingDispatcher = get(),
                adDetailTrackingDispatcher = get(),
                offerTrackingIdGenerator = get(),
                carfaxUrlBuilder = get(),
                motorInsuranceMarketplaceUrlBuilder = get(),
                navigator = get(),
                spotlightDisplayer = get(),
                relatedItemListAfterLeadFeatureFlag = get()
            )
        }
        // Accepts the ad id as its single positional parameter. Its other two
        // dependencies, `adAgent` and `trackingDispatcher`, are resolved by type from the graph.
        viewModel { (adId: String) ->
            ReportAdViewModel(
                adId = adId,
                adAgent = get(),
                trackingDispatcher = get()
            )
        }
    }
}

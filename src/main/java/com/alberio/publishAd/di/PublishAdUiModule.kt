/*
 * Registers the publish-ad screen's objects in a Koin module: trackers, use cases, repositories,
 * UI helpers, the checkout view model and the form presenter. Almost every entry is a factory, so
 * each get() builds a new instance; only the image repository, the car classifier service and the
 * price recommender repository are singles shared by every consumer. Values known only at runtime,
 * such as user id and form id, arrive as Koin parameters: the presenter factory entry takes six
 * and forwards subsets through parametersOf to the submit, fields-value, draft and category
 * recommender entries. Any dependency requested with get() but not declared here must come from
 * another loaded module, or resolution fails when the entry is first built.
 */
package com.alberio.publishAd.di

import com.alberio.adconfirmation.AdConfirmationPresenter
import com.alberio.adphotos.logic.AdPhotosManagerPresenter
import com.alberio.adrepeated.AdRepeatedPresenter
import com.alberio.adphotos.ui.activity.AdPhotoUploadUriProvider
import com.alberio.apiClient.ApiServiceGenerator
import com.alberio.experiments.featureFlags.DisablePhotoUploadingFixFeatureFlag
import com.alberio.milanunciosandroid.adphotos.datasource.PhotosApiDatasourceFactory
import com.alberio.milanunciosandroid.adphotos.datasource.api.UploadPhotosApiService
import com.oblera.ui.gallerypicker.bucket.usecase.DoGetBucketsPage
import com.alberio.adpending.AdPendingPresenter

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.core.gson.DefaultGson
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.core.session.SessionRepository
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.environment.Backend
import com.alberio.experiments.featureFlags.debug.LoadLocalAdFeatureFlag
import com.alberio.formbuilder.handler.GetLocalitiesByNameUseCase
import com.alberio.formbuilder.repositories.CacheableFieldDataRepository
import com.alberio.formbuilder.repositories.FormTrackerEventsRepository
import com.alberio.navigation.Navigator
import com.alberio.navigation.PTANavigator
import com.alberio.profile.GetPrivateProfileUseCase
import com.alberio.pta.navigation.PTANavigatorImpl
import com.alberio.publish.events.PublishedAdEventInfoBuilder
import com.alberio.publish.repository.CarClassifierRepository
import com.alberio.publish.repository.EditFieldDataRepository
import com.alberio.publish.repository.NewEditFieldsValueRepository
import com.alberio.publish.repository.NewEditSubmitRepository
import com.alberio.publish.repository.NewFormBuilderImageRepository
import com.alberio.publish.repository.NewPublishFieldsValueRepository
import com.alberio.publish.repository.PriceRecommenderRepository
import com.alberio.publish.repository.PublishDraftRepository
import com.alberio.publish.repository.getForm.AdLocalDataSource
import com.alberio.publish.service.CarClassifierService
import com.alberio.publish.service.NewPublishService
import com.alberio.publish.usecase.PhoneOnDescriptionDetectedUseCase
import com.alberio.publish.usecase.PriceRecommenderUseCase
import com.alberio.publish.usecase.ShouldAskChangeProfileLocationUseCase
import com.alberio.publish.usecase.UpdateProfileLocationUseCase
import com.alberio.publishAd.NewPublishFormBuilderPresenterFactory
import com.alberio.publishAd.logic.C2BCheckoutRulesUseCase
import com.alberio.publishAd.logic.GetLocalitiesByNameUseCaseImpl
import com.alberio.publishAd.logic.GetNewC2BThankYouPageUseCase
import com.alberio.publishAd.logic.GetNewC2BThankYouPageUseCaseImpl
import com.alberio.publishAd.logic.GetPaywallLandingDefaultUseCase
import com.alberio.publishAd.logic.HasCategoryReachedLimitForPublishingUseCase
import com.alberio.publishAd.tracking.AdPublishCheckoutTracker
import com.alberio.publishAd.tracking.AskUpdateProfileLocationTracker
import com.alberio.publishAd.tracking.FullAdInsertionPhotoUploadEventTransformer
import com.alberio.publishAd.tracking.NewApiPublishTrackingCompanion
import com.alberio.publishAd.ui.LocationPickerActivityIntentFactory
import com.alberio.publishAd.ui.NewPublishActivityPresenter
import com.alberio.publishAd.ui.PublishCheckoutPresenter
import com.alberio.publishAd.ui.PublishCheckoutViewModel
import com.alberio.publishAd.ui.helpers.AdQualityHelper
import com.alberio.publishAd.ui.helpers.AdQualityHelperImpl
import com.alberio.publishAd.ui.helpers.AskChangeProfileLocationHelper
import com.alberio.publishAd.ui.helpers.AskChangeProfileLocationHelperImpl
import com.alberio.publishAd.ui.helpers.C2BHelper
import com.alberio.publishAd.ui.helpers.C2BHelperImpl
import com.alberio.publishAd.ui.helpers.CategoryRecommenderHelper
import com.alberio.publishAd.ui.helpers.CategoryRecommenderHelperFactory
import com.alberio.publishAd.ui.helpers.DraftHelper
import com.alberio.publishAd.ui.helpers.DraftHelperFactory
import com.alberio.publishAd.ui.helpers.PhoneOnDescriptionHelper
import com.alberio.publishAd.ui.helpers.PhoneOnDescriptionHelperImpl
import com.alberio.publishAd.ui.helpers.PriceRecommenderHelper
import com.alberio.publishAd.ui.helpers.PriceRecommenderHelperImpl
import com.alberio.spotlight.SpotlightDisplayer
import com.alberio.submit.repository.publish.PublishSubmitRepository
import com.alberio.tracking.events.publish.PTADraftUsedEventOrigin
import com.alberio.ui.adQuality.usecase.AdQualityUseCase
import com.alberio.userPrefs.UserPreferencesRepository
import com.oblera.formbuilder.repository.FormRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Public module to load into Koin; its whole content is added by configurePublishAdUiModule.
 */
val publishAdUiModule = module {
    configurePublishAdUiModule()
}

/**
 * Declared as an extension on Module so the definitions run with the module as receiver, exactly
 * as if written inside the module block.
 */
private fun Module.configurePublishAdUiModule() {
    // A new tracker per injection; it shares only the resolved dispatcher and category repository
    // with other trackers here.
    factory {
        AdPublishCheckoutTracker(
            trackingDispatcher = get(),
            localCategoryRepository = get()
        )
    }

    // Built fresh each time; NewApiPublishTrackingCompanion below takes it as a dependency.
    factory {
        PublishedAdEventInfoBuilder(
            localCategoryRepository = get(),
            formToAdLocationMapper = get()
        )
    }

    factory {
        FullAdInsertionPhotoUploadEventTransformer(
            adRepository = get()
        )
    }

    factory {
        AskUpdateProfileLocationTracker(
            trackingDispatcher = get(),
            localCategoryRepository = get()
        )
    }

    // Has no dependencies, but is still a factory, so each consumer gets its own instance.
    factory {
        ShouldAskChangeProfileLocationUseCase()
    }

    factory {
        GetPrivateProfileUseCase(
            sessionRepository = get(),
            profileRepository = get()
        )
    }

    // bind also registers this factory under the helper interface, so
    // get<AskChangeProfileLocationHelper>() in the presenter factory entry resolves here.
    factory {
        AskChangeProfileLocationHelperImpl(
            shouldAskChangeProfileLocationUseCase = get(),
            getPrivateProfileUseCase = get()
        )
    } bind AskChangeProfileLocationHelper::class

    factory {
        PhoneOnDescriptionDetectedUseCase()
    }

    // Bound to PhoneOnDescriptionHelper; the presenter factory asks for the interface, never the
    // implementation.
    factory {
        PhoneOnDescriptionHelperImpl(
            phoneOnDescriptionDetectedUseCase = get()
        )
    } bind PhoneOnDescriptionHelper::class

    // The only image repository in the module and a single, so every form presenter built in the
    // same Koin context receives the same instance.
    single { NewFormBuilderImageRepository() }

    factory {
        UpdateProfileLocationUseCase(
            sessionRepository = get(),
            profileRepository = get(),
            locationRepository = get()
        )
    }

    // Parameters are destructured by position, so the caller must pass exactly
    // parametersOf(categoryId, adId) in that order with those types, as NewPublishActivity does;
    // a missing or wrongly typed value makes resolution throw.
    factory { (categoryId: String, adId: String) ->
        NewPublishActivityPresenter(
            get<Navigator>(),
            get<SessionRepository>(),
            get<PublishDraftRepository>(),
            get<LocalCategoryRepository>(),
            categoryId,
            adId
        )
    }

    factory {
        GetPaywallLandingDefaultUseCase(
            staticsConfigRepository = get()
        )
    }

    factory {
        GetNewC2BThankYouPageUseCaseImpl(
            identifyVerticalsUseCase = get(),
            getPendingCarSimulationUseCase = get()
        )
    } bind GetNewC2BThankYouPageUseCase::class

    factory {
        HasCategoryReachedLimitForPublishingUseCase(
            blockedCategoriesForPublishingUseCase = get()
        )
    }

    // Reads six positional parameters. A call such as parametersOf("u1", "f9", context, 12, null,
    // "bike") yields userId "u1", formId "f9", categoryId 12, a null origin and recommender input
    // "bike".
    factory { parameters ->
        val userId: String = parameters[0]
        val formId: String = parameters[1]
        val screenContext: PublishAdScreenContext = parameters[2]
        // An Int here, so passing a Long or String at index 3 fails the cast when this entry
        // resolves.
        val categoryId: Int = parameters[3]
        // Nullable, as is the recommender input: a null at index 4 is accepted and passed on to the
        // draft helper, a null at index 5 prefills no title.
        val origin: PTADraftUsedEventOrigin? = parameters[4]
        val categoryRecommenderInput: String? = parameters[5]

        // Publish submit and fields-value repositories receive only the category id, while the edit
        // ones receive it with formId (the edit submit one as (formId, categoryId), the order its
        // publishAdModule entry reads them). The draft helper gets five values in the order its own entry
        // destructures them, and the category recommender gets (input, formId). The entry returns
        // the result of build(formId), so the type Koin registers is build's return type, not the
        // factory class.
        NewPublishFormBuilderPresenterFactory(
            get<PublishSubmitRepository> { parametersOf(categoryId.toString()) },
            get<NewEditSubmitRepository> { parametersOf(formId, categoryId.toString()) },
            get<NewPublishFieldsValueRepository> { parametersOf(categoryId.toString()) },
            get<NewEditFieldsValueRepository> { parametersOf(categoryId.toString(), formId) },
            get<FormRepository>(),
            get<CacheableFieldDataRepository>(),
            get<EditFieldDataRepository>(),
            get<NewFormBuilderImageRepository>(),
            get<SessionRepository>(),
            get<FormTrackerEventsRepository>(),
            get<CarClassifierRepository>(),
            get<LocalCategoryRepository>(),
            get<UserPreferencesRepository>(),
            get<AdQualityHelper>(),
            get<PhoneOnDescriptionHelper>(),
            get<AskChangeProfileLocationHelper>(),
            get<PriceRecommenderHelper>(),
            get<DraftHelper> { parametersOf(userId, formId, screenContext, categoryId, origin) },
            get<C2BHelper>(),
            get<CategoryRecommenderHelper> { parametersOf(categoryRecommenderInput, formId) }
        ).build(formId)
    }

    // Every constructor argument, including the input data, is resolved from the container, so
    // each of them must be declared in some loaded module.
    factory {
        PublishCheckoutViewModel(
            data = get(),
            hasCategoryReachedLimitForPublishingUseCase = get(),
            getPaywallLandingDefaultUseCase = get(),
            localCategoryRepository = get(),
            tracker = get(),
            navigator = get(),
            navigateToAdPublishUseCase = get(),
            getNewC2BThankYouPageUseCase = get(),
            sellCarToProfessionalDealerNavigator = get(),
            activateAdCheckoutNavigation = get(),
            getPublicationRequirementsUseCase = get()
        )
    }

    // PublishCheckoutActivity injects its presenter with parametersOf(screenType, categoryId, isC2B)
    // in that order.
    factory { (screenType: String, categoryId: String, isCarsC2B: Boolean) ->
        PublishCheckoutPresenter(
            navigator = get(),
            navigateToAdPublishUseCase = get(),
            hasCategoryReachedLimitForPublishingUseCase = get(),
            getPaywallLandingDefaultUseCase = get(),
            tracker = get(),
            localCategoryRepository = get(),
            screenType = screenType,
            categoryId = categoryId,
            isCarsC2B = isCarsC2B
        )
    }

    factory {
        LocationPickerActivityIntentFactory(
            locationRepository = get()
        )
    }

    // Created once through ApiMSServiceBuilder for Backend.MS_ADS; every CarClassifierRepository
    // built below shares this one service.
    single<CarClassifierService> {
        get<ApiMSServiceBuilder>().getService(CarClassifierService::class.java, Backend.MS_ADS)
    }

    // Registered under the GetLocalitiesByNameUseCase interface, which is what form-builder code
    // asks for.
    factory {
        GetLocalitiesByNameUseCaseImpl(get())
    } bind GetLocalitiesByNameUseCase::class

    // A single, so every PriceRecommenderUseCase created by the factory on the next line wraps the
    // same repository.
    single { PriceRecommenderRepository(get()) }

    factory { PriceRecommenderUseCase(get()) }

    // Fresh repository per request, but always backed by the singleton CarClassifierService above.
    factory {
        CarClassifierRepository(
            classifierService = get(),
            newFormToPublishRequestMapper = get()
        )
    }

    // Combines the generic price recommender with the car-specific use cases; registered under
    // PriceRecommenderHelper for the presenter factory.
    factory {
        PriceRecommenderHelperImpl(
            priceRecommenderUseCase = get(),
            isCarRecommenderAvailableUseCase = get(),
            buildCarRecommendedRequestUseCase = get(),
            getCarRecommendedPriceUseCase = get()
        )
    } bind PriceRecommenderHelper::class

    // C2BHelperImpl and NewApiPublishTrackingCompanion both depend on this use case and each
    // receives its own instance.
    factory {
        C2BCheckoutRulesUseCase(
            localCategoryRepository = get()
        )
    }

    // Typed explicitly as DraftHelper so get<DraftHelper> finds it. The five destructured
    // parameters must match the order used in the presenter factory entry. A new
    // DraftHelperFactory is built on every resolution and then discarded after create.
    factory<DraftHelper> { (userId: String, formId: String, screenContext: PublishAdScreenContext, categoryId: Int, origin: PTADraftUsedEventOrigin?) ->
        DraftHelperFactory(
            localDraftRepository = get(),
            trackingDispatcher = get(),
            localCategoryRepository = get(),
        ).create(
            categoryId = categoryId.toString(),
            adId = formId,
            screenContext = screenContext,
            // this publish screen is opened with no draft progress (see PTANavigatorImpl)
            draftProgress = 0,
            draftHitOrigin = origin,
        )
    }

    // A trailing comma after the last argument is valid Kotlin and has no effect.
    factory {
        NewApiPublishTrackingCompanion(
            trackingDispatcher = get(),
            localCategoryRepository = get(),
            formTrackerEventsRepository = get(),
            publishedAdEventInfoBuilder = get(),
            c2BCheckoutRulesUseCase = get(),
            areUploadImageAdviceTipsAvailableUseCase = get(),
        )
    }

    // Parameter order is (categoryId, formId) and must match the parametersOf call in the presenter
    // factory entry. Dependencies are passed by position, so reordering the constructor breaks
    // this silently only if types line up.
    factory { (categoryId: String, formId: String) ->
        NewEditFieldsValueRepository(
            get<NewPublishService>(),
            categoryId,
            formId,
            get<DefaultGson>(),
            get<CacheableFieldDataRepository>()
        )
    }

    // Registered under C2BHelper, the type the presenter factory requests.
    factory {
        C2BHelperImpl(c2BCheckoutRulesUseCase = get())
    } bind C2BHelper::class

    // Both arguments are positional get() calls, so Koin infers their types from the constructor's
    // parameter order.
    factory {
        AdQualityUseCase(get(), get())
    }

    // Bound to AdQualityHelper; the presenter factory receives this implementation through the
    // interface.
    factory {
        AdQualityHelperImpl(adQualityUseCase = get(), sessionRepository = get())
    } bind AdQualityHelper::class

    // Binds the navigator under PTANavigator, so code requesting the interface gets this
    // implementation.
    factory {
        PTANavigatorImpl(obsoleteAdsNavigator = get(), webNavigator = get())
    } bind PTANavigator::class

    // Takes (input, formId) in that order. The registered type is whatever
    // CategoryRecommenderHelperFactory.create returns, and get<CategoryRecommenderHelper> resolves
    // here only if that return type is CategoryRecommenderHelper.
    factory { (categoryRecommenderInput: String?, formId: String) ->
        CategoryRecommenderHelperFactory.create(categoryRecommenderInput, formId)
    }
    factory { (adId: String) -> AdConfirmationPresenter(adId, get()) }
    factory { AdPendingPresenter(get()) }
    factory { get<ApiServiceGenerator>().getService(UploadPhotosApiService::class.java) }
    factory { PhotosApiDatasourceFactory(get(), get(), get()) }
    factory { AdPhotosManagerPresenter(get(), get(), get(), androidContext().contentResolver) }
    factory { AdPhotoUploadUriProvider(androidContext()) }
    factory { DoGetBucketsPage(androidContext()) }
    factory { DisablePhotoUploadingFixFeatureFlag(get()) }
    factory { AdRepeatedPresenter(get()) }
}

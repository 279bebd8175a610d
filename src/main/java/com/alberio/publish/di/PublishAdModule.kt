/*
 * Declares a Koin module that wires the ad publishing, ad editing, draft, obsolete-ads and
 * statics-config layers. Retrofit-style services come from ApiMSServiceBuilder and are kept as
 * singletons. Repositories, mappers and use cases are mostly factories, so each injection gets a
 * new instance. The two submit repositories and the fields-value repository take their ids as
 * runtime parameters. Dependencies such as sessionRepository or locationRepository are resolved
 * with get() from the wider container rather than declared here.
 */
package com.alberio.publish.di

import com.alberio.core.gson.DefaultGson
import com.alberio.cv.CVRepository
import com.alberio.cv.CVService
import com.alberio.cv.ui.CVPresenter
import com.google.gson.Gson
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.core.errors.Logger
import com.alberio.core.errors.TimberLogger
import com.alberio.environment.Backend
import com.alberio.errorhandling.EditAdExceptionMapper
import com.alberio.navigation.publish.ObsoleteAdsNavigator
import com.alberio.publish.navigation.ObsoleteAdsNavigatorImpl
import com.alberio.publish.navigation.ObsoleteAdsUrlBuilder
import com.alberio.publish.repository.DefaultNewFormRequestMapper
import com.alberio.publish.repository.EditFieldDataRepository
import com.alberio.publish.repository.FormToAdLocationMapper
import com.alberio.publish.repository.FormToContactInfoMapper
import com.alberio.publish.repository.NewEditSubmitRepository
import com.alberio.publish.repository.NewFormToEditRequestMapper
import com.alberio.publish.repository.NewFormToPublishRequestMapper
import com.alberio.publish.repository.NewPublishFieldsValueRepository
import com.alberio.publish.repository.NewPublishRepository
import com.alberio.publish.repository.PublishDraftRepository
import com.alberio.publish.repository.RawResourceProvider
import com.alberio.publish.repository.StaticsConfigRepository
import com.alberio.publish.repository.getForm.AdLocalDataSource
import com.alberio.publish.service.DraftService
import com.alberio.publish.service.NewPublishService
import com.alberio.publish.service.StaticsConfigService
import com.alberio.submit.repository.publish.PublishSubmitRepository
import com.alberio.publish.usecase.GetLocationForPTAUseCase
import com.alberio.publish.usecase.GetNameForPTAUseCase
import org.koin.dsl.bind
import org.koin.dsl.module

val publishAdModule = module {
    // Callers must supply the category id, e.g. with parametersOf(categoryId). The id is fixed
    // into this instance, so a new one is resolved per category.
    factory<PublishSubmitRepository> { (categoryId: String) ->
        PublishSubmitRepository(
            categoryId = categoryId,
            publishDraftRepository = get(),
            publishRepository = get(),
            contactInfoRepository = get(),
            locationRepository = get(),
            formToPublishRequestMapper = get(),
            formToContactInfoMapper = get(),
            formToAdLocationMapper = get(),
            sessionRepository = get(),
            localDraftRepository = get(),
            trackingDispatcher = get(),
            localCategoryRepository = get(),
            profileRepository = get(),
        )
    }
    // As a single, it resolves its newFormRequestMapper once and reuses that same instance for the
    // life of the container, even though request mappers below are factories.
    single {
        NewFormToEditRequestMapper(
            newFormRequestMapper = get(),
        )
    }
    // Parameters are destructured by position and both are String, so callers must pass
    // parametersOf(adId, categoryId) in that order. Swapping them compiles without error but
    // builds the wrong request.
    factory<NewEditSubmitRepository> { (adId: String, categoryId: String) ->
        NewEditSubmitRepository(
            publishRepository = get(),
            sessionRepository = get(),
            formToEditRequestMapper = get(),
            locationRepository = get(),
            editAdExceptionMapper = get(),
            categoryId = categoryId,
            adId = adId,
        )
    }
    factory<PublishDraftRepository> {
        PublishDraftRepository(
            draftService = get(),
        )
    }
    factory {
        NewPublishRepository(
            newPublishService = get(),
        )
    }
    // Built once and shared; both this and DraftService target Backend.MS_ADS through the same
    // builder.
    single<NewPublishService> {
        get<ApiMSServiceBuilder>().getService(NewPublishService::class.java, Backend.MS_ADS)
    }
    single<DraftService> {
        get<ApiMSServiceBuilder>().getService(DraftService::class.java, Backend.MS_ADS)
    }
    single<CVService> {
        get<ApiMSServiceBuilder>().getService(CVService::class.java, Backend.MS_ADS)
    }
    factory { CVRepository(cvService = get()) }
    factory { CVPresenter(get(), get()) }
    factory {
        // The single argument is resolved by the type of DefaultNewFormRequestMapper's constructor
        // parameter.
        DefaultNewFormRequestMapper(get())
    }
    factory {
        // Each resolution builds its own Gson instead of taking the container's Gson used by
        // RawResourceProvider and AdLocalDataSource.
        EditAdExceptionMapper(gson = Gson())
    }
    factory {
        NewFormToPublishRequestMapper(
            defaultNewFormRequestMapper = get(),
        )
    }
    factory {
        FormToAdLocationMapper(
            locationRepository = get(),
        )
    }
    factory {
        FormToContactInfoMapper()
    }
    factory<EditFieldDataRepository> {
        EditFieldDataRepository(
            fieldDataRepository = get(),
        )
    }
    factory {
        GetLocationForPTAUseCase(
            locationRepository = get(),
            getPrivateProfileUseCase = get(),
        )
    }
    factory {
        GetNameForPTAUseCase(
            getPrivateProfileUseCase = get(),
            contactInfoRepository = get(),
        )
    }
    // Like the publish submit repository, this expects the category id through parametersOf, and
    // resolution fails without it.
    factory { (categoryId: String) ->
        NewPublishFieldsValueRepository(
            categoryId = categoryId,
            contactInfoRepository = get(),
            getUserLocationForPTA = get(),
            diskDraftDatasource = get(),
            blockingStorageComponent = get(),
            reactiveStorageComponent = get(),
            cacheableFieldDataRepository = get(),
            profileRepository = get(),
            sessionRepository = get(),
        )
    }
    factory<ObsoleteAdsNavigator> {
        ObsoleteAdsNavigatorImpl(
            obsoleteAdsUrlBuilder = get(),
            sessionRepository = get(),
            internalWebViewNavigator = get(),
        )
    }
    factory { ObsoleteAdsUrlBuilder(environmentRepository = get()) }
    // Unlike the ad services, this one targets Backend.FRONTEND.
    single<StaticsConfigService> {
        get<ApiMSServiceBuilder>().getService(StaticsConfigService::class.java, Backend.FRONTEND)
    }
    // Depends on both the bundled resource reader and the remote service, plus the Logger bound
    // below.
    factory {
        StaticsConfigRepository(
            rawResourceProvider = get(),
            staticsConfigService = get(),
            logger = get(),
        )
    }
    factory {
        RawResourceProvider(
            context = get(),
            defaultGson = get(),
        )
    }
    // The bind makes get<Logger>() return this same TimberLogger instance, so
    // StaticsConfigRepository receives it through its Logger-typed parameter.
    single { TimberLogger() } bind Logger::class
    factory {
        AdLocalDataSource(
            context = get(),
            gson = get<DefaultGson>().gson,
        )
    }
}

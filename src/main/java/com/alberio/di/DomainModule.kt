/*
 * Builds a Koin module that wires the app's use cases, repositories and network service interfaces
 * into the dependency graph. Each definition resolves its constructor arguments with get(), so a
 * dependency is looked up by type only when the definition is first requested, and definitions may
 * refer to ones declared later in the block or in other modules. Factories produce a fresh object
 * per request, while singles hand every consumer one shared instance. Network services are built
 * once through the API service builders and then injected into the repositories that call them.
 */
package com.alberio.di

import com.alberio.adList.mappers.SearchToAdListRequestMapper
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.ApiV3ServiceBuilder
import com.alberio.core.session.GetCurrentUserIdUseCase
import com.alberio.core.session.SessionRepository
import com.alberio.currentSearch.LocalCategoryTreeToSearchValuesMapper
import com.alberio.domain.ad.GetShippingServiceTypeUseCase
import com.alberio.domain.ad.GetShippingServiceTypeUseCaseImpl
import com.alberio.domain.ad.ShareAdUseCase
import com.alberio.domain.common.category.usecases.GetPublishCategoryTreeUseCase
import com.alberio.domain.common.category.usecases.GetSearchCategoryTreeUseCase
import com.alberio.domain.detail.GetRecommendedAdListByIdUseCase
import com.alberio.domain.detail.GetRelatedAdsUseCase
import com.alberio.domain.detail.related.RelatedAdsApi
import com.alberio.domain.detail.related.RelatedAdsRepository
import com.alberio.environment.Backend
import com.alberio.notificationSettings.GetChatNotificationsByEmailStatusUseCase
import com.alberio.notificationSettings.NotificationsContactService
import com.alberio.notificationSettings.NotificationsSettingsRepository
import com.alberio.notificationSettings.SetChatNotificationsByEmailUseCase
import com.alberio.notifications.push.logic.SubscribePushTokenUseCase
import com.alberio.notifications.push.logic.UnsubscribePushTokenUseCase
import com.alberio.paymentMethods.GetPaymentCardsUseCase
import com.alberio.paymentMethods.GetPaymentMethodUpdatesUseCase
import com.alberio.paymentMethods.GetPaymentMethodsUseCase
import com.alberio.paymentMethods.PaymentMethodsRepository
import com.alberio.paymentMethods.PaymentMethodsService
import com.alberio.profile.GetSearchByUserAdsUseCase
import com.alberio.promotedAd.PromotedAdsRepository
import com.alberio.promotedAd.internal.PolePositionService
import com.alberio.pushNotifications.SubscribePushTokenUseCaseImpl
import com.alberio.pushNotifications.UnsubscribePushTokenUseCaseImpl
import com.alberio.renew.AdRenewAgent
import com.alberio.renew.AdRenewRepository
import com.alberio.session.LocalSessionRepository
import com.alberio.user.GetCurrentUserIdUseCaseImpl
import com.alberio.user.worker.ClearMSAuthenticationCookieOnAppUpdateTask
import com.alberio.wallet.GetPendingWalletMovementsUseCase
import com.alberio.wallet.GetScaLinkUseCase
import com.alberio.wallet.GetWalletUseCase
import com.alberio.wallet.UpgradeWalletRoleUseCase
import com.alberio.wallet.data.WalletMovementMapper
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Holder for the module factory; callers load the result of get() into Koin alongside the modules
 * that provide the remaining dependencies.
 */
object DomainModule {

    /**
     * The function is one long list of definitions, so the length warning is silenced rather than
     * splitting it.
     */
    @Suppress("LongMethod")
    fun get() = module(createdAtStart = false) {
        // The expression names an existing instance rather than calling a constructor, so every
        // request yields the same reference despite the factory scope.
        factory {
            LocalCategoryTreeToSearchValuesMapper
        }
        factory {
            // The cast registers this definition under GetCurrentUserIdUseCase, so consumers must
            // ask for the interface; requesting GetCurrentUserIdUseCaseImpl directly finds no
            // definition.
            GetCurrentUserIdUseCaseImpl(
                sessionRepository = get()
            ) as GetCurrentUserIdUseCase
        }
        // A single, so every class that resolves SessionRepository shares one
        // LocalSessionRepository instance; it is also registered under the interface type via the
        // cast.
        single {
            LocalSessionRepository(
                prefser = get()
            ) as SessionRepository
        }
        factory {
            AdRenewAgent(
                adRenewRepository = get()
            )
        }
        factory {
            AdRenewRepository(
                adRenewService = get(),
                adRenewServiceV3 = get(),
                renewAdErrorMapper = get(),
                adLifecycleEventsRepository = get()
            )
        }
        factory {
            PromotedAdsRepository(
                polePositionService = get()
            )
        }
        // The service interface is built once and reused; PromotedAdsRepository above receives it
        // through get(), and Backend.MONOLITH selects which backend the builder targets.
        single {
            get<ApiV3ServiceBuilder>().getService(
                PolePositionService::class.java,
                Backend.MONOLITH
            )
        }
        factory {
            ClearMSAuthenticationCookieOnAppUpdateTask(
                sessionRepository = get()
            )
        }
        factory {
            ShareAdUseCase(
                adRepository = get(),
                environmentRepository = get(),
                navigator = get(),
                adShareNavigationParamsBuilder = get()
            )
        }
        // Built by the ApiMSServiceBuilder, unlike PolePositionService, which uses the v3 builder;
        // RelatedAdsRepository below depends on this instance.
        single {
            get<ApiMSServiceBuilder>().getService(
                RelatedAdsApi::class.java,
                Backend.RELATED_ITEMS
            )
        }
        factory {
            RelatedAdsRepository(
                relatedAdsApi = get(),
                sessionRepository = get(),
                anonymousUserIdProvider = get()
            )
        }
        factory {
            GetRelatedAdsUseCase(
                relatedAdsRepository = get(),
                favoriteRepository = get()
            )
        }
        factory {
            SearchToAdListRequestMapper(
                searchToSearchFiltersMapper = get()
            )
        }
        factory {
            GetChatNotificationsByEmailStatusUseCase(
                messagingRepository = get(),
                sessionRepository = get()
            )
        }
        // A single, so the chat notification use cases receive the same repository; its
        // NotificationsContactService is the single built further down for Backend.MS_CONTACT.
        single {
            NotificationsSettingsRepository(
                notificationsContactService = get()
            )
        }
        factory {
            SetChatNotificationsByEmailUseCase(
                messagingRepository = get(),
                sessionRepository = get()
            )
        }
        factory {
            UpgradeWalletRoleUseCase(
                walletRepository = get(),
                sessionRepository = get()
            )
        }
        factory {
            GetPaymentMethodsUseCase(
                paymentMethodsRepository = get(),
                sessionRepository = get()
            )
        }
        factory {
            GetPaymentMethodUpdatesUseCase(
                paymentMethodsRepository = get()
            )
        }
        // One shared instance is injected into GetPaymentMethodsUseCase,
        // GetPaymentMethodUpdatesUseCase and GetPaymentCardsUseCase, backed by the MS_WALLET
        // PaymentMethodsService single below.
        single {
            PaymentMethodsRepository(
                paymentMethodsService = get()
            )
        }
        // zoneId must be supplied by another definition in the graph, since this module declares
        // none.
        factory {
            WalletMovementMapper(
                zoneId = get()
            )
        }
        factory {
            GetPendingWalletMovementsUseCase(
                sessionRepository = get(),
                ongoingOrdersRepository = get(),
                disableWalletMovementsFeatureFlag = get()
            )
        }
        factory {
            GetPaymentCardsUseCase(
                paymentMethodsRepository = get(),
                sessionRepository = get()
            )
        }
        factory {
            GetScaLinkUseCase(
                sessionRepository = get(),
                walletRepository = get()
            )
        }
        factory {
            GetWalletUseCase(
                walletRepository = get(),
                sessionRepository = get()
            )
        }
        // Each service single is keyed by its own interface type, so the MS_WALLET and MS_CONTACT
        // services do not collide even though both come from ApiMSServiceBuilder.
        single {
            get<ApiMSServiceBuilder>().getService(
                PaymentMethodsService::class.java,
                Backend.MS_WALLET
            )
        }
        single {
            get<ApiMSServiceBuilder>().getService(
                NotificationsContactService::class.java,
                Backend.MS_CONTACT
            )
        }
        factory {
            GetRecommendedAdListByIdUseCase(
                recommendedAdListRepository = get()
            )
        }
        // The type parameter registers only GetShippingServiceTypeUseCase, so the implementation
        // class cannot be resolved by its own name.
        factory<GetShippingServiceTypeUseCase> {
            GetShippingServiceTypeUseCaseImpl(
                enableMyLinkFeatureFlag = get()
            )
        }
        factory {
            GetSearchCategoryTreeUseCase(
                localCategoryRepository = get()
            )
        }
        factory {
            GetPublishCategoryTreeUseCase(
                localCategoryRepository = get()
            )
        }
        // bind adds SubscribePushTokenUseCase as a secondary type, so both the interface and
        // SubscribePushTokenUseCaseImpl resolve to a fresh instance from this factory.
        factory {
            SubscribePushTokenUseCaseImpl(
                notificationsRepository = get(),
                sessionRepository = get()
            )
        }.bind<SubscribePushTokenUseCase>()
        // Registered the same way as the subscribe use case, with the interface added through
        // bind.
        factory {
            UnsubscribePushTokenUseCaseImpl(
                notificationsRepository = get()
            )
        }.bind<UnsubscribePushTokenUseCase>()
        // Four dependencies come from other modules, and resolving this factory fails at runtime
        // if any of them is absent from the graph.
        factory {
            GetSearchByUserAdsUseCase(
                adRepository = get(),
                favoriteRepository = get(),
                filterAdPhotosUseCase = get(),
                filterAdsWithBlacklistedKeywordUseCase = get()
            )
        }
    }
}

/*
 * Registers the trust feature's dependencies in Koin, so that the presence and feedback objects
 * are built from app-level services such as the environment, session, HTTP client and tracking.
 * Both depend on one shared TrustConfig. That config is built from the auth callback, which needs
 * a TrustAuthService created for the TRUST_RATING backend. Koin resolves each provider when it is
 * first requested, so this chain is walked lazily. The singles are then reused, while the
 * factories give a new instance on every request.
 */
package com.alberio.features.trust.common.di

import android.content.Context
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientForTrust
import com.alberio.core.session.SessionRepository
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import com.alberio.features.trust.common.MATrustFeedback
import com.alberio.features.trust.common.MATrustPresence
import com.alberio.features.trust.common.config.MATrustConfigBuilder
import com.alberio.features.trust.common.feedback.MATrustFeedbackConfigBuilder
import com.alberio.features.trust.common.internal.MATrustAuthCallback
import com.alberio.features.trust.common.internal.MATrustFeedbackImpl
import com.alberio.features.trust.common.internal.MATrustPresenceImpl
import com.alberio.features.trust.common.internal.MATrustTrackers
import com.alberio.tracking.TrackingDispatcher
import com.alberio.features.trust.common.internal.TrustAuthService
import com.alberio.features.trust.common.pickabuyer.PickABuyerRatingPresenter
import com.alberio.features.trust.common.pickabuyer.PickABuyerUseCase
import com.fenlelia.trust.common.core.config.TrustAuthCallback
import com.fenlelia.trust.common.core.config.TrustConfig
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

object TrustCommonModule {

    operator fun invoke(): Module = module {

        single<MATrustPresence> { provideTrustPresence() }
        single<MATrustFeedback> { provideTrustFeedback() }
        single<TrustConfig> { provideTrustConfig() }
        single<TrustAuthCallback> { provideTrustAuthCallback() }
        // Registered as a factory, but TrustConfig is a single, so the config keeps the one
        // tracker instance it got on its first resolution.
        factory<MATrustTrackers> { provideTrustTrackers() }
        factory<TrustAuthService> { provideTrustAuthService() }
        factory<MATrustFeedbackConfigBuilder> { provideFeedbackConfigBuilder() }
        // PickABuyerUseCase is not registered itself: each presenter builds its own use case from
        // two injected values.
        factory { PickABuyerRatingPresenter(PickABuyerUseCase(get(), get()), get()) }
    }

    /**
     * Creates a service interface bound to the TRUST_RATING backend; as a factory, this runs again
     * on each resolution.
     */
    private fun Scope.provideTrustAuthService() = get<ApiMSServiceBuilder>()
        .getService(TrustAuthService::class.java, Backend.TRUST_RATING)

    private fun Scope.provideTrustPresence() = MATrustPresenceImpl(
        environmentRepository = get<EnvironmentRepository>(),
        trustConfig = get<TrustConfig>()
    )

    private fun Scope.provideTrustFeedback() = MATrustFeedbackImpl(
        context = get<Context>(),
        trustConfig = get<TrustConfig>(),
        trustFeedbackConfigBuilder = get<MATrustFeedbackConfigBuilder>()
    )

    private fun Scope.provideFeedbackConfigBuilder() = MATrustFeedbackConfigBuilder(
        environmentRepository = get<EnvironmentRepository>(),
        trustConfig = get<TrustConfig>()
    )

    /**
     * build() runs inside the provider, so the finished config is what the single caches; the
     * builder itself is not kept.
     */
    private fun Scope.provideTrustConfig() = MATrustConfigBuilder(
        context = get<Context>(),
        trustAuthCallback = get<TrustAuthCallback>(),
        okHttpClientForTrust = get<OkHttpClientForTrust>(),
        trustTrackers = get<MATrustTrackers>()
    ).build()

    private fun Scope.provideTrustTrackers() = MATrustTrackers(
        trackingDispatcher = get<TrackingDispatcher>()
    )

    private fun Scope.provideTrustAuthCallback() = MATrustAuthCallback(
        sessionRepository = get<SessionRepository>(),
        trustAuthService = get<TrustAuthService>()
    )
}

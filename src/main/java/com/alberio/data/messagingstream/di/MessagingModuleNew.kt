/*
 * Declares the Koin module that wires the Stream chat client, its offline and state plugins and
 * its push notification setup. It also builds three network services, one per Backend target, plus
 * an attachment-upload service keyed by a caller-given base URL. These feed the Stream repository,
 * token provider factory, client integration and lead tracker. Koin resolves definitions lazily,
 * so the ChatClient pulls in NotificationConfig and NotificationHandler, and through them the
 * token provider factory, on first lookup. Declaration order therefore does not matter. Context,
 * navigator, the named environment flag and other dependencies must be defined in another loaded
 * module.
 */
package com.alberio.data.messagingstream.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.ApiUploadAttachmentServiceBuilder
import com.alberio.apiClient.ApiV3ServiceBuilder
import com.alberio.core.session.SessionRepository
import com.alberio.data.messagingstream.StreamClientIntegrationImpl
import com.alberio.data.messagingstream.StreamRepositoryImpl
import com.alberio.data.messagingstream.authentication.StreamTokenProviderFactoryImpl
import com.alberio.data.messagingstream.network.CTAService
import com.alberio.data.messagingstream.network.MessagingService
import com.alberio.data.messagingstream.network.MessagingStreamService
import com.alberio.data.messagingstream.network.UploadAttachmentService
import com.alberio.data.messagingstream.notifications.StreamNotificationHandlerBuilder
import com.alberio.data.messagingstream.tracking.StreamLeadTrackerImpl
import com.alberio.domain.messagingstream.StreamClientIntegration
import com.alberio.domain.messagingstream.StreamRepository
import com.alberio.domain.messagingstream.StreamTokenProviderFactory
import com.alberio.domain.messagingstream.tracking.StreamLeadTracker
import com.alberio.environment.Backend
import com.alberio.messaging.AlberioMessagingObjectLocator
import com.alberio.messaging.MessagingComponent
import com.alberio.messaging.provider.AdMessagingDataCache
import com.alberio.messaging.provider.MessagingAdsProvider
import com.alberio.messaging.tracking.AlberioMessagingEventTracker
import com.alberio.profile.ProfileRepository
import com.alberio.tracking.TrackingDispatcher
import com.fenlelia.messaging.core.common.ui.MessagingUiConfiguration
import io.getstream.android.push.firebase.FirebasePushDeviceGenerator
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.logger.ChatLogLevel
import io.getstream.chat.android.client.notifications.handler.NotificationConfig
import io.getstream.chat.android.client.notifications.handler.NotificationHandler
import io.getstream.chat.android.client.token.TokenProvider
import io.getstream.chat.android.offline.plugin.factory.StreamOfflinePluginFactory
import io.getstream.chat.android.state.plugin.config.StatePluginConfig
import io.getstream.chat.android.state.plugin.factory.StreamStatePluginFactory
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Each call to get() builds a new Module object, and none of its definitions is created until
 * something is first looked up.
 */
object MessagingModuleNew {
    fun get(): Module = module {

        // As a factory this yields a new plugin factory per lookup, but its only consumer is the
        // single ChatClient, so in practice it is built once.
        factory<StreamOfflinePluginFactory> {
            StreamOfflinePluginFactory(
                context = get()
            )
        }

        // Background sync and user presence are both switched on, and the application context
        // comes from Koin.
        factory<StreamStatePluginFactory> {
            StreamStatePluginFactory(
                config = StatePluginConfig(
                    backgroundSyncEnabled = true,
                    userPresence = true
                ),
                appContext = get()
            )
        }

        // The three services share one ApiMSServiceBuilder and differ only in the Backend target.
        // As singles, each is created once and reused by every consumer.
        single<MessagingStreamService> {
            get<ApiMSServiceBuilder>().getService(
                MessagingStreamService::class.java,
                Backend.MS_CONTACT
            )
        }

        single<CTAService> {
            get<ApiMSServiceBuilder>().getService(
                CTAService::class.java,
                Backend.MS_SHIPPING
            )
        }

        single<MessagingService> {
            get<ApiMSServiceBuilder>().getService(
                MessagingService::class.java,
                Backend.MESSAGING_MS_PROXY
            )
        }

        // The base URL must be passed through parametersOf, or resolution fails. Every lookup
        // creates a new service, even for a repeated URL.
        factory<UploadAttachmentService> { (baseUrl: String) ->
            get<ApiUploadAttachmentServiceBuilder>().getService(
                UploadAttachmentService::class.java,
                baseUrl
            )
        }

        // The factoryBuilder lambda captures this Koin scope, so the repository can ask for an
        // upload service for any base URL at call time. The bind makes lookups of StreamRepository
        // return this same instance.
        single<StreamRepositoryImpl> {
            StreamRepositoryImpl(
                messagingStreamService = get<MessagingStreamService>(),
                ctaService = get<CTAService>(),
                messagingService = get<MessagingService>(),
                sessionRepository = get<SessionRepository>(),
                uploadAttachmentService = { baseUrl ->
                    get<UploadAttachmentService> { parametersOf(baseUrl) }
                }
            )
        }.bind<StreamRepository>()

        // Consumers below depend on the StreamTokenProviderFactory interface, which the bind maps
        // to this single implementation.
        single<StreamTokenProviderFactoryImpl> {
            StreamTokenProviderFactoryImpl(
                sessionRepository = get<SessionRepository>(),
                messagingStreamService = get<MessagingStreamService>()
            )
        } bind StreamTokenProviderFactory::class

        // The token provider asks the factory for a provider of the current session's user on every
        // load, so a user who signs in after this single is built gets their own token. Pushes are
        // not ignored while the user is online, and the SDK is told not to request permission at
        // launch.
        single<NotificationConfig> {
            val tokenProviderFactory = get<StreamTokenProviderFactory>()
            val notificationConfig = NotificationConfig(
                ignorePushMessagesWhenUserOnline = false,
                pushDeviceGenerators = listOf(
                    FirebasePushDeviceGenerator(
                        providerName = "MAPushNotifications",
                        context = get()
                    )
                ),
                requestPermissionOnAppLaunch = { false },
                buildTokenProvider = object : TokenProvider {
                    override fun loadToken() = tokenProviderFactory.create().loadToken()
                }
            )
            notificationConfig
        }

        // Reads the same NotificationConfig singleton that the ChatClient uses, so both see one
        // device generator list and token provider.
        single<NotificationHandler> {
            StreamNotificationHandlerBuilder(
                context = get(),
                notificationConfig = get(),
                navigator = get()
            ).build()
        }

        // One ChatClient serves the whole app. Resolution throws if the "isProEnvironment" Boolean
        // is not defined elsewhere. Logging is set to ALL in both branches, and the plugins are
        // attached at build time.
        single<ChatClient> {
            ChatClient.Builder(
                // Stream API key depends on the environment
                apiKey = if (get<Boolean>(named("isProEnvironment"))) {
                    "YOUR_STREAM_API_KEY_PRO"
                } else {
                    "YOUR_STREAM_API_KEY_DEV"
                },
                appContext = get()
            )
                .notifications(
                    notificationConfig = get(),
                    notificationHandler = get()
                )
                .logLevel(logLevel = ChatLogLevel.ALL)
                .withPlugins(get<StreamOfflinePluginFactory>(), get<StreamStatePluginFactory>())
                .build()
        }

        // Shares the single ChatClient and token provider factory with the rest of the module, and
        // the bind exposes it as StreamClientIntegration.
        single<StreamClientIntegrationImpl> {
            StreamClientIntegrationImpl(
                chatClient = get<ChatClient>(),
                sessionRepository = get<SessionRepository>(),
                tokenProviderFactory = get<StreamTokenProviderFactory>(),
                profileRepository = get<ProfileRepository>()
            )
        } bind StreamClientIntegration::class

        single {
            MessagingComponent(
                streamClientIntegration = get(),
                sessionRepository = get(),
                messagingUiConfiguration = MessagingUiConfiguration(
                    objectLocator = AlberioMessagingObjectLocator(
                        context = get(),
                        environmentRepository = get(),
                        sessionRepository = get(),
                        adsProvider = MessagingAdsProvider(
                            get<ApiV3ServiceBuilder>().getService(MessagingAdsProvider.AdsApiRest::class.java, Backend.MONOLITH),
                            AdMessagingDataCache(),
                        ),
                    ),
                    trackers = setOf(AlberioMessagingEventTracker(trackingDispatcher = get())),
                ),
            )
        }

        // Each injection gets a new tracker, but all of them wrap the same single ChatClient.
        factory<StreamLeadTrackerImpl> {
            StreamLeadTrackerImpl(
                chatClient = get<ChatClient>(),
                trackingDispatcher = get<TrackingDispatcher>()
            )
        } bind StreamLeadTracker::class
    }
}

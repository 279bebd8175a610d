/*
 * Builds and hands out the messaging module's object graph: REST clients, wrappers around the DAOs
 * of MessagingDatabase, repositories, mappers and use cases, with each provider building its
 * dependencies by calling other providers. Nearly every provider is open, so a subclass can swap
 * one link, and it must implement the abstract hooks: host URLs, session provider, application
 * context, file directory, ads provider and elapsed-time display. Most shared objects go through
 * single, which caches instances in a lock-guarded map of weak references keyed by class or by an
 * explicit key, so an object is shared only while something still holds it. A few objects are held
 * strongly in fields instead. closeSession, reached through the CloseSession interface, empties
 * the pools and caches and drops the weak map and the RTM locator, so later provider calls rebuild
 * them.
 */
package com.fenlelia.messaging.core.common

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Build

import androidx.preference.PreferenceManager

import com.fenlelia.messaging.core.attachment.data.ContentTypeProvider
import com.fenlelia.messaging.core.attachment.data.CredentialsRepository
import com.fenlelia.messaging.core.attachment.data.MessagingContentTypeProvider
import com.fenlelia.messaging.core.attachment.data.credentials.ApiClientCredentialsDataSource
import com.fenlelia.messaging.core.attachment.data.credentials.CredentialsApiRest
import com.fenlelia.messaging.core.attachment.data.download.DownloadFileApiRest
import com.fenlelia.messaging.core.attachment.data.download.FileManager
import com.fenlelia.messaging.core.attachment.data.download.SimpleFileManager
import com.fenlelia.messaging.core.autoreply.data.datasource.AutoReplyApiClient
import com.fenlelia.messaging.core.autoreply.data.datasource.AutoReplyApiRest
import com.fenlelia.messaging.core.block.data.BlockRepository
import com.fenlelia.messaging.core.block.data.datasource.BlockApiClient
import com.fenlelia.messaging.core.block.data.datasource.BlockingApiRest
import com.fenlelia.messaging.core.block.data.usecase.BlockUserUseCase
import com.fenlelia.messaging.core.block.data.usecase.IsBlockedUseCase
import com.fenlelia.messaging.core.common.data.AdProvider
import com.fenlelia.messaging.core.common.data.PermissionResolver
import com.fenlelia.messaging.core.common.data.RtmObjectLocator
import com.fenlelia.messaging.core.common.data.action.ComposingStatusDatasource
import com.fenlelia.messaging.core.common.data.action.ConfigureRealTime
import com.fenlelia.messaging.core.common.data.action.GetTimestampFromUUID
import com.fenlelia.messaging.core.common.data.action.SplitParameters
import com.fenlelia.messaging.core.common.data.base.api.RestBuilder
import com.fenlelia.messaging.core.common.data.base.session.SessionProvider
import com.fenlelia.messaging.core.common.data.base.time.SystemTimeProvider
import com.fenlelia.messaging.core.common.data.base.time.TimeProvider
import com.fenlelia.messaging.core.common.data.database.MessagingDatabase
import com.fenlelia.messaging.core.common.data.database.dao.user.GetUserDAO
import com.fenlelia.messaging.core.common.data.database.dao.user.UpdateUserDAO
import com.fenlelia.messaging.core.common.data.model.ConfigurationMapper
import com.fenlelia.messaging.core.common.data.model.IntegrationMapper
import com.fenlelia.messaging.core.common.data.repositories.source.FetchAds
import com.fenlelia.messaging.core.common.data.repositories.source.MessagingRestBuilder
import com.fenlelia.messaging.core.common.data.repositories.source.configuration.ConfigurationApiClient
import com.fenlelia.messaging.core.common.data.repositories.source.configuration.ConfigurationApiRest
import com.fenlelia.messaging.core.common.data.repositories.source.configuration.ConfigurationDataSource
import com.fenlelia.messaging.core.common.data.repositories.source.configuration.MemCacheConfigurationDataSource
import com.fenlelia.messaging.core.common.data.repositories.source.headers.McVersionHeader
import com.fenlelia.messaging.core.common.data.repositories.source.headers.VersionHeader
import com.fenlelia.messaging.core.common.data.repositories.source.interceptor.MessagingRequestInterceptor
import com.fenlelia.messaging.core.common.data.repositories.source.rtm.RtmMessageBus
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.usecase.CloseSession
import com.fenlelia.messaging.core.common.data.usecase.ConnectToRtm
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.common.data.usecase.InitializeMessaging
import com.fenlelia.messaging.core.common.data.usecase.Logout
import com.fenlelia.messaging.core.common.data.usecase.RemoteInitialize
import com.fenlelia.messaging.core.common.data.usecase.RemoteLogout
import com.fenlelia.messaging.core.common.data.utils.ConnectivityTracker
import com.fenlelia.messaging.core.common.data.utils.ConnectivityTrackerImpl
import com.fenlelia.messaging.core.common.data.utils.ItemIdExtractor
import com.fenlelia.messaging.core.common.data.utils.ItemIdFromConversationRequest
import com.fenlelia.messaging.core.common.data.utils.ItemInformationExtractor
import com.fenlelia.messaging.core.common.data.utils.ItemTypeIdExtractor
import com.fenlelia.messaging.core.common.data.utils.MessagingElapsedTimeDisplay
import com.fenlelia.messaging.core.common.data.utils.SubscriptionPool
import com.fenlelia.messaging.core.common.ui.errors.MessagingErrorListener
import com.fenlelia.messaging.core.common.utils.MessagingPermissionResolver
import com.fenlelia.messaging.core.common.utils.MessagingUriProvider
import com.fenlelia.messaging.core.common.utils.UriProvider
import com.fenlelia.messaging.core.confirmshare.data.ConfirmShareMessageDatasource
import com.fenlelia.messaging.core.confirmshare.data.IsConfirmShareMessageEnabledUseCase
import com.fenlelia.messaging.core.confirmshare.data.OnConfirmShareMessageClosedUseCase
import com.fenlelia.messaging.core.confirmshare.data.OnConfirmShareMessageShownUseCase
import com.fenlelia.messaging.core.confirmshare.data.ShouldShowConfirmShareMessageUseCase
import com.fenlelia.messaging.core.conversation.data.MessagingAgent
import com.fenlelia.messaging.core.conversation.data.MessagingAgentConfiguration
import com.fenlelia.messaging.core.conversation.data.datasource.conversationalert.ConversationAlertApiClient
import com.fenlelia.messaging.core.conversation.data.datasource.conversationalert.ConversationAlertApiRest
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.DeleteAllConversationsDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.DeleteConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.GetConversationAndPartnerListDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.GetConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.GetConversationListDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.InsertConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.UpdateConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.UpdateRtmConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.DeleteAllMessagesDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.DeleteMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.GetMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.GetMessagesListDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.InsertMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.MessagingMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.UpdateMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.DeleteAllPartnersDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.GetPartnerDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.InsertPartnerDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.UpdatePartnerDAO
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.ConversationAlertActionsApiMapper
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.ConversationAlertApiMapper
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.ConversationMessagesApiMapper
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.CreateConversationApiMapper
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.MessageApiMapper
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.MessageTemplateTypeApiMapper
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.MessageTypeApiMapper
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.MessageTypeMapper
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.MessagesListApiMapper
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.TrustSignalsMapper
import com.fenlelia.messaging.core.conversation.data.datasource.message.DatabaseDataSource
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessageApiRest
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessagesApiClient
import com.fenlelia.messaging.core.conversation.data.datasource.messagetemplate.MessageTemplateApiClient
import com.fenlelia.messaging.core.conversation.data.datasource.messagetemplate.MessageTemplateApiRest
import com.fenlelia.messaging.core.conversation.data.datasource.repository.ConversationAlertRepository
import com.fenlelia.messaging.core.conversation.data.datasource.repository.ConversationRepository
import com.fenlelia.messaging.core.conversation.data.datasource.repository.ExperimentsRepository
import com.fenlelia.messaging.core.conversation.data.datasource.repository.HoustonExperimentsRepository
import com.fenlelia.messaging.core.conversation.data.datasource.repository.MessageTemplateRepository
import com.fenlelia.messaging.core.conversation.data.datasource.repository.MessagesRepository
import com.fenlelia.messaging.core.conversation.data.datasource.repository.PartnerRepository
import com.fenlelia.messaging.core.conversation.data.datasource.repository.TrustSignalsRepository
import com.fenlelia.messaging.core.conversation.data.datasource.trustsignals.TrustSignalsApiClient
import com.fenlelia.messaging.core.conversation.data.datasource.trustsignals.TrustSignalsApiRest
import com.fenlelia.messaging.core.conversation.data.datasource.unreadcounter.UnreadCounterApiClient
import com.fenlelia.messaging.core.conversation.data.datasource.unreadcounter.UnreadCounterApiRest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationRequestMapper
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationExtractor
import com.fenlelia.messaging.core.conversation.data.usecase.CountUnreadMessagesUseCase
import com.fenlelia.messaging.core.conversation.data.usecase.GenerateMessage
import com.fenlelia.messaging.core.conversation.data.usecase.GenerateNewMessageTimestampId
import com.fenlelia.messaging.core.conversation.data.usecase.GetItem
import com.fenlelia.messaging.core.conversation.data.usecase.GetItemInfo
import com.fenlelia.messaging.core.conversation.data.usecase.LoadConversationFromDatabase
import com.fenlelia.messaging.core.conversation.data.usecase.SendIsTypingUseCase
import com.fenlelia.messaging.core.conversation.data.usecase.UpdateMessageTimelineAndGroup
import com.fenlelia.messaging.core.inbox.data.InboxRepository
import com.fenlelia.messaging.core.inbox.data.datasource.InboxApiClient
import com.fenlelia.messaging.core.inbox.data.datasource.InboxApiRest
import com.fenlelia.messaging.core.inbox.data.datasource.InboxParametersMapper
import com.fenlelia.messaging.core.inbox.data.usecase.DeleteBulkConversationsUseCase
import com.fenlelia.messaging.core.inbox.data.usecase.DeleteConversationUseCase
import com.fenlelia.messaging.core.inbox.data.usecase.SyncDeletedConversationsUseCase
import com.fenlelia.messaging.core.integration.data.IntegrationContextApiMapper
import com.fenlelia.messaging.core.integration.data.datasource.IntegrationAuthApiClient
import com.fenlelia.messaging.core.integration.data.datasource.IntegrationAuthApiRest
import com.fenlelia.messaging.core.integration.data.datasource.IntegrationAuthDataSource
import com.fenlelia.messaging.core.integration.data.datasource.IntegrationAuthRepository
import com.fenlelia.messaging.core.integration.data.usecase.GetIntegrationFlowUrl
import com.fenlelia.messaging.core.integration.data.usecase.UpdateIntegrationProviderList
import com.fenlelia.messaging.core.location.data.LocationAddressDTOMapper
import com.fenlelia.messaging.core.location.data.datasource.LocationApiRest
import com.fenlelia.messaging.core.location.data.usecase.LocationAddressMapper
import com.fenlelia.messaging.core.replybar.data.datasource.HighlightDataSource
import com.fenlelia.messaging.core.replybar.data.datasource.HighlightRepository
import com.fenlelia.messaging.core.replybar.data.datasource.SharedPreferencesHighlightDataSource
import com.fenlelia.messaging.core.rtm.usecase.RegisterToRtmEvents
import com.fenlelia.messaging.experiments.ExperimentsConfiguration
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient

import java.io.File
import java.lang.ref.WeakReference
import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import kotlin.coroutines.CoroutineContext

import timber.log.Timber

/**
 * The constructor context is used only to derive defaultAuthority and the default database; every
 * later lookup gets its context from provideApplicationContext. The database default calls
 * MessagingDatabase.build once per locator, so each locator built without an explicit database
 * builds its own.
 */
@Suppress("TooManyFunctions", "LargeClass")
abstract class MessagingObjectLocator(
    context: Context,
    private val messagingAgentConfiguration: MessagingAgentConfiguration,
    private val database: MessagingDatabase = MessagingDatabase.build(context.applicationContext)
) : CloseSession {

    private val timeProvider: TimeProvider = SystemTimeProvider()

    /**
     * One pool for the whole locator lifetime, returned by provideSubscriptionPool; closeSession
     * empties it but never replaces it, so holders of the reference see the cleared state.
     */
    private val subscriptionPool = SubscriptionPool<Boolean>()

    /**
     * Created on first use and kept for the locator's lifetime; closeSession clears its contents
     * instead of dropping the object, so provideMemCacheConfigurationDataSource keeps returning
     * this same instance.
     */
    private val memCacheConfigurationDataSource: ConfigurationDataSource by lazy {
        MemCacheConfigurationDataSource()
    }

    /**
     * Lazy, so its values are read only when a provider first needs them, such as isDebugMode for
     * logging or the auth header names for the request interceptor.
     */
    private val messagingConfiguration: MessagingConfiguration by lazy {
        MessagingConfiguration()
    }
    /**
     * Example: package com.example.app yields com.example.app.imagesprovider, which
     * provideAuthority returns unless a subclass overrides it.
     */
    private val defaultAuthority = "${context.packageName}.imagesprovider"

    /**
     * One bus for the locator's lifetime; RegisterToRtmEvents receives it through
     * provideRtmMessageBus, and closeSession leaves it in place.
     */
    private val rtmMessageBus = RtmMessageBus()
    /**
     * Lazy, so the open provideTrackerCoroutineDispatcher is first called on first use, not during
     * this constructor before a subclass is set up; the context joins the logging exception
     * handler with that dispatcher, IO by default.
     */
    private val trackerManager: TrackerManager by lazy {
        TrackerManager(provideCoroutineExceptionHandler() + provideTrackerCoroutineDispatcher())
    }
    /**
     * Strongly held caches, separate from the weak single map. closeSession sets rtmObjectLocator
     * back to null. The other three fields are never reset, so their providers return the same
     * instances across sessions.
     */
    private var rtmObjectLocator: RtmObjectLocator? = null
    private var registerToRtmEvents: RegisterToRtmEvents? = null
    private var experimentsRepository: ExperimentsRepository? = null
    private var countUnreadMessagesUseCase: CountUnreadMessagesUseCase? = null

    /**
     * Cached under the ConfigurationApiClient class key; provideConfigurationApiClient itself
     * builds a fresh client on every call, so only callers on this path share one.
     */
    open fun provideApiConfigurationDataSource(): ConfigurationDataSource =
        single<ConfigurationApiClient> { provideConfigurationApiClient() }

    /**
     * The result goes to McVersionHeader through provideVersionHeader, and from there to the
     * request interceptor; "undefined" is returned both when the package lookup throws and when
     * versionName is null.
     */
    open fun provideAppVersion(): String {
        try {
            // Flags 0 asks PackageManager for the basic package info only, which is enough to read
            // versionName.
            val packageInfo = provideApplicationContext().packageManager.getPackageInfo(provideApplicationContext().packageName, 0)
            // A null versionName skips the early return and falls through to the "undefined"
            // default.
            packageInfo?.versionName?.let { return it }
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.tag("MESSAGING_TAG").e(e, "provideAppVersion () NameNotFoundException")
        }
        return "undefined"
    }

    open fun provideApplicationName(): String {
        // A labelRes of 0 means the label was set as a literal rather than a string resource, so
        // nonLocalizedLabel is used; otherwise the resource is resolved through the context in the
        // current locale.
        val applicationInfo: ApplicationInfo = provideApplicationContext().applicationInfo
        val stringId: Int = applicationInfo.labelRes
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else provideApplicationContext().getString(stringId)
    }

    /**
     * Builds a new handler on each call. It only logs the uncaught coroutine failure under
     * MESSAGING_TAG, so contexts built with it, such as provideIoContext and provideMainContext,
     * log failures and do not rethrow them.
     */
    private fun provideCoroutineExceptionHandler(): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> Timber.tag("MESSAGING_TAG").e(throwable) }

    open fun provideAuthority() = defaultAuthority

    /**
     * API clients and their REST interfaces both go through single, and every interface is built
     * by the shared full-log RestBuilder, so one instance of each is shared while any holder keeps
     * it alive.
     */
    open fun provideAutoReplyApiClient(): AutoReplyApiClient = single { AutoReplyApiClient(provideAutoReplyApiRest()) }

    open fun provideAutoReplyApiRest(): AutoReplyApiRest =
        single { provideMessagingRestBuilder().build(AutoReplyApiRest::class.java) }

    open fun provideBlockApiClient(): BlockApiClient = single { BlockApiClient(provideBlockApiRest()) }

    open fun provideBlockApiRest(): BlockingApiRest =
        single { provideMessagingRestBuilder().build(BlockingApiRest::class.java) }

    /**
     * The repository and its API client are both cached, so BlockUserUseCase and IsBlockedUseCase
     * share them while either is referenced.
     */
    open fun provideBlockRepository(): BlockRepository =
        single { BlockRepository(provideDatabaseDataSource(), provideBlockApiClient()) }

    open fun provideBlockUserUseCase(): BlockUserUseCase = single {
        BlockUserUseCase(
            provideBlockRepository(),
            provideGetUserIdUseCase(),
            provideTrackerManager()
        )
    }

    /**
     * Not cached: each call builds a new REST interface and a new ConfigurationMapper.
     */
    open fun provideConfigurationApiClient(): ConfigurationApiClient {
        return ConfigurationApiClient(
            provideMessagingRestBuilder().build(ConfigurationApiRest::class.java),
            provideConfigurationMapper()
        )
    }

    /**
     * New mapper per call, built with its own IntegrationMapper and a new SystemTimeProvider from
     * provideTimeProvider.
     */
    open fun provideConfigurationMapper() = ConfigurationMapper(provideIntegrationMapper(), provideTimeProvider())

    open fun provideConfigureRealTime() = single { ConfigureRealTime() }

    /**
     * Empty by default; a subclass supplies the category ids that
     * ShouldShowConfirmShareMessageUseCase receives.
     */
    open fun provideConfirmShareMessageCategoryIds(): List<String> = emptyList()

    /**
     * A new datasource per call, but every instance is backed by the same default
     * SharedPreferences, so whatever it stores persists across instances and sessions.
     */
    open fun provideConfirmShareMessageDatasource() = ConfirmShareMessageDatasource(provideSharedPreferences())

    /**
     * Reads rtmObjectLocator().rtmAgent when the instance is built. closeSession both nulls that
     * locator and empties the single map, so the first call after a session close wraps the new
     * locator's agent.
     */
    open fun provideConnectToRtm(): ConnectToRtm = single { ConnectToRtm(rtmObjectLocator().rtmAgent) }

    /**
     * The type argument names the implementation, so the cache key is ConnectivityTrackerImpl's
     * class, not the ConnectivityTracker interface.
     */
    open fun provideConnectivityTracker(): ConnectivityTracker =
        single<ConnectivityTrackerImpl> { ConnectivityTrackerImpl(provideApplicationContext()) }

    @Suppress("FunctionOnlyReturningConstant")
    open fun provideContentTypeProvider(): ContentTypeProvider = MessagingContentTypeProvider()

    open fun provideConversationAlertActionsApiMapper() = ConversationAlertActionsApiMapper()

    open fun provideConversationAlertApiClient(): ConversationAlertApiClient =
        single { ConversationAlertApiClient(provideConversationAlertApiRest()) }

    open fun provideConversationAlertApiMapper() = ConversationAlertApiMapper()

    open fun provideConversationAlertApiRest(): ConversationAlertApiRest =
        single { provideMessagingRestBuilder().build(ConversationAlertApiRest::class.java) }

    open fun provideConversationAlertRepository(): ConversationAlertRepository =
        single { ConversationAlertRepository(provideDatabaseDataSource(), provideConversationAlertApiClient()) }

    /**
     * This cached ConversationExtractor is shared by GenerateMessage and UpdateConversationDAO,
     * which both obtain it through this provider.
     */
    open fun provideConversationAndPartnerGenerator() = single {
        ConversationExtractor(
            provideGetConversationDAO(),
            provideInsertPartnerDAO(),
            provideInsertConversationDAO(),
            provideGetPartnerDAO(),
            provideUpdatePartnerDAO(),
            provideUpdateUserDAO(),
            provideGetUserDAO()
        )
    }

    open fun provideConversationMessagesApiMapper() =
        ConversationMessagesApiMapper(provideMessageListApiMapper(), provideSplitParameters())

    open fun provideConversationRepository() =
        single { ConversationRepository(provideDatabaseDataSource()) }

    /**
     * Held in a plain field rather than in single, so it is neither reclaimed by the garbage
     * collector nor dropped by closeSession; closeSession calls clear() on it, and the same object
     * is returned in the next session.
     */
    open fun provideCountUnreadMessagesUseCase() = countUnreadMessagesUseCase
        ?: CountUnreadMessagesUseCase(
            provideGetUserIdUseCase(),
            provideUnreadCounterApiClient(),
            provideIoContext(),
            provideTimeProvider()
        ).also { countUnreadMessagesUseCase = it }

    open fun provideCounterApiRest(): UnreadCounterApiRest =
        single { provideMessagingRestBuilder().build(UnreadCounterApiRest::class.java) }

    open fun provideCreateConversationApiMapper(): CreateConversationApiMapper =
        single { CreateConversationApiMapper(provideMessageListApiMapper()) }

    open fun provideCreateConversationRequestMapper() = CreateConversationRequestMapper(provideMessageTypeMapper())

    /**
     * The credentials REST interface is built inline instead of through its own provider, so only
     * the repository is cached.
     */
    open fun provideCredentialsRepository(): CredentialsRepository =
        single {
            CredentialsRepository(
                ApiClientCredentialsDataSource(
                    provideMessagingRestBuilder()
                        .build(CredentialsApiRest::class.java)
                )
            )
        }

    /**
     * Gathers all DAO wrappers into one source. The CoroutineScope is created once per cached
     * instance and runs on the IO dispatcher with the logging handler. If the weak entry is
     * reclaimed, the rebuilt DatabaseDataSource gets a new scope.
     */
    open fun provideDatabaseDataSource(): DatabaseDataSource =
        single {
            DatabaseDataSource(
                provideGetConversationDAO(),
                provideGetMessagesListDAO(),
                provideGetConversationsListDAO(),
                provideGetConversationAndPartnerListDAO(),
                provideUpdateConversationDAO(),
                provideInsertMessageDAO(),
                provideUpdateMessageDAO(),
                provideDeleteAllMessagesDAO(),
                provideUpdatePartnerDAO(),
                provideDeleteMessageDAO(),
                provideDeleteAllConversationsDAO(),
                provideDeleteAllPartnersDAO(),
                provideDeleteConversationDAO(),
                provideUpdateMessageTimelineAndGroup(),
                CoroutineScope(
                    provideIoContext()
                        + provideCoroutineExceptionHandler()
                )
            )
        }

    /**
     * Each DAO wrapper takes raw DAOs straight from the database field; wrappers that touch two
     * tables, such as message and conversation, receive both.
     */
    open fun provideDeleteAllConversationsDAO() =
        single { DeleteAllConversationsDAO(database.conversationDAO) }

    open fun provideDeleteAllMessagesDAO() =
        single { DeleteAllMessagesDAO(database.messageDAO) }

    open fun provideDeleteAllPartnersDAO() =
        single { DeleteAllPartnersDAO(database.partnerDAO) }

    open fun provideDeleteBulkConversationsUseCase(): DeleteBulkConversationsUseCase =
        single {
            DeleteBulkConversationsUseCase(
                provideInboxRepository(),
                provideGetUserIdUseCase(),
                provideTrackerManager()
            )
        }

    open fun provideDeleteConversationDAO() =
        single { DeleteConversationDAO(database.messageDAO, database.conversationDAO) }

    open fun provideDeleteConversationUseCase(): DeleteConversationUseCase =
        single {
            DeleteConversationUseCase(
                provideInboxRepository(),
                provideGetUserIdUseCase(),
                provideTrackerManager()
            )
        }

    open fun provideDeleteMessageDAO() =
        single { DeleteMessageDAO(database.messageDAO) }

    /**
     * Example: manufacturer "samsung" with model "SM-G991B" gives "samsung SM-G991B", then
     * "Samsung SM-G991B"; manufacturer "motorola" with model "motorola edge" keeps the model alone
     * and yields "Motorola edge".
     */
    open fun provideDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // startsWith is case-sensitive, so a model that repeats the manufacturer in different case
        // still gets the manufacturer prefixed.
        val deviceName = if (model.startsWith(manufacturer)) {
            model
        } else {
            "$manufacturer $model"
        }
        // Only the first character is changed, and only when it is lowercase; the rest of the
        // string is left as is.
        return deviceName.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
    }

    /**
     * fullLog = false selects the second cached builder, keyed by the pair of RestBuilder and
     * false, so in debug mode this client uses basicLog instead of fullLog.
     */
    open fun provideDownloadFileApiRest(): DownloadFileApiRest =
        single {
            provideMessagingRestBuilder(fullLog = false).build(
                DownloadFileApiRest::class.java
            )
        }

    /**
     * A new listener per call; onError only logs the throwable under MESSAGING_TAG.
     */
    open fun provideErrorListener(): MessagingErrorListener =
        object : MessagingErrorListener { override fun onError(error: Throwable) = Timber.tag("MESSAGING_TAG").e(error) }

    /**
     * Null by default; HoustonExperimentsRepository receives whatever a subclass returns here.
     */
    open fun provideExperimentsConfiguration(): ExperimentsConfiguration? = null

    /**
     * Cached in a strong field on first call and never reset, so the first repository built is
     * returned for the locator's whole lifetime.
     */
    open fun provideExperimentsRepository(): ExperimentsRepository = experimentsRepository
        ?: HoustonExperimentsRepository(provideApplicationContext(), provideExperimentsConfiguration())
            .also { experimentsRepository = it }

    /**
     * Called by both provideFetchAds and provideItemInfoInterface each time their cached instance
     * is built, so a subclass may be asked for several provider objects.
     */
    abstract fun createAdsProvider(): AdProvider<*>

    open fun provideFetchAds(): FetchAds =
        single { FetchAds(createAdsProvider(), provideItemInformationExtractor(), provideIoContext()) }

    open fun provideFileCameraExtension() = ".jpg"

    /**
     * Cached under the SimpleFileManager class; it receives the subclass directory, the content
     * type provider and the MC_ prefix from provideFilePrefix.
     */
    open fun provideFileManager(): FileManager =
        single<SimpleFileManager> { SimpleFileManager(provideDirectory(), provideContentTypeProvider(), provideFilePrefix()) }

    open fun provideFilePrefix() = "MC_"

    /**
     * Not cached: a new GenerateMessage per call, though its DAOs and ConversationExtractor come
     * from the single cache.
     */
    open fun provideGenerateMessage() = GenerateMessage(
        provideContentTypeProvider(),
        provideInsertMessageDAO(),
        provideConversationAndPartnerGenerator(),
        provideGenerateNewMessageTimestampId()
    )

    open fun provideGenerateNewMessageTimestampId() = GenerateNewMessageTimestampId(provideGetMessageDAO())

    /**
     * A new Geocoder per call, bound to the application context.
     */
    @Suppress("DEPRECATION")
    open fun provideGeoCoder() = Geocoder(provideApplicationContext())

    open fun provideGeocodeApiKey(): String? = null

    open fun provideGetConversationAndPartnerListDAO() =
        single { GetConversationAndPartnerListDAO(database.conversationDAO) }

    open fun provideGetConversationDAO() =
        single { GetConversationDAO(database.conversationDAO) }

    open fun provideGetConversationsListDAO() =
        single { GetConversationListDAO(database.conversationDAO) }

    open fun provideGetIntegrationFlow(): GetIntegrationFlowUrl =
        single { GetIntegrationFlowUrl(provideIntegrationAuthRepository(), provideGetUserIdUseCase()) }

    open fun provideGetMessageDAO() =
        single { GetMessageDAO(database.messageDAO) }

    open fun provideGetMessagesListDAO() =
        single { GetMessagesListDAO(database.messageDAO) }

    open fun provideGetPartnerDAO() =
        single { GetPartnerDAO(database.partnerDAO) }

    /**
     * The lambda parses the string with UUID.fromString, which throws IllegalArgumentException for
     * malformed input; reading a timestamp from the parsed UUID is left to GetTimestampFromUUID.
     */
    open fun provideGetTimestampFromUUID() = GetTimestampFromUUID { value -> UUID.fromString(value) }

    open fun provideGetUserDAO() =
        single { GetUserDAO(database.userDAO) }

    /**
     * Not open, so every use case shares this session-backed id lookup; to change how the id is
     * found, override provideSessionProvider instead.
     */
    fun provideGetUserIdUseCase(): GetUserIdUseCase =
        single { GetUserIdUseCase(provideSessionProvider()) }

    open fun provideHighlightRepository(): HighlightRepository =
        single { HighlightRepository(provideSharedPreferencesHighlightDataSource()) }

    /**
     * Combines DAO lookups, the inbox REST interface, request and response mappers, and FetchAds;
     * all but the mappers come from cached providers.
     */
    open fun provideInboxApiClient(): InboxApiClient =
        single {
            InboxApiClient(
                provideGetUserDAO(),
                provideGetPartnerDAO(),
                provideInboxApiRest(),
                provideGetConversationsListDAO(),
                provideInboxParametersMapper(),
                provideCreateConversationRequestMapper(),
                provideCreateConversationApiMapper(),
                provideFetchAds()
            )
        }

    open fun provideInboxApiRest(): InboxApiRest =
        single { provideMessagingRestBuilder().build(InboxApiRest::class.java) }

    open fun provideInboxParametersMapper() = InboxParametersMapper()

    open fun provideInboxRepository(): InboxRepository =
        single {
            InboxRepository(
                provideInboxApiClient(),
                provideDatabaseDataSource()
            )
        }

    /**
     * The experiments repository is passed as a lambda, so it is created only when
     * RemoteInitialize invokes it, not when this provider runs; a new RemoteInitialize is built on
     * every call.
     */
    open fun provideInitializeMessaging(): InitializeMessaging =
        RemoteInitialize(provideConnectToRtm()) { provideExperimentsRepository() }

    open fun provideInsertConversationDAO() =
        single { InsertConversationDAO(database.conversationDAO) }

    open fun provideInsertMessageDAO() =
        single { InsertMessageDAO(database.messageDAO, database.conversationDAO) }

    open fun provideInsertPartnerDAO() =
        single { InsertPartnerDAO(database.partnerDAO) }

    open fun provideIntegrationAuthApiRest(): IntegrationAuthApiRest =
        single {
            provideMessagingRestBuilder()
                .build(IntegrationAuthApiRest::class.java)
        }

    open fun provideIntegrationAuthDataClient(): IntegrationAuthDataSource =
        single<IntegrationAuthApiClient> { IntegrationAuthApiClient(provideIntegrationAuthApiRest()) }

    open fun provideIntegrationAuthRepository(): IntegrationAuthRepository =
        single { IntegrationAuthRepository(provideIntegrationAuthDataClient()) }

    open fun provideIntegrationContextApiMapper() = IntegrationContextApiMapper()

    /**
     * Abstract: each subclass must supply how the integration provider list is updated.
     */
    abstract fun provideIntegrationProviderListGenerator(): UpdateIntegrationProviderList

    open fun provideIntegrationMapper() = IntegrationMapper()

    /**
     * Not open: override provideIoDispatcher to change the dispatcher; the logging exception
     * handler is added in every case.
     */
    fun provideIoContext(): CoroutineContext = provideIoDispatcher() + provideCoroutineExceptionHandler()

    open fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * This flag decides which item extractor the providers below build.
     */
    open fun provideIsActiveItemTypeIdAdInfo() = provideMessagingAgentConfiguration().activeItemTypeIdAdInfo

    /**
     * Shares the cached BlockRepository with BlockUserUseCase.
     */
    open fun provideIsBlockedUseCase(): IsBlockedUseCase =
        single { IsBlockedUseCase(provideBlockRepository(), provideGetUserIdUseCase()) }

    /**
     * A new use case per call, given the cached experiments repository and the
     * activeConfirmShareMessage flag as read at call time.
     */
    open fun provideIsConfirmShareMessageEnabledUseCase() = IsConfirmShareMessageEnabledUseCase(
        provideGetUserIdUseCase(),
        provideExperimentsRepository(),
        provideMessagingAgentConfiguration().activeConfirmShareMessage
    )

    /**
     * The extractor is chosen once, when the cached instance is built; a later change to
     * activeItemTypeIdAdInfo is not seen while this instance stays reachable. The key is the
     * ItemIdFromConversationRequest interface class.
     */
    open fun provideItemIdFromConversationRequest(): ItemIdFromConversationRequest = single<ItemIdFromConversationRequest> {
        if (provideIsActiveItemTypeIdAdInfo()) {
            ItemTypeIdExtractor()
        } else {
            ItemIdExtractor()
        }
    }

    /**
     * Cached under the GetItem class key and returned as the GetItemInfo interface; it needs an
     * ads provider, the conversation updater and the cached item id extractor.
     */
    open fun provideItemInfoInterface(): GetItemInfo = single<GetItem> {
        GetItem(
            createAdsProvider(),
            provideUpdateConversationDAO(),
            provideItemIdFromConversationRequest()
        )
    }

    /**
     * Abstract: supplies the session that GetUserIdUseCase and the request interceptor read.
     */
    abstract fun provideSessionProvider(): SessionProvider

    /**
     * Unlike provideItemIdFromConversationRequest, not cached: each call reads the flag again and
     * builds a new extractor. Example: activeItemTypeIdAdInfo true yields ItemTypeIdExtractor,
     * false yields ItemIdExtractor.
     */
    open fun provideItemInformationExtractor(): ItemInformationExtractor =
        if (provideIsActiveItemTypeIdAdInfo()) {
            ItemTypeIdExtractor()
        } else {
            ItemIdExtractor()
        }

    open fun provideLoadConversationFromDatabase() =
        LoadConversationFromDatabase(provideConversationRepository())

    open fun provideLocationAddressMapper() = LocationAddressMapper

    open fun provideLocationApiRest() =
        single { provideLocationRestBuilder().build(LocationApiRest::class.java) }

    open fun provideLocationApiResultItem() = LocationAddressDTOMapper

    abstract fun provideLocationHostUrl(): String

    /**
     * Built anew on each call and cached only indirectly through provideLocationApiRest. Its
     * provideOkHttpClient override returns null, and full logging is switched on only in debug
     * mode; otherwise no logging method is called here.
     */
    open fun provideLocationRestBuilder(): RestBuilder =
        object : RestBuilder(provideLocationHostUrl()) { override fun provideOkHttpClient(): okhttp3.OkHttpClient? = null }
            .apply {
                if (provideMessagingConfiguration().isDebugMode) fullLog()
            }

    /**
     * Passes this locator as the CloseSession, so the logout flow can reach closeSession; a new
     * RemoteLogout is built on every call.
     */
    open fun provideLogoutUseCase(): Logout =
        RemoteLogout(
            provideConnectToRtm(),
            this,
            provideMessagingAgent(),
            provideFileManager(),
            provideDatabaseDataSource(),
            provideRegisterToRtmEvents()
        )

    /**
     * Not open: override provideMainDispatcher to change the dispatcher; the logging exception
     * handler is always added.
     */
    fun provideMainContext(): CoroutineContext = provideMainDispatcher() + provideCoroutineExceptionHandler()

    /**
     * Main.immediate runs a dispatched block at once when the caller is already on the main
     * thread, instead of posting it.
     */
    open fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate

    /**
     * Abstract: base URL for every messaging REST client built through
     * provideMessagingRestBuilder.
     */
    abstract fun provideHostUrl(): String

    open fun provideMemCacheConfigurationDataSource(): ConfigurationDataSource = memCacheConfigurationDataSource

    open fun provideMessageApiMapper() = MessageApiMapper(provideMessageTypeApiMapper(), provideGetTimestampFromUUID())

    /**
     * Returns the raw message DAO, skipping the wrapper classes the other DAO providers build.
     */
    open fun provideMessageDao(): MessagingMessageDAO = database.messageDAO

    /**
     * Not cached: each call builds a new list mapper with the cached message DAO wrapper.
     */
    open fun provideMessageListApiMapper() =
        MessagesListApiMapper(provideGetMessageDAO(), provideGetTimestampFromUUID(), provideMessageTypeApiMapper())

    open fun provideMessageTemplateApiClient(): MessageTemplateApiClient =
        single {
            MessageTemplateApiClient(
                provideMessageTemplateApiRest(),
                provideMessageTemplateTypeApiMapper()
            )
        }

    open fun provideMessageTemplateApiRest(): MessageTemplateApiRest =
        single { provideMessagingRestBuilder().build(MessageTemplateApiRest::class.java) }

    open fun provideMessageTemplateRepository(): MessageTemplateRepository =
        single {
            MessageTemplateRepository(
                provideDatabaseDataSource(),
                provideMessageTemplateApiClient()
            )
        }

    open fun provideMessageTemplateTypeApiMapper() = MessageTemplateTypeApiMapper()

    open fun provideMessageTypeApiMapper() = MessageTypeApiMapper(provideContentTypeProvider())

    open fun provideMessageTypeMapper() = MessageTypeMapper()

    open fun provideMessagesApiClient(): MessagesApiClient =
        single {
            MessagesApiClient(
                provideMessagingApiRest(),
                provideConversationMessagesApiMapper(),
                provideMessageApiMapper(),
                provideUpdateMessageDAO(),
                provideFetchAds(),
                provideMessageTypeMapper()
            )
        }

    open fun provideMessagesRepository(): MessagesRepository =
        single {
            MessagesRepository(
                provideDatabaseDataSource(),
                provideMessagesApiClient()
            )
        }

    /**
     * Cached agent that reads conversations and messages through the cached inbox and messages
     * repositories.
     */
    open fun provideMessagingAgent(): MessagingAgent = single {
        MessagingAgent(
            provideGetConversationDAO(),
            provideInboxRepository(),
            provideMessagesRepository(),
            provideGetUserIdUseCase(),
            provideGetMessageDAO()
        )
    }

    open fun provideMessagingAgentConfiguration(): MessagingAgentConfiguration = messagingAgentConfiguration

    open fun provideMessagingApiRest(): MessageApiRest =
        single { provideMessagingRestBuilder().build(MessageApiRest::class.java) }

    open fun provideMessagingConfiguration(): MessagingConfiguration = messagingConfiguration

    open fun provideMessagingDatabase() = database

    /**
     * Caches one builder per fullLog value by keying on the pair of RestBuilder's class and
     * fullLog. For example, true and false give two separate cached builders, and both get the
     * same cached interceptor.
     */
    open fun provideMessagingRestBuilder(fullLog: Boolean = true): RestBuilder =
        single(RestBuilder::class.java to fullLog) {
            provideMessagingRestBuilder(provideRequestInterceptor(), fullLog)
        }

    /**
     * A new use case per call, built from the shared tracker and experiments repository.
     */
    open fun provideOnConfirmShareMessageClosedUseCase() =
        OnConfirmShareMessageClosedUseCase(provideTrackerManager(), provideExperimentsRepository(), provideGetUserIdUseCase())

    open fun provideOnConfirmShareMessageShownUseCase() =
        OnConfirmShareMessageShownUseCase(
            provideConfirmShareMessageDatasource(),
            provideTrackerManager()
        )

    open fun providePartnerRepository() =
        single { PartnerRepository(provideGetPartnerDAO()) }

    open fun providePermissionResolver(): PermissionResolver = MessagingPermissionResolver(provideApplicationContext())

    open fun providePlacesApiKey(): String? = null

    /**
     * Returns null when no API key is supplied. With a key, it starts the Places SDK and creates a
     * client; any failure is logged and turned into null, so callers must handle a missing client.
     */
    open fun providePlacesClient(): PlacesClient? = providePlacesApiKey()?.let {
        runCatching {
            Places.initializeWithNewPlacesApiEnabled(provideApplicationContext(), it)
            Places.createClient(provideApplicationContext())
        }
            .onFailure { t -> Timber.tag("MESSAGING_TAG").e(t, "Couldn't initialize Places client") }
            .getOrNull()
    }

    /**
     * Cached in a strong field on the first call and never reset, so flags such as
     * activeUserTypingIndicator are read only once. Both provideUpdateRtmConversationDAO calls go
     * through single, and normally resolve to the same instance.
     */
    open fun provideRegisterToRtmEvents(): RegisterToRtmEvents {
        return registerToRtmEvents ?: RegisterToRtmEvents(
            provideMessagingAgentConfiguration().activeUserTypingIndicator,
            provideMessagingAgentConfiguration().activeUserPresenceIndicator,
            provideRtmMessageBus(),
            provideUpdateRtmConversationDAO(),
            provideTrackerManager(),
            provideUpdateMessageDAO(),
            provideUpdatePartnerDAO(),
            provideDeleteConversationDAO(),
            ComposingStatusDatasource(provideUpdateRtmConversationDAO(), provideIoContext()),
            provideIoContext()
        ).also { registerToRtmEvents = it }
    }

    /**
     * Cached; header names and values come from MessagingConfiguration, and the version header is
     * built with the app version current when the cached instance is created.
     */
    open fun provideRequestInterceptor(): MessagingRequestInterceptor = single {
        MessagingRequestInterceptor(
            provideSessionProvider(),
            provideMessagingConfiguration().authHeaderName,
            provideMessagingConfiguration().authHeaderValuePrefix,
            provideMessagingConfiguration().contentTypeHeaderName,
            provideMessagingConfiguration().contentTypeHeaderValue,
            provideVersionHeader()
        )
    }

    open fun provideRtmMessageBus() = rtmMessageBus

    /**
     * Not cached; it calls rtmObjectLocator() every time, so after closeSession the next sender
     * uses the new locator's agent.
     */
    open fun provideSendEvent() = SendIsTypingUseCase(
        rtmObjectLocator().rtmAgent,
        provideItemInformationExtractor(),
        provideLoadConversationFromDatabase()
    )

    /**
     * Returns the app-wide default preferences, shared by the confirm-share and highlight
     * datasources.
     */
    open fun provideSharedPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(provideApplicationContext())

    /**
     * single infers the cache key from the concrete SharedPreferencesHighlightDataSource class;
     * the cast only widens the returned type to the interface.
     */
    open fun provideSharedPreferencesHighlightDataSource() = single {
        SharedPreferencesHighlightDataSource(provideSharedPreferences())
    } as HighlightDataSource

    /**
     * A new use case per call; it receives both the raw activeConfirmShareMessage flag and the
     * separate enabled-check use case built above.
     */
    open fun provideShouldShowConfirmShareMessageUseCase() =
        ShouldShowConfirmShareMessageUseCase(
            provideGetUserIdUseCase(),
            provideMessagingAgentConfiguration().activeConfirmShareMessage,
            provideConfirmShareMessageDatasource(),
            provideConfirmShareMessageCategoryIds(),
            provideIsConfirmShareMessageEnabledUseCase(),
            provideExperimentsRepository()
        )

    open fun provideSplitParameters() = SplitParameters()

    open fun provideSubscriptionPool(): SubscriptionPool<Boolean> = subscriptionPool

    open fun provideSyncDeletedConversationsUseCase() =
        single {
            SyncDeletedConversationsUseCase(
                provideInboxRepository(),
                provideGetUserIdUseCase()
            )
        }

    /**
     * Returns a new SystemTimeProvider on every call, so no time provider object is shared between
     * consumers.
     */
    open fun provideTimeProvider(): TimeProvider = SystemTimeProvider()

    /**
     * Defaults to the IO dispatcher; it is read once, when trackerManager is first initialized.
     */
    open fun provideTrackerCoroutineDispatcher() = provideIoDispatcher()

    /**
     * Returns the single lazily built manager; it is not cleared by closeSession.
     */
    open fun provideTrackerManager(): TrackerManager = trackerManager

    open fun provideTrustSignalsApiClient(): TrustSignalsApiClient = single {
        TrustSignalsApiClient(provideTrustSignalsApiRest(), provideTrustSignalsMapper())
    }

    open fun provideTrustSignalsApiRest(): TrustSignalsApiRest =
        single { provideMessagingRestBuilder().build(TrustSignalsApiRest::class.java) }

    open fun provideTrustSignalsMapper() = TrustSignalsMapper()

    open fun provideTrustSignalsRepository(): TrustSignalsRepository =
        single { TrustSignalsRepository(provideDatabaseDataSource(), provideTrustSignalsApiClient()) }

    open fun provideUnreadCounterApiClient() =
        single { UnreadCounterApiClient(provideCounterApiRest()) }

    /**
     * Cached; it combines three mappers, the cached ConversationExtractor and the raw conversation
     * DAO.
     */
    open fun provideUpdateConversationDAO() = single {
        UpdateConversationDAO(
            provideIntegrationContextApiMapper(),
            provideConversationAlertApiMapper(),
            provideConversationAlertActionsApiMapper(),
            provideConversationAndPartnerGenerator(),
            database.conversationDAO
        )
    }

    open fun provideUpdateMessageDAO() =
        single { UpdateMessageDAO(database.messageDAO, database.conversationDAO) }

    open fun provideUpdateMessageTimelineAndGroup() =
        single { UpdateMessageTimelineAndGroup() }

    open fun provideUpdatePartnerDAO() =
        single { UpdatePartnerDAO(database.partnerDAO) }

    /**
     * Its item extractor comes from the uncached provideItemInformationExtractor, chosen by the
     * flag when this cached instance is built.
     */
    open fun provideUpdateRtmConversationDAO() =
        single { UpdateRtmConversationDAO(database.conversationDAO, provideConfigureRealTime(), provideItemInformationExtractor()) }

    open fun provideUpdateUserDAO() =
        single { UpdateUserDAO(database.userDAO) }

    open fun provideUriProvider(): UriProvider = MessagingUriProvider()

    /**
     * Builds a new header on each call and reads the app version again; it stays fixed only inside
     * the cached request interceptor.
     */
    open fun provideVersionHeader(): VersionHeader = McVersionHeader(provideAppVersion())

    /**
     * Abstract: the context every provider uses for package info, preferences, Geocoder, Places
     * and connectivity.
     */
    abstract fun provideApplicationContext(): Context

    abstract fun provideDirectory(): File

    abstract fun provideElapsedTimeDisplay(context: Context): MessagingElapsedTimeDisplay

    /**
     * Creates McRtmObjectLocator from this locator on first call and keeps it in a strong field;
     * closeSession sets the field to null, so the next call builds a new one.
     */
    open fun rtmObjectLocator(): RtmObjectLocator =
        rtmObjectLocator ?: McRtmObjectLocator(this).also { rtmObjectLocator = it }

    // Returns the instance cached under the key while it is still reachable, otherwise builds and caches a new one
    inline fun <reified T : Any> single(key: Any = T::class.java, builder: () -> T): T {
        // Locks on the shared map, so lookups and builds for every key are serialized; nested
        // calls from builders re-enter the same lock on the current thread.
        synchronized(singleInstances) {
            // Returns the cached object when its weak reference still resolves and is of type T. A
            // cleared reference, or an entry of another type, makes as? yield null, so the builder
            // runs and its result replaces the entry. Example: if nothing else held a
            // DatabaseDataSource and it was collected, the next call builds a new one with a new
            // scope.
            return singleInstances[key]?.get() as? T ?: builder().also {
                // Builders may call other providers that re-enter single with a different key; the
                // map is a plain HashMap and is guarded by the shared lock held here.
                singleInstances[key] = WeakReference(it)
            }
        }
    }

    /**
     * Clears every reset cache in one pass: subscriptions, the unread counter, the config cache,
     * the RTM locator, then the weak instance map.
     */
    override fun closeSession() {
        subscriptionPool.clear()
        // clear() empties the use case, but the field keeps the object, which
        // provideCountUnreadMessagesUseCase hands out again next session.
        countUnreadMessagesUseCase?.clear()
        memCacheConfigurationDataSource.clear()
        // Dropping the locator makes rtmObjectLocator() build a fresh one; ConnectToRtm and the
        // RTM senders pick it up once the weak map is cleared too.
        rtmObjectLocator = null
        // Takes the same lock as single, so no lookup runs while the map is emptied; objects
        // already handed out keep working, and later provider calls build new ones.
        synchronized(singleInstances) { singleInstances.clear() }
    }

    /**
     * Public because the public inline function single reads it. No property initializer above
     * this declaration calls single; one that did would run before this map is assigned and fail.
     */
    val singleInstances = hashMapOf<Any, WeakReference<Any>>()

    /**
     * Builds a new, uncached MessagingRestBuilder for provideHostUrl; the cached variant above
     * delegates to it.
     */
    open fun provideMessagingRestBuilder(
        requestInterceptor: MessagingRequestInterceptor,
        fullLog: Boolean = true
    ): RestBuilder = MessagingRestBuilder(
        provideHostUrl(),
        requestInterceptor
    )
        .apply {
            // Debug mode with fullLog true gives fullLog(); any other combination, such as debug
            // with fullLog false or a non-debug build, gives basicLog().
            if (provideMessagingConfiguration().isDebugMode && fullLog) {
                fullLog()
            } else {
                basicLog()
            }
        }
}

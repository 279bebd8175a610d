/*
 * Registers the notification feature's objects with Koin so callers resolve them by type. The
 * manager and token repository are singletons shared by every caller, while the other entries are
 * factories built anew on each lookup. The three token refreshers share the
 * NotificationTokenRefresher binding, so they are resolved together as one group.
 */
package com.alberio.notifications.di

import com.alberio.core.notifications.NotificationTokenRefresher
import com.alberio.notifications.NotificationsManager
import com.alberio.notifications.internal.MANotificationHandler
import com.alberio.notifications.internal.NotificationsManagerImpl
import com.alberio.notifications.local.LocalNotificationDisplayer
import com.alberio.notifications.local.internal.LocalNotificationDisplayerImpl
import com.alberio.notifications.push.BrazeNotificationPreferencesRepository
import com.alberio.notifications.push.NotificationTokenDispatcher
import com.alberio.notifications.push.TokenRepository
import com.alberio.notifications.push.logic.UpdateBrazeNotificationPreferencesUseCase
import com.alberio.notifications.push.refresher.LocalStorageTokenRefresher
import com.alberio.notifications.push.refresher.NotificationTokenRefreshersProvider
import com.alberio.notifications.push.refresher.StreamNotificationTokenRefresher
import com.alberio.notifications.push.refresher.SubscribePushNotificationServiceTokenRefresher
import com.alberio.notifications.tracking.NotificationsTracker
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

internal object NotificationsCoreModule {

    fun get() = module {
        // Notifications
        singleOf(::NotificationsManagerImpl).bind<NotificationsManager>()
        factory<NotificationsTracker> { NotificationsTracker(get()) }
        factory<MANotificationHandler> {
            // getAll gathers every definition registered for the constructor's parameter type, so
            // adding a binding of that type changes what the handler receives.
            MANotificationHandler(getAll())
        }
        factory<LocalNotificationDisplayer> {
            LocalNotificationDisplayerImpl(get(), get())
        }
        factory { BrazeNotificationPreferencesRepository(get(), get()) }
        factory { UpdateBrazeNotificationPreferencesUseCase(get(), get()) }
        // dispatcher
        factory { NotificationTokenDispatcher(get<NotificationTokenRefreshersProvider>().provide()) }

        // Notification Token refreshers
        factory { LocalStorageTokenRefresher(get()) }
            .bind<NotificationTokenRefresher>()
        factory { StreamNotificationTokenRefresher() }
            .bind<NotificationTokenRefresher>()
        factory { SubscribePushNotificationServiceTokenRefresher(get()) }
            .bind<NotificationTokenRefresher>()

        // One TokenRepository is shared by every component that injects it.
        singleOf(::TokenRepository)
    }
}

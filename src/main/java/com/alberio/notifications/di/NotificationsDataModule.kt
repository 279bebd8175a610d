/*
 * Provides the notifications network service and the repository behind PushNotificationsRepository
 * to Koin.
 */
package com.alberio.notifications.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.environment.Backend
import com.alberio.notifications.NotificationsRepository
import com.alberio.notifications.NotificationsService
import com.alberio.pushNotifications.PushNotificationsRepository
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

internal object NotificationsDataModule {

    fun get() = module {
        // One NotificationsService is built for the MS_NOTIFICATIONS backend and reused by every
        // caller.
        single<NotificationsService> {
            get<ApiMSServiceBuilder>().getService(NotificationsService::class.java, Backend.MS_NOTIFICATIONS)
        }
        // factoryOf builds a new repository per injection, filling constructor arguments by type.
        factoryOf(::NotificationsRepository).bind<PushNotificationsRepository>()
    }
}

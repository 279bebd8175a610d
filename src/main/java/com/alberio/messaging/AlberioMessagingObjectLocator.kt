/*
 * The app's object locator for the messaging library: the library's servers from the app's environment setting
 * (MESSAGING_MS_PROXY), the logged user's session and name, and the app's ad provider.
 */
package com.alberio.messaging

import android.content.Context
import com.alberio.core.session.SessionRepository
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import com.alberio.messaging.provider.MessagingAdsProvider
import com.fenlelia.messaging.core.common.data.base.session.SessionProvider
import com.fenlelia.messaging.core.common.data.repositories.source.ImmutableSessionMessaging
import com.fenlelia.messaging.core.common.ui.MessagingUIObjectLocator
import com.fenlelia.messaging.core.conversation.data.MessagingAgentConfiguration
import com.fenlelia.messaging.core.notification.ui.UserNameProvider

class AlberioMessagingObjectLocator(
    private val context: Context,
    private val environmentRepository: EnvironmentRepository,
    private val sessionRepository: SessionRepository,
    private val adsProvider: MessagingAdsProvider,
) : MessagingUIObjectLocator(context, MessagingAgentConfiguration()) {

    override fun createAdsProvider() = adsProvider

    override fun provideSessionProvider() = object : SessionProvider {
        override suspend fun provideSession() =
            ImmutableSessionMessaging(sessionRepository.getUserId().orEmpty(), sessionRepository.getUserToken())
    }

    override fun provideHostUrl() = environmentRepository.get(Backend.MESSAGING_MS_PROXY)

    override fun provideLocationHostUrl() = environmentRepository.get(Backend.MESSAGING_MS_PROXY)

    override fun provideApplicationContext(): Context = context.applicationContext

    override fun provideDirectory() = context.filesDir

    override fun provideUserNameProvider() = object : UserNameProvider {
        override fun provideUserName() = sessionRepository.getUserName()
    }
}

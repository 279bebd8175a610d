/*
 * Chooses the real-time messaging agent once, at construction: an XMPP connection agent when the
 * XmppFeature class can be loaded, otherwise an empty agent. The companion methods build the XMPP
 * agent from the locator's bus, user id use case, event registration and IO context. They also
 * build a credentials repository that pairs a shared-preferences source with an API source. That
 * API source's REST service comes from the messaging REST builder, configured with the locator's
 * request interceptor.
 */
package com.fenlelia.messaging.core.common

import com.fenlelia.messaging.core.common.data.EmptyRtmAgent
import com.fenlelia.messaging.core.common.data.RtmAgent
import com.fenlelia.messaging.core.common.data.RtmObjectLocator
import com.fenlelia.messaging.core.rtm.XmppConnectionAgent
import com.fenlelia.messaging.core.rtm.repository.XmppCredentialsRepository
import com.fenlelia.messaging.core.rtm.source.ApiXmppCredentialsDataSource
import com.fenlelia.messaging.core.rtm.source.InternalXmppCredentialsDataSource
import com.fenlelia.messaging.core.rtm.source.XmppCredentialsApiRest
import com.fenlelia.messaging.core.rtm.utils.RetryPolicy
import com.fenlelia.messaging.core.rtm.utils.isAppInForegroundFlow
import com.fenlelia.messaging.xmpp.XmppFeature

class McRtmObjectLocator(
    messagingObjectLocator: MessagingObjectLocator,
) : RtmObjectLocator {
    /**
     * Evaluated once per instance, and the locator is only used on the XMPP branch, so without the
     * feature no XMPP objects are built.
     */
    override val rtmAgent: RtmAgent =
        if (hasXmppFeature()) {
            provideXmppConnectionAgent(messagingObjectLocator)
        } else {
            EmptyRtmAgent()
        }

    companion object {
        private fun provideXmppConnectionAgent(objectLocator: MessagingObjectLocator) =
            XmppConnectionAgent(
                retryPolicy = RetryPolicy(),
                xmppEventBus = objectLocator.provideRtmMessageBus(),
                credentialsRepository = provideXmppRepository(objectLocator),
                isAppInForegroundFlow = isAppInForegroundFlow(),
                getUserIdUseCase = objectLocator.provideGetUserIdUseCase(),
                registerToRtmEvents = objectLocator.provideRegisterToRtmEvents(),
                coroutineContext = objectLocator.provideIoContext(),
            )

        private fun provideXmppRepository(messagingObjectLocator: MessagingObjectLocator) =
            XmppCredentialsRepository(
                source =
                    InternalXmppCredentialsDataSource(
                        messagingObjectLocator.provideSharedPreferences(),
                    ),
                apiSource =
                    ApiXmppCredentialsDataSource(
                        xmppCredentialsApiRest = provideXmppRest(messagingObjectLocator),
                    ),
            )

        private fun provideXmppRest(messagingObjectLocator: MessagingObjectLocator) =
            messagingObjectLocator
                .provideMessagingRestBuilder(messagingObjectLocator.provideRequestInterceptor())
                .build(XmppCredentialsApiRest::class.java)

        /**
         * Loading the class literal throws when XmppFeature is absent at runtime, and runCatching
         * turns that into false, so success means the XMPP module is present.
         */
        fun hasXmppFeature(): Boolean = runCatching {
            XmppFeature::class.java
        }.isSuccess
    }
}

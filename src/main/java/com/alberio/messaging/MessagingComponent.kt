/*
 * Starts the chat with the app: connects the session's user to the chat client at the start and whenever a session
 * starts, and disconnects the chat user whenever it ends. Starts the messaging library with the app's locator and tracker.
 */
package com.alberio.messaging

import com.alberio.core.session.SessionRepository
import com.alberio.domain.messagingstream.StreamClientIntegration
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.MessagingUiConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow

class MessagingComponent(
    private val streamClientIntegration: StreamClientIntegration,
    private val sessionRepository: SessionRepository,
    private val messagingUiConfiguration: MessagingUiConfiguration,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun init() {
        MessagingUI.initializeSdk(messagingUiConfiguration)
        // the current state first, then each change, one after the other
        scope.launch {
            sessionRepository.getUserLoggedStatusChanges().asFlow()
                .collect { logged -> if (logged) streamClientIntegration.init() else streamClientIntegration.disconnectUser() }
        }
    }
}

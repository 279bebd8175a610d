/*
 * Starts the chat when the app starts: connects the user of a stored session to the chat client,
 * and disconnects the chat user whenever the session ends. Starts the messaging library with the app's locator and tracker.
 */
package com.alberio.messaging

import android.annotation.SuppressLint
import com.alberio.core.session.SessionRepository
import com.alberio.domain.messagingstream.StreamClientIntegration
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.MessagingUiConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MessagingComponent(
    private val streamClientIntegration: StreamClientIntegration,
    private val sessionRepository: SessionRepository,
    private val messagingUiConfiguration: MessagingUiConfiguration,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @SuppressLint("CheckResult")
    fun init() {
        MessagingUI.initializeSdk(messagingUiConfiguration)
        scope.launch { streamClientIntegration.init() }
        sessionRepository.getUserLoggedStatusChanges()
            .filter { logged -> !logged }
            .subscribe({ scope.launch { streamClientIntegration.disconnectUser() } }, { })
    }
}

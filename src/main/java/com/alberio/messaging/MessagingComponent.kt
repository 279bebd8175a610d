/*
 * Starts the chat when the app starts: connects the user of a stored session to the chat client,
 * and disconnects the chat user whenever the session ends.
 */
package com.alberio.messaging

import android.annotation.SuppressLint
import com.alberio.core.session.SessionRepository
import com.alberio.domain.messagingstream.StreamClientIntegration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MessagingComponent(
    private val streamClientIntegration: StreamClientIntegration,
    private val sessionRepository: SessionRepository,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @SuppressLint("CheckResult")
    fun init() {
        scope.launch { streamClientIntegration.init() }
        sessionRepository.getUserLoggedStatusChanges()
            .filter { logged -> !logged }
            .subscribe({ scope.launch { streamClientIntegration.disconnectUser() } }, { })
    }
}

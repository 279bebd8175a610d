/*
 * Runs a local logout by calling closeSession on each listed CloseSession in list order; the
 * userId argument is not used.
 */
package com.fenlelia.messaging.core.common.data.usecase

import com.fenlelia.messaging.core.attachment.data.download.FileManager
import com.fenlelia.messaging.core.common.MessagingObjectLocator
import com.fenlelia.messaging.core.conversation.data.MessagingAgent

/**
 * Logs out locally by closing every registered session.
 */
open class LocalLogout internal constructor(
    val closeSessionList: List<CloseSession>
) : Logout {

    /**
     * Convenience constructor that closes the messaging agent, then the file manager, then the
     * object locator.
     */
    internal constructor(
        messagingAgent: MessagingAgent,
        fileManager: FileManager,
        messagingObjectLocator: MessagingObjectLocator
    ) : this(listOf(messagingAgent, fileManager, messagingObjectLocator))

    override fun logout(userId: String) {
        closeSessionList.forEach { closeSession ->
            closeSession.closeSession()
        }
    }
}

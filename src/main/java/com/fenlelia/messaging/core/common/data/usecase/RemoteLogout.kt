/*
 * Performs a full logout: closes each collected session holder in a fixed order, then disconnects
 * from real-time messaging through ConnectToRtm. The userId argument is not used.
 */
package com.fenlelia.messaging.core.common.data.usecase

import com.fenlelia.messaging.core.attachment.data.download.FileManager
import com.fenlelia.messaging.core.common.MessagingObjectLocator
import com.fenlelia.messaging.core.conversation.data.MessagingAgent
import com.fenlelia.messaging.core.conversation.data.datasource.message.DatabaseDataSource
import com.fenlelia.messaging.core.rtm.usecase.RegisterToRtmEvents

/**
 * Closes every registered session and then disconnects from real-time messaging.
 */
internal class RemoteLogout(
    private val connectToRtm: ConnectToRtm,
    objectLocator: MessagingObjectLocator,
    messagingAgent: MessagingAgent,
    fileManager: FileManager,
    databaseSource: DatabaseDataSource,
    registerToRtmEvents: RegisterToRtmEvents
) : Logout {

    /**
     * Close order is object locator, messaging agent, file manager, database source, then RTM
     * event registration.
     */
    internal val closeSessionList: List<CloseSession> = listOf<CloseSession>(
        objectLocator,
        messagingAgent,
        fileManager,
        databaseSource,
        registerToRtmEvents
    )

    private fun xmppLogout() = connectToRtm.disconnect()

    override fun logout(userId: String) {

        closeSessionList.forEach { closeSession ->
            closeSession.closeSession()
        }
        // Disconnect runs only after every close has returned; an exception from any closeSession
        // skips it.
        xmppLogout()
    }
}

/*
 * Blocks, unblocks and checks partners through the remote block API, then writes each result into
 * the local database. The remote call always runs first, so the database only stores states the
 * API has already returned or accepted.
 */
package com.fenlelia.messaging.core.block.data

import com.fenlelia.messaging.core.block.data.datasource.BlockApiClient
import com.fenlelia.messaging.core.common.data.usecase.CloseSession
import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.conversation.data.datasource.message.DatabaseDataSource

@Mockable
public open class BlockRepository(
    private val databaseDataSource: DatabaseDataSource,
    private val blockApiClient: BlockApiClient,
) : CloseSession {

    /**
     * If the API call throws, populate is never reached and the stored state stays as it was.
     */
    public open suspend fun blockUser(userId: String, partnerId: String, block: Boolean) {
        if (block) {
            blockApiClient.blockUser(userId, partnerId)
        } else {
            blockApiClient.unblockUser(userId, partnerId)
        }
        databaseDataSource.populate(partnerId, block)
    }

    /**
     * Only the database source is closed; the API client is left untouched.
     */
    override fun closeSession() {
        databaseDataSource.closeSession()
    }

    public open suspend fun isUserBlocked(userId: String, partnerId: String): Boolean {
        val isBlocked = blockApiClient.isUserBlocked(userId, partnerId)
        // Each check also refreshes the stored block flag for partnerId before returning the
        // remote answer.
        databaseDataSource.populate(partnerId, isBlocked)
        return isBlocked
    }
}

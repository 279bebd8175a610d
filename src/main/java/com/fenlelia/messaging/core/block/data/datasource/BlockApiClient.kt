/*
 * Wraps the blocking REST calls and turns their HTTP statuses into normal returns or exceptions.
 * Block and unblock receive the raw response and share internalProcess, which maps 401 and 403 to
 * dedicated exceptions and any other non-success status to a ProtocolException. The blocked check
 * instead receives a parsed body, so its failures arrive as HttpException, and a 404 there is read
 * as not blocked.
 */
package com.fenlelia.messaging.core.block.data.datasource

import com.fenlelia.messaging.core.common.data.exceptions.IntegrationOnGoingException
import com.fenlelia.messaging.core.common.data.exceptions.LoginRequiredException
import com.fenlelia.messaging.core.common.data.utils.Mockable
import retrofit2.HttpException
import retrofit2.Response
import java.net.ProtocolException

@Mockable
class BlockApiClient(private val blockingApiRest: BlockingApiRest) {
    suspend fun blockUser(userId: String, blockedUserId: String) {
        internalProcess(blockingApiRest.blockUser(userId, blockedUserId))
    }
    
    /**
     * The checks run in order, so 401 and 403 take precedence over the generic case; for example
     * 500 throws ProtocolException and 204 returns normally.
     */
    private fun internalProcess(response: Response<Unit>) {
        if (response.code() == 401) {
            throw LoginRequiredException
        }
        if (response.code() == 403) {
            throw IntegrationOnGoingException
        }
        if (!response.isSuccessful) {
            throw ProtocolException("Invalid status. Expected $BLOCK_USER_OK_RESULT_STATUS. Got: ${response.code()}")
        }
    }
    
    suspend fun isUserBlocked(userId: String, blockedUserId: String): Boolean {
        return try {
            blockingApiRest.isBlocked(userId, blockedUserId).isBlockedUser()
        } catch (exc: HttpException) {
            if (exc.code() == CHECK_USER_BLOCKED_NOT_FOUND_STATUS) {
                false
            } else {
                throw exc
            }
        }
    }
    
    suspend fun unblockUser(userId: String, blockedUserId: String) {
        internalProcess(blockingApiRest.unblockUser(userId, blockedUserId))
    }
    
    companion object {
        const val BLOCK_USER_OK_RESULT_STATUS = 200
        const val CHECK_USER_BLOCKED_NOT_FOUND_STATUS = 404
    }
}

/*
 * Converts a block-status API result into a BlockUserDTO by copying the blocked user id and the
 * flag. As an Rx Function, it can be passed straight to map.
 */
package com.fenlelia.messaging.core.block.data.datasource

import com.fenlelia.messaging.core.block.data.datasource.dto.BlockUserDTO
import com.fenlelia.messaging.core.block.data.datasource.dto.IsBlockedApiResult
import io.reactivex.functions.Function

internal class IsBlockedDTOMapper : Function<IsBlockedApiResult, BlockUserDTO> {

    override fun apply(isBlockedApiResult: IsBlockedApiResult): BlockUserDTO {
        return BlockUserDTO(
            isBlockedApiResult.blockedUserId,
            isBlockedApiResult.isBlockedUser
        )
    }
}

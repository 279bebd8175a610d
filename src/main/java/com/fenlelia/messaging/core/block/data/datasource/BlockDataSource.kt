package com.fenlelia.messaging.core.block.data.datasource

import com.fenlelia.messaging.core.block.data.datasource.dto.BlockUserDTO
import com.fenlelia.messaging.core.common.data.usecase.CloseSession
import io.reactivex.Observable

interface BlockDataSource : CloseSession {

    fun populate(blockUserDTO: BlockUserDTO) {
        // do nothing, the populate method needs to be override or not based on the data-source "behaviour"
        // in other words, not all the data-source will populate blocking status.
    }

    /**
     * Block operations default to an empty Observable, so a data source that doesn't override them
     * emits nothing and completes.
     */
    fun blockUser(userId: String, blockedUserId: String): Observable<BlockUserDTO> =
        Observable.empty()

    fun unblockUser(userId: String, blockedUserId: String): Observable<BlockUserDTO> =
        Observable.empty()

    fun isUserBlocked(userId: String, blockedUserId: String): Observable<BlockUserDTO> =
        Observable.empty()
}

/*
 * Gson model holding the blocked user ids; the list may be null.
 */
package com.fenlelia.messaging.core.block.data.datasource.dto

import com.google.gson.annotations.SerializedName

data class BlockedListDto(
    @SerializedName("blockedUserIds")
    val blockedUserIds: List<String>? = emptyList()
)

/*
 * Holds the isBlockedUser flag parsed from the block check's JSON and exposes it read-only.
 */
package com.fenlelia.messaging.core.block.data.datasource

import com.google.gson.annotations.SerializedName

class IsBlockedDto(
    @SerializedName("isBlockedUser") private val isBlockedUser: Boolean
) {

    fun isBlockedUser(): Boolean {
        return isBlockedUser
    }
}

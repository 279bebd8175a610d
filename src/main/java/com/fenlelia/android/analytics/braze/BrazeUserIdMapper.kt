/*
 * Maps a user id to another string; the NoOp companion returns it unchanged.
 */
package com.fenlelia.android.analytics.braze

fun interface BrazeUserIdMapper {
    operator fun invoke(userId: String): String

    companion object NoOp : BrazeUserIdMapper {
        override fun invoke(userId: String): String = userId
    }
}

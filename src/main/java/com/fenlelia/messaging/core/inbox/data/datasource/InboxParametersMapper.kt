/*
 * Builds the query-option map for the inbox list request from paging and ordering flags, writing
 * each boolean as its "true" or "false" string.
 */
package com.fenlelia.messaging.core.inbox.data.datasource

internal const val API_OPTION_PAGE_HASH = "pageHash"
internal const val API_OPTION_INCLUSIVE = "inclusive"
internal const val API_OPTION_REVERSE = "reverse"
internal const val API_OPTION_NEXT = "next"

class InboxParametersMapper(
) {
    /**
     * For example, pageHash "h" with next left null yields only reverse and inclusive.
     */
    fun apply(
        pageHash: String? = null,
        next: Boolean? = null,
        reverse: Boolean,
        inclusive: Boolean
    ): Map<String, String?> {
        val mutableMap = mutableMapOf<String, String?>()

        mutableMap[API_OPTION_REVERSE] = reverse.toString()
        mutableMap[API_OPTION_INCLUSIVE] = inclusive.toString()

        // Paging options are only sent when both the page hash and the direction are known
        if (pageHash != null && next != null) {
            mutableMap[API_OPTION_NEXT] = next.toString()
            mutableMap[API_OPTION_PAGE_HASH] = pageHash
        }

        return mutableMap
    }
}

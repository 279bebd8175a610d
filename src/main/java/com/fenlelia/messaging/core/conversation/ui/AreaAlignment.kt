/*
 * Closed set of horizontal placements; CustomAreaRecyclerView maps each to a constraint bias.
 */
package com.fenlelia.messaging.core.conversation.ui

sealed class AreaAlignment {
    object Left : AreaAlignment()
    object Center : AreaAlignment()
    object Right : AreaAlignment()
}

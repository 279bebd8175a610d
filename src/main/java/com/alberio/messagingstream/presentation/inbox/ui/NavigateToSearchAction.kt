/*
 * Exposes search navigation as a no-argument function value that forwards every call to the shared
 * interactions object.
 */
package com.alberio.messagingstream.presentation.inbox.ui

import com.alberio.messagingstream.presentation.inbox.StreamChannelInteractions

internal class NavigateToSearchAction(
    private val interactions: StreamChannelInteractions
) : () -> Unit {
    override fun invoke() {
        interactions.navigateToSearch()
    }
}

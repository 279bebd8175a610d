/*
 * Asks StreamChatInteractions to open the chat menu bottom sheet when invoked as a no-argument
 * callback.
 */
package com.alberio.messagingstream.presentation.chat.ui

import com.alberio.messagingstream.presentation.chat.StreamChatInteractions

internal class OpenChatMenuBottomSheetFunction(
    private val interactions: StreamChatInteractions
) : () -> Unit {
    override fun invoke() {
        interactions.openChatMenuBottomSheet()
    }
}

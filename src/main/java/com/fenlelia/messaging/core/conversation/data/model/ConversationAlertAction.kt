/*
 * Describes one alert action and supports list diffing: items match by id, and contents match by
 * full data-class equality.
 */
package com.fenlelia.messaging.core.conversation.data.model

import com.fenlelia.messaging.core.common.ui.utils.Diff

data class ConversationAlertAction(
    val id: String,
    val type: String,
    val url: String,
    val text: String,
    val presentationStyle: String
) : Diff<ConversationAlertAction?> {

    override fun areItemsTheSame(newItem: ConversationAlertAction?): Boolean {
        return newItem?.id == id
    }

    /**
     * A null new item never matches.
     */
    override fun areContentsTheSame(newItem: ConversationAlertAction?)
            = (newItem != null) && newItem.equals(this)
}

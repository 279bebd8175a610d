/*
 * Wraps an optional integration action and an optional integration provider as one list item, with
 * diff callbacks for the adapter.
 */
package com.fenlelia.messaging.core.conversation.ui

import com.fenlelia.messaging.core.common.data.utils.isNotNull
import com.fenlelia.messaging.core.common.ui.utils.Diff
import com.fenlelia.messaging.core.integration.data.model.IntegrationAction
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider

data class IntegrationItem(
    val integrationAction: IntegrationAction? = null,
    val integrationProvider: IntegrationProvider? = null
) : Diff<IntegrationItem>
{
    override fun areItemsTheSame(newItem: IntegrationItem): Boolean {
        // The new item's action decides when it is present, otherwise its provider decides. With
        // neither, items never match, so an empty item is always treated as new.
        return newItem.integrationAction?.areItemsTheSame(this.integrationAction)
            ?: newItem.integrationProvider?.areItemsTheSame(this.integrationProvider)
            ?: false
    }

    override fun areContentsTheSame(newItem: IntegrationItem): Boolean {
        // Uses the same order as areItemsTheSame: the action first, then the provider, else false.
        return newItem.integrationAction?.areContentsTheSame(this.integrationAction)
            ?: newItem.integrationProvider?.areContentsTheSame(this.integrationProvider)
            ?: false
    }

    fun hasIntegrationAction() = this.integrationAction.isNotNull()
    fun hasIntegrationProvider() = this.integrationProvider.isNotNull()
}

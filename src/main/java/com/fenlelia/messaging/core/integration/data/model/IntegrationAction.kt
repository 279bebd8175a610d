/*
 * Describes one integration action and implements Diff so lists of actions can be compared.
 */
package com.fenlelia.messaging.core.integration.data.model

import com.fenlelia.messaging.core.common.ui.utils.Diff

data class IntegrationAction(
    val label: String?,
    val hRef: String?,
    val integrationName: String,
    val extraInfo: Map<String, String>?
) :
    Diff<IntegrationAction?> {
    override fun areContentsTheSame(newItem: IntegrationAction?): Boolean {
        // Contents match only when all four fields are equal, including the extraInfo map, and
        // null never matches.
        return newItem != null && newItem.label == label && newItem.hRef == hRef && newItem.integrationName == integrationName && newItem.extraInfo == extraInfo
    }

    override fun areItemsTheSame(newItem: IntegrationAction?): Boolean {
        // Identity rests on integrationName alone, so two actions with different labels but the
        // same name count as the same item.
        return newItem != null && newItem.integrationName == integrationName
    }
}

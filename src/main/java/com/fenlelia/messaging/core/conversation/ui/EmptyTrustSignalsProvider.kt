/*
 * Ready-made TrustSignalsProvider with nothing to show, for use where no trust signals are wanted.
 */
package com.fenlelia.messaging.core.conversation.ui

import android.content.Context
import android.view.View
import com.fenlelia.messaging.core.common.ui.utils.TrustSignalsProvider
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import com.fenlelia.messaging.core.conversation.ui.model.TrustSignalsConfig

/**
 * Trust signals provider that supplies no configuration and ignores clicks.
 */
class EmptyTrustSignalsProvider : TrustSignalsProvider {
    /**
     * Ignores every item, conversation and owner argument and returns null without suspending, so
     * callers must handle a missing config.
     */
    override suspend fun provideTrustSignalsConfig(
        itemId: String,
        itemType: String,
        conversationId: String?,
        partnerId: String,
        itemCategoryIds: List<String>,
        itemOwnerId: String?,
        itemOwnerType: String?
    ): TrustSignalsConfig? {
        return null
    }

    override fun onTrustSignalsClicked(
        view: View?,
        context: Context,
        trustSignals: TrustSignals
    ) {
    }
}

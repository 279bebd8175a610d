/*
 * Defines what a host implements to supply trust signals in a conversation. It has a suspending
 * lookup that builds the config from item, partner and owner details, a click handler, and an
 * overridable member-since formatter.
 */
package com.fenlelia.messaging.core.common.ui.utils

import android.content.Context
import android.view.View
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import com.fenlelia.messaging.core.conversation.ui.model.TrustSignalsConfig

public interface TrustSignalsProvider {
    public suspend fun provideTrustSignalsConfig(
        itemId: String,
        itemType: String,
        conversationId: String?,
        partnerId: String,
        itemCategoryIds: List<String>,
        itemOwnerId: String?,
        itemOwnerType: String?,
    ): TrustSignalsConfig?
    public fun onTrustSignalsClicked(view: View?, context: Context, trustSignals: TrustSignals)
    /**
     * Hosts that don't override this get the year-only default formatter.
     */
    public fun provideTrustSignalsMemberSinceFormatter(): TrustSignalsMemberSinceFormatter {
        return TrustSignalsMemberSinceFormatter.defaultFormatter
    }
}

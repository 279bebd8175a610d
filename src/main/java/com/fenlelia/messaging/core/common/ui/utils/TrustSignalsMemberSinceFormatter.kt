/*
 * Provides a pluggable formatter for the member-since label shown with trust signals. The default
 * formatter keeps only the year of the date and inserts it into a localized string resource.
 */
package com.fenlelia.messaging.core.common.ui.utils

import android.content.Context
import com.fenlelia.messaging.core.R as MessagingResources
import java.util.Calendar
import java.util.Date

/**
 * Formatter used to customise TrustSignals member-since label.
 */
public fun interface TrustSignalsMemberSinceFormatter {

    public fun format(context: Context, date: Date): String

    public companion object {
        public val defaultFormatter: TrustSignalsMemberSinceFormatter = TrustSignalsMemberSinceFormatter { context, date ->
            val calendar = Calendar.getInstance().apply { time = date }
            context.getString(
                MessagingResources.string.mc_conversation_trust_signals_member_since,
                calendar.get(Calendar.YEAR).toString(),
            )
        }
    }
}

/*
 * Inbox partner-name styling: normal weight by default, bold when highlighted, and no custom
 * typeface for either case.
 */
package com.fenlelia.messaging.core.common.ui.utils

import android.content.Context
import android.graphics.Typeface

class DefaultMessagingInboxTypefaceProvider : MessagingInboxTypefaceProvider {

    /**
     * These values are android.graphics.Typeface style constants, not resource ids.
     */
    override fun getDefaultPartnerTextStyle(): Int {
        return Typeface.NORMAL
    }

    override fun getHighlightedPartnerTextStyle(): Int {
        return Typeface.BOLD
    }

    override fun getDefaultPartnerTypeFace(context: Context): Typeface? {
        return null
    }

    override fun getHighlightedPartnerTypeFace(context: Context): Typeface? {
        return null
    }
}

/*
 * MessagingHighlightProvider that supplies no highlight: getHighlightModel always returns null, so
 * callers must handle null.
 */
package com.fenlelia.messaging.core.common.ui.utils

import com.fenlelia.messaging.core.common.data.model.HighlightModel
import com.fenlelia.messaging.core.common.data.utils.MessagingHighlightProvider

class DefaultMessagingHighlightProvider : MessagingHighlightProvider {
    override fun getHighlightModel(): HighlightModel? {
        return null
    }
}

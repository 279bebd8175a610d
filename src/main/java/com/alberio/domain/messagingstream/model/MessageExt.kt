/*
 * Reads display data from Stream chat messages, turning the nested "extra_data" map into a
 * MessageExtraData when it carries a string header.
 */
package com.alberio.domain.messagingstream.model

import io.getstream.chat.android.models.Message

val Message.description: String
    get() = text

val Message.extraDataWrapper: MessageExtraData?
    get() {
        // Returns null when "extra_data" is absent or not a map, or when its header is not a
        // string.
        val extraDataMap = extraData["extra_data"] as? Map<*, *> ?: return null

        val header = extraDataMap["header"] as? String ?: return null

        // The call to action is only kept when both link and label are present
        val ctaMap = extraDataMap["call_to_action"] as? Map<*, *>
        var callToAction: CallToAction? = null
        if (ctaMap != null) {
            val link = ctaMap["link"] as? String
            val label = ctaMap["label"] as? String

            // Empty strings count as absent, so link "" with label "Open" leaves the call to
            // action null.
            if (!link.isNullOrEmpty() && !label.isNullOrEmpty()) {
                callToAction = CallToAction(link, label)
            }
        }

        return MessageExtraData(
            header = header,
            callToAction = callToAction
        )
    }

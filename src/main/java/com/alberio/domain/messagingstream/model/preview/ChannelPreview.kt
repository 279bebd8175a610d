/*
 * A sample channel for the inbox item preview.
 */
package com.alberio.domain.messagingstream.model.preview

import io.getstream.chat.android.models.Channel

val channelPreview: Channel = Channel(id = "preview", type = "messaging", name = "Preview")

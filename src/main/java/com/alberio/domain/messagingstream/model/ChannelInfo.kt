/*
 * Parts of a channel id, as filled in by extractChannelInfo.
 */
package com.alberio.domain.messagingstream.model

data class ChannelInfo(
    val adId: String,
    val buyerId: String,
    val sellerId: String,
    val channelId: String,
    val channelType: String,
)

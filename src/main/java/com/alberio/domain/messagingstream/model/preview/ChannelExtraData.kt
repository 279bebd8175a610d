/*
 * Extra display data for a messaging channel: name, image, private messaging ids and ad details,
 * each defaulting to null so any subset can be built.
 */
package com.alberio.domain.messagingstream.model.preview

data class ChannelExtraData(
    val name: String? = null,
    val image: String? = null,
    private val messagingConversationId: String? = null,
    private val messagingSenderEncryptedId: String? = null,
    private val messagingReceiverEncryptedId: String? = null,
    val adDetail: AdDetail? = null
)

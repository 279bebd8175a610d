/*
 * Turns the channel's nested "extra_data" map into a ChannelExtraData. Missing or wrongly typed
 * fields are tolerated rather than rejected.
 */
package com.alberio.domain.messagingstream.model

import com.alberio.domain.messagingstream.model.preview.AdDetail
import com.alberio.domain.messagingstream.model.preview.AdOwnerType
import com.alberio.domain.messagingstream.model.preview.ChannelExtraData
import io.getstream.chat.android.models.Channel

/**
 * Returns null only when "extra_data" is missing or is not a map. Every other missing or
 * non-String field becomes null, and an AdDetail is always built, even when "adDetail" is absent.
 */
val Channel.extraDataWrapper: ChannelExtraData? get() {
    // The cast checks only that the value is a Map; its keys and values are not checked, so every
    // lookup below uses a safe cast.
    val extraData = this.extraData["extra_data"] as? Map<String, Any?> ?: return null

    val channelName = extraData["name"] as? String
    val channelAvatarUrl = extraData["image"] as? String
    val channelMessagingConversationId = extraData["messagingConversationId"] as? String
    val messagingSenderEncryptedId = extraData["messagingSenderEncryptedId"] as? String
    val messagingReceiverEncryptedId = extraData["messagingReceiverEncryptedId"] as? String

    val adDetails = extraData["adDetail"] as? Map<String, Any?>

    val adPrice = adDetails?.get("adPrice") as? String
    val adOwnerId = adDetails?.get("adOwnerId") as? String
    val adBuyerId = adDetails?.get("adBuyerId") as? String
    val adId = adDetails?.get("adId") as? String
    // Kept as a raw string; AdOwnerType.fromString decides what null or unknown values become.
    val adOwnerType = adDetails?.get("adOwnerType") as? String

    return ChannelExtraData(
        name = channelName,
        // Request a downscaled version of the avatar image
        image = channelAvatarUrl?.plus("?rule=hw160"),
        messagingConversationId = channelMessagingConversationId,
        messagingSenderEncryptedId = messagingSenderEncryptedId,
        messagingReceiverEncryptedId = messagingReceiverEncryptedId,
        adDetail = AdDetail(
            price = adPrice,
            buyerId = adBuyerId,
            ownerId = adOwnerId,
            adId = adId,
            adOwnerType = AdOwnerType.fromString(adOwnerType),
        ),
    )
}

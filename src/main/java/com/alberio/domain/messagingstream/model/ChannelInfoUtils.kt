/*
 * Splits a full channel id into ChannelInfo; the JvmName sets the Java class name.
 */
@file:JvmName("ChannelInfoKt")

package com.alberio.domain.messagingstream.model

fun String.extractChannelInfo(): ChannelInfo? {
    // "t:ad-1_buyer-2_seller-3" gives type t, ad 1, buyer 2 and seller 3. Without a match, the
    // result is null.
    val regex = "^(.+):(ad-(.+)_buyer-(.+)_seller-(.+))$".toRegex()
    return regex.find(this)?.let {
        ChannelInfo(
            channelType = it.groupValues[1],
            channelId = it.groupValues[2],
            adId = it.groupValues[3],
            buyerId = it.groupValues[4],
            sellerId = it.groupValues[5],
        )
    }
}

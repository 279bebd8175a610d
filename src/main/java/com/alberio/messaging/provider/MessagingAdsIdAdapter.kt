package com.alberio.messaging.provider

/** The ids parameter of the ad list request: the ids joined by commas, none when there are no ids. */
class MessagingAdsIdAdapter {
    fun buildIds(adsIds: List<String>): String? = adsIds.takeIf { it.isNotEmpty() }?.joinToString(",")
}

package com.alberio.messaging.provider

import java.util.concurrent.ConcurrentHashMap

/** The ads the messaging library was given, by id, for the app's lifetime. */
class AdMessagingDataCache {
    private val ads = ConcurrentHashMap<String, MessagingAdsProvider.MessagingAd>()

    fun get(id: String): MessagingAdsProvider.MessagingAd? = ads[id]

    fun put(id: String, ad: MessagingAdsProvider.MessagingAd) {
        ads[id] = ad
    }
}

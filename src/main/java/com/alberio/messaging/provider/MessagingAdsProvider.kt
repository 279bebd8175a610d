/*
 * Supplies messaging ads to the AdProvider interface: a request for exactly one id is answered
 * from the cache when that id is stored, and anything else is fetched from a Retrofit endpoint.
 * Fetched ads get a euro suffix on the price and have their integrations filtered, then are cached
 * by id so later single-id requests can skip the network.
 */
package com.alberio.messaging.provider

import com.fenlelia.messaging.core.common.data.AdProvider
import com.fenlelia.messaging.core.conversation.data.model.ItemDataUi
import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Query

class MessagingAdsProvider(
    private val adsApiRest: AdsApiRest,
    private val adCache: AdMessagingDataCache,
) : AdProvider<MessagingAdsProvider.MessagingAd> {

    interface AdsApiRest {
        @GET("v2/messaging/get_ad_list")
        suspend fun getAdData(
            @Query("ids") ids: String,
        ): MessagingAds
    }

    data class MessagingAds(
        @SerializedName("status") private val status: String?,
        @SerializedName("ads") val messagingAds: List<MessagingAd>,
    )

    data class MessagingAd(
        @SerializedName("id") override val id: String?,
        @SerializedName("subject") override val name: String?,
        @SerializedName("image") override val image: String?,
        @SerializedName("userId") override val ownerId: String?,
        @SerializedName("price") override val price: String?,
        @SerializedName("categoryIds") override val categoryIds: List<String>?,
        @SerializedName("userType") override val ownerType: String?,
        @SerializedName("integrations") override val integrationNames: List<String>?,
        @SerializedName("customParameters") override val customParameters: Map<String, String>?,
    ) : ItemDataUi

    private val messagingAdsIdAdapter = MessagingAdsIdAdapter()

    private fun adaptFormat(messagingAdsResponse: MessagingAds): List<MessagingAd> {
        return messagingAdsResponse.messagingAds.map {
            // A price of "12" becomes "12 €"; a null price stays null.
            val withPrice = it.price?.let { price -> "%s €".format(price) }
            it.copy(
                price = withPrice,
            )
        }
    }

    private fun cacheValues(messagingAds: List<MessagingAd>) {
        messagingAds.forEach {
            // Ads with a null id are returned to the caller but never cached.
            it.id?.let { id -> adCache.put(id, it) }
        }
    }

    // Keeps only the payment-and-delivery integration.
    private fun disableUnknownIntegrations(messagingAd: MessagingAd) = messagingAd.copy(
        integrationNames = messagingAd.integrationNames?.filter {
            it == "com.alberio.paymentAndDelivery"
        },
    )

    override suspend fun provideAds(adsIds: List<String>): List<MessagingAd> {
        val idList = messagingAdsIdAdapter.buildIds(adsIds)
        // Only single-id requests consult the cache, so multi-id requests always call the API.
        if (adsIds.size == 1) {
            val result = adCache.get(adsIds.first())
            if (result != null) {
                return listOf(result)
            }
        }
        // Formatting and filtering happen before caching, so cached ads are already in their final
        // shape and are not formatted twice.
        return adaptFormat(adsApiRest.getAdData(idList!!))
            .map(::disableUnknownIntegrations)
            .apply { cacheValues(this) }
    }
}

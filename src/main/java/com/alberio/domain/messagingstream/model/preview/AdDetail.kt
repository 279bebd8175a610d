/*
 * Holds an ad's public price; buyer, owner, ad ids and owner type stay private.
 */
package com.alberio.domain.messagingstream.model.preview

data class AdDetail(
    val price: String?,
    private val buyerId: String?,
    private val ownerId: String?,
    private val adId: String?,
    private val adOwnerType: AdOwnerType
)

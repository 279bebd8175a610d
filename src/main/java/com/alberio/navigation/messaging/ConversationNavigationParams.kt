/*
 * Bundles everything needed to open an ad conversation into one Serializable value. Names, images,
 * messages and search origin may be null.
 */
package com.alberio.navigation.messaging

import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.navigation.ads.SearchOrigin
import java.io.Serializable

data class ConversationNavigationParams(
    val buyerName: String?,
    val sellerName: String?,
    val buyerImage: String?,
    val sellerImage: String?,
    val userId: String,
    val adId: String,
    val screenContext: ContactScreenContext,
    val predefinedMessage: String?,
    val searchOrigin: SearchOrigin?,
    val message: String?,
    val filteredProvinces: String,
    val label: String
) : Serializable {
    /**
     * The empty companion object still allows extension functions to be declared on it and called
     * through the class name.
     */
    companion object
}

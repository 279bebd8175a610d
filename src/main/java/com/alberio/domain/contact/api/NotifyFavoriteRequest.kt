/*
 * Holds the ad, ad owner and user ids for a favorite notification request.
 */
package com.alberio.domain.contact.api

data class NotifyFavoriteRequest(val adId: String, val adOwnerId: String, val userId: String)

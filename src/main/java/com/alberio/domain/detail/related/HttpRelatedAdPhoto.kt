/*
 * Pairs an ad id with a list of image URLs in a related-ads reply.
 */
package com.alberio.domain.detail.related

data class HttpRelatedAdPhoto(val adId: String, val imageUrls: List<String>)

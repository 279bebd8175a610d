package com.oblera.domain.messaging.model

/**
 * Every field is nullable; none is required to build an instance.
 */
data class ItemInfoDAO (
    val itemType: String?,
    val itemId: String?,
    val siteItemId: String?
)

/*
 * Describes a deep-linked search. Every field has a default, so a bare instance has no category,
 * no province and no search elements.
 */
package com.alberio.deeplink.data

data class DeepLinkSearchResponse(
    val category: DeepLinkSearchCategory? = null,
    val searchNearby: Boolean = false,
    val province: DeepLinkSearchElement? = null,
    val searchElements: List<DeepLinkSearchElement> = emptyList(),
    val isIkea: Boolean = false
) {
    /**
     * Null whenever category is absent, otherwise the category's id.
     */
    val categoryId: String?
        get() = category?.categoryId
}

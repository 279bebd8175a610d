/*
 * Holds the display data for one integration, and its second constructor accepts nullable inputs
 * and fills in defaults.
 */
package com.fenlelia.messaging.core.integration.data.model

class Integration(
    val name: String,
    val iconUrl: String,
    val isHtml: Boolean,
    val displayName: String,
    val initialCtaText: String?,
    val style: String?,
    val presentationStyle: String
) {
    /**
     * Null name, iconUrl and displayName become empty strings and null isHtml becomes false, while
     * initialCtaText and style stay nullable and presentationStyleMobile passes through as
     * presentationStyle.
     */
    constructor(
        name: String?,
        iconUrl: String?,
        isHtml: Boolean?,
        displayName: String?,
        initialCtaText: String?,
        style: String?,
        presentationStyleMobile: String
    ) : this(
        name = name ?: "",
        iconUrl = iconUrl ?: "",
        isHtml = isHtml ?: false,
        displayName = displayName ?: "",
        initialCtaText = initialCtaText,
        style = style,
        presentationStyle = presentationStyleMobile
    )
}

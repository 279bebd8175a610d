/*
 * Header data with title, content, more-text label, optional drawable resource icon and a
 * timestamp.
 */
package com.oblera.domain.messaging.database.model

import androidx.annotation.DrawableRes
import androidx.room.Ignore

import java.util.Date

data class HeaderEmbeddedModel(
    val title: String? = null,
    val content: String? = null,
    val showMoreText: String? = null,
    @DrawableRes
    val icon: Int? = null,
    val updatedAt: Date = Date(),
) {

    /**
     * Every field takes its default, so updatedAt is the creation time.
     */
    @Ignore
    constructor() : this(null)
}

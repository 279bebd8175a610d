/*
 * Carries optional title, content and show-more texts plus a drawable resource id, each null
 * unless given.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.model

import androidx.annotation.DrawableRes
import java.util.Date

/**
 * Data-class equality includes updatedAt, so instances built at different moments compare unequal
 * unless updatedAt is passed explicitly.
 */
data class HeaderEmbeddedModel(
    val title: String? = null,
    val content: String? = null,
    val showMoreText: String? = null,
    @DrawableRes val icon: Int? = null,
    val updatedAt: Date = Date(),
)

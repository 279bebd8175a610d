/*
 * Pairs an integration name with the drawable resource used for it.
 */
package com.fenlelia.messaging.core.conversation.ui.model

import androidx.annotation.DrawableRes

data class IntegrationIcon(
    val integrationName: String,
    @DrawableRes val integrationIcon: Int,
)

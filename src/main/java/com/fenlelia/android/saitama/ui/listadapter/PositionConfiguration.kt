package com.fenlelia.android.saitama.ui.listadapter

import androidx.compose.ui.Modifier

/**
 * Configuration of an ad position.
 *
 * @param organicPosition The organic position where the ad will be inserted.
 * @param id The position id.
 * @param modifier The modifier that will be applied to the ad view
 */
data class PositionConfiguration(
    val organicPosition: Int,
    val id: String,
    val modifier: Modifier? = null,
)

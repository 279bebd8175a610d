package com.alberio.components.ui.spotlight.model

import com.fenlelia.android.composables.banner.SpotlightOffset

/**
 * Class to track the relationship between every component and its bounds.
 * Description of every element is described below;
 *
 * @param index index of the step this item belongs to
 * @param drawType the type of graphic to be drawn
 * @param offset offset of the item
 * @param radius radius of the highlighted shape
 */
data class SpotlightTarget(
    val index: Int,
    val drawType: DrawType,
    val offset: SpotlightOffset,
    val radius: Float,
)

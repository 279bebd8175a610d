package com.fenlelia.android.saitama.ui.listadapter

import com.fenlelia.android.saitama.domain.position.PositionId

/**
 * Information about the ad position.
 */
data class AdapterPosition(
    val positionId: PositionId,
    val type: Int = -100000,
)

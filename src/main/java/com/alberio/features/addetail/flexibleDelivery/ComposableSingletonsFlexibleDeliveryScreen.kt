/*
 * Keeps the composable lambdas used by the flexible delivery screen as properties of one object,
 * so each lambda is created once and the same instance is reused on every composition.
 */
package com.alberio.features.addetail.flexibleDelivery

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.getMAColors

internal object ComposableSingletonsFlexibleDeliveryScreen {
    val emptyContent: @Composable () -> Unit = {}

    // Small rounded bar in the outline colour
    val dragHandle: @Composable AnimatedVisibilityScope.() -> Unit =
        { Surface(
            modifier = Modifier
                .width(32.dp)
                .height(4.dp),
            shape = RoundedCornerShape(50),
            color = MaterialTheme.getMAColors().outline,
            content = dragHandleContent
        ) }
    /**
     * Empty, so the surface draws only its shape and colour. dragHandle reads this property only
     * when it runs, after the object is initialised, so declaring it later is fine.
     */
    private val dragHandleContent: @Composable () -> Unit =
        {

        }
    private val flexibleDeliveryScreenContent: @Composable () -> Unit =
        {
            FlexibleDeliveryScreen {}
        }
}

/*
 * Keeps ready-made composable lambdas as single shared values, so each is built once and then
 * reused by the dealer screens and previews that need them. Each lambda holds no state and
 * captures nothing. It only forwards fixed arguments to another composable, so it must be invoked
 * inside a composition. The sample values feed previews with hard-coded texts.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.common

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.attributes.MAAttribute
import com.alberio.features.sellcartoprofessionaldealer.R
import com.alberio.components.ui.R as ComponentsR

// Shared composable lambdas that capture nothing, used by the common dealer screens and their previews.
internal object ComposableSingletonsSellCarToProfessionalDealerCommon {

    // CNet logo drawn for a given label; the label itself is not shown.
    val cnetLogo: @Composable (String) -> Unit = {
        MAImage(
            Modifier.size(90.dp, 14.dp),
            R.drawable.ic_cnet,
            contentScale = ContentScale.FillWidth
        )
    }

    /**
     * Passes an empty lambda as the only argument, so whatever that parameter would trigger does
     * nothing here.
     */
    val genericErrorScreen: @Composable () -> Unit = {
        SellCarToProfessionalDealerGenericErrorScreen({})
    }

    // Sample attributes list: seven text attributes followed by one icon attribute.
    val attributesSample: @Composable () -> Unit = {
        SellCarToProfessionalDealerAttributes(
            Modifier,
            R.drawable.ic_car,
            R.string.car_version_landing_attributes_label,
            listOf(
                MAAttribute.Text("Attribute 1", "Value 1"),
                MAAttribute.Text("Attribute 2", "Value 2"),
                MAAttribute.Text("Attribute 3", "Value 3"),
                MAAttribute.Text("Attribute 4", "Value 4"),
                MAAttribute.Text("Attribute 5", "Value 5"),
                MAAttribute.Text("Attribute 6", "Value 6"),
                MAAttribute.Text("Attribute 7", "Value 7"),
                MAAttribute.Icon("Attribute 8", ComponentsR.drawable.ic_info, R.string.label_ok)
            ),
            2
        )
    }

    /**
     * Renders the CNet composable with its default arguments only.
     */
    val cNet: @Composable () -> Unit = {
        SellCarToProfessionalDealerCNet()
    }
}

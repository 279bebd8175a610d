/*
 * Builds a text-only debug view for an ad position: a FrameLayout holding one multi-line TextView
 * that lists the product name, position, ad id and any extra details a subclass adds through
 * extrInfo. No ad is loaded, and destroyView only logs.
 */
package com.fenlelia.android.saitama.domain.product

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.domain.product.ProductVersionConstants.PLACEHOLDER_V1_PRODUCT_ID

open class PlaceHolderProduct(
    positionId: PositionId,
    private val productName: String
) : SelfContainedProduct(PLACEHOLDER_V1_PRODUCT_ID, positionId, emptyMap()) {

    private fun createLabel(context: Context, info: Map<String, String>): TextView =
        TextView(context).apply {
            isSingleLine = false
            // Each map entry prints as key=value on its own line, for example
            // Product=GoogleAdSenseV1 followed by Position=... and SaitamaAdId=null when no ad id
            // is given.
            text = info.entries.joinToString(separator = "\n")
        }

    override fun createView(context: Context, saitamaAdId: SaitamaAdId?): View {
        Log.d("Saitama", "createView $positionId saitamaAdId $saitamaAdId")
        val group: ViewGroup = FrameLayout(context)
        // The extrInfo map is added last, so its keys come after the three base keys, and any key
        // it repeats replaces the base value.
        group.addView(
            createLabel(
                context,
                mapOf(
                    "Product" to productName,
                    "Position" to positionId.value,
                    "SaitamaAdId" to "$saitamaAdId"
                ) + extrInfo()
            )
        )
        return group
    }


    open fun extrInfo(): Map<String, String> {
        return emptyMap()
    }

    /**
     * Nothing is released or detached here; the view is left as it is.
     */
    override fun destroyView(view: View) {
        Log.d("Saitama", "destroyingView $positionId")
    }
}

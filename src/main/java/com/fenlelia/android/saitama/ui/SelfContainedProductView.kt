/*
 * Hosts a product's Android view inside Compose: the factory creates one empty FrameLayout, and
 * each update call fetches the product's view for this ad id and puts it in that layout.
 */
package com.fenlelia.android.saitama.ui

import android.util.Log
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.domain.product.SelfContainedProduct

/**
 * Shows the view of a self contained product inside a [FrameLayout].
 */
@Composable
fun SelfContainedProductView(
    saitamaAdId: SaitamaAdId,
    product: SelfContainedProduct,
    modifier: Modifier = Modifier,
) {
    // The update step clears the layout before adding, so the FrameLayout holds only the latest
    // product view and never stacks children.
    AndroidView(
        factory = { context ->
            Log.d("Saitama", "factory $saitamaAdId")
             FrameLayout(context)
        },
        modifier = modifier,
        update = { layout ->
            Log.d("Saitama", "update $saitamaAdId")

            val context = layout.context
            val view = product.getProductView(saitamaAdId, context).view
            layout.removeAllViews()
            layout.addView(view)
        }
    )
}

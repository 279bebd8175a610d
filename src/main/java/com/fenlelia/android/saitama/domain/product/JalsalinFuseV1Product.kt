/*
 * Holds the configuration for a Jalsalin Fuse ad placement under the jalsalinFuse-v1 product id: the
 * Fuse id, the GAM code, custom targeting and two optional native renderer ids.
 */
package com.fenlelia.android.saitama.domain.product

import android.content.Context
import android.util.Log
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.domain.product.ProductVersionConstants.JALSALIN_FUSE_V1_PRODUCT_ID

/**
 * Both renderer ids are nullable. customTargeting maps each key to a list of values, as received
 * from GoogleProductFactory.
 */
class JalsalinFuseV1Product(
    positionId: PositionId,
    val fuseId: String,
    val gamCode: String,
    val customTargeting: Map<String, List<String>>,
    val customNativeRendererId: String?,
    val programmaticNativeRendererId: String?
) : SelfContainedProduct(JALSALIN_FUSE_V1_PRODUCT_ID, positionId, emptyMap()) {

    /**
     * Log tag shared by this product's messages.
     */
    companion object {
        const val TAG = "Saitama-JalsalinFuseV1Product"
    }

    override fun createView(context: Context, saitamaAdId: SaitamaAdId?): View {
        Log.d(TAG, "Fuse Ad View createView is not implemented yet.")
        return ComposeView(context)
    }

    override fun destroyView(view: View) {
        Log.d(TAG, "Fuse Ad View destruction is not implemented yet.")
    }
}

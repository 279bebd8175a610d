package com.fenlelia.android.saitama.domain.product.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.fenlelia.android.saitama.domain.position.SaitamaAdId

/**
 * A product view wraps the Android view shown at a Saitama ad position, together with the action that destroys it.
 */
internal class ProductView(
    val saitamaAdId: SaitamaAdId,
    val view: View,
    private val destroy: (View) -> Unit
) {
    fun destroyView() {
        Log.d("Saitama", "Destroying view at $saitamaAdId")
        // Failures are only logged, so one broken destroy action never stops clear or eviction of
        // the others.
        runCatching { destroy(view) }.onFailure {
            Log.d("Saitama", "Error destroying view at $saitamaAdId", it)
        }
    }
    fun removeFromParent() {
        Log.d("Saitama", "Removing view from parent at $saitamaAdId")
        // Does nothing when the view has no parent or its parent is not a ViewGroup.
        runCatching { (view.parent as? ViewGroup)?.removeView(view) }.onFailure {
            Log.d("Saitama", "Error removing view from parent at $saitamaAdId", it)
        }
    }
}

/*
 * Removes a global layout listener from a view's tree observer when the Compose effect that
 * registered it leaves composition.
 */
package com.alberio.categorypicker.ui.recommender.aiCategoryRecommendations

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

class KeyboardHiddenEffectResult(
    private val view: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : DisposableEffectResult {
    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}

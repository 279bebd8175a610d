/*
 * Forwards a category delivered through the event bus to the navigation selection callback. It
 * subscribes to the Rx stream that callback returns, and the subscription callback then
 * unregisters the request id and finishes the activity.
 */
package com.alberio.categorypicker.helpers

import android.annotation.SuppressLint
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.navigation.common.ElementSelectedCallbackData
import com.alberio.navigation.common.OnElementSelectedCallback

class SelectedCategoryCallbackHandler(
    private val requestId: String,
    private val onElementSelected: OnElementSelectedCallback<ElementSelectedCallbackData>
) {
    /**
     * The subscription returned here is not kept, which is why the CheckResult lint warning is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    fun handle(data: SelectedCategoryEventBusData) {
        onElementSelected.onSelected(
            ElementSelectedCallbackData(
                data.selectedCategory,
                data.title
            ),
            data.navigationAwareComponent
        ).applySchedulers()
            .subscribeByLoggingErrors { cleanup(data.navigationAwareComponent) }
    }

    private fun cleanup(navigationAwareComponent: NavigationAwareComponent) {
        // After this, a later deliver for the same id finds no callback and does nothing.
        SelectedCategoryEventBus.unregister(requestId)
        navigationAwareComponent.provideActivity().finish()
    }
}

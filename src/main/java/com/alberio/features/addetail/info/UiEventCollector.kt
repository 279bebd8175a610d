/*
 * Handles the info screen's one-off events. A NavigateTo event runs its navigation lambda against
 * the context as a navigation-aware component; any other event is ignored.
 */
package com.alberio.features.addetail.info

import android.content.Context
import com.alberio.core.base.asNavigationAwareComponent
import kotlinx.coroutines.flow.FlowCollector

internal class UiEventCollector(private val context: Context) : FlowCollector<PaymentAndDeliveryInfoViewModel.UiEvent> {
    override suspend fun emit(value: PaymentAndDeliveryInfoViewModel.UiEvent) {
        if (value is PaymentAndDeliveryInfoViewModel.UiEvent.NavigateTo) {
            value.navigateTo.invoke(context.asNavigationAwareComponent())
        }
    }
}

/*
 * Confirms receipt of one shipment for one offer and exposes its progress as immutable snapshots
 * in stateFlow. Each change replaces the whole value.
 */
package com.alberio.paymentDelivery.steps.packageReceived

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.paymentDelivery.offer.ConfirmPackageAsReceivedUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class PackageReceivedViewModel(
  private val offerId: String,
  private val shipmentId: String,
  private val confirmPackageAsReceivedUseCase: ConfirmPackageAsReceivedUseCase
) : ViewModel(), PackageReceivedUiInteractions {

  val stateFlow = MutableStateFlow(PackageReceivedUiState())
  /**
   * Every write copies the current snapshot and emits it, so collectors see each step.
   */
  private var state: PackageReceivedUiState
    get() = stateFlow.value
    set(value) {
      stateFlow.value = value
    }

  override fun onErrorMessageGone() {
    state = state.copy(error = null)
  }

  override fun onReceivedClicked() {
    // Loading is set before the coroutine starts, so the UI reacts at once.
    state = state.copy(loading = true)
    viewModelScope.launch {
      try {
        confirmPackageAsReceivedUseCase(offerId, shipmentId)
        state = state.copy(markedAsReceived = true)
      } catch (exception: Exception) {
        Timber.e(exception)
        state = state.copy(error = exception)
      }
      // This runs after both the success branch and the caught failure.
      state = state.copy(loading = false)
    }
  }
}

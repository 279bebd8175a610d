/*
 * Keeps the selected document type in a state flow and, on continue, emits a route to the picture
 * step built from that type. documentTypeSelected replaces the state with a copy, and
 * onContinueClicked reads it when its coroutine runs.
 */
package com.alberio.wallet.kyc.form.documentSelectorForPicture

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.wallet.kyc.form.KycFormRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class KycDocumentSelectorForPictureViewModel : ViewModel(), KycDocumentSelectorForPictureInteractions {
  val stateFlow: MutableStateFlow<KycDocumentSelectorForPictureUiState> =
    MutableStateFlow(KycDocumentSelectorForPictureUiState())

  private var state: KycDocumentSelectorForPictureUiState
    get() = stateFlow.value
    set(value) {
      stateFlow.value = value
    }

  /**
   * With no replay or buffer, emit waits for every collector, and a route emitted while nothing
   * collects is dropped.
   */
  val navigationFlow: MutableSharedFlow<String> = MutableSharedFlow()

  override fun onContinueClicked() {
    // A coroutine is needed because emit suspends.
    viewModelScope.launch {
      navigationFlow.emit(KycFormRoute.KycDocumentPicture.destinationRoute(state.documentType, null))
    }
  }

  override fun documentTypeSelected(documentType: DocumentTypeForPicture) {
    state = state.copy(documentType = documentType)
  }
}

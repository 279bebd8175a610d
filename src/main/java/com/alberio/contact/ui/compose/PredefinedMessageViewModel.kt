/*
 * Drives a predefined-phrase picker: loadPhrases fetches phrases from the repository and moves
 * uiState from Loading to Success or Error. Each of the three user actions logs a tracking event
 * and then emits a one-shot PredefinedPhraseResult on result. Tracking reads the category IDs
 * stored by init, not those passed to loadPhrases, so init must run first for clicks to be
 * tracked.
 */
package com.alberio.contact.ui.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.common.category.LocalCategoryTree
import com.alberio.domain.contact.repository.PredefinedPhrasesRepository
import com.alberio.navigation.contact.PredefinedPhraseResult
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.contact.PredefinedMessageClickedEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class PredefinedMessageViewModel(
    private val predefinedPhrasesRepository: PredefinedPhrasesRepository,
    private val trackingDispatcher: TrackingDispatcher,
    private val localCategoryRepository: LocalCategoryRepository
) : ViewModel() {
    /**
     * Starts as Loading and stays so until the first loadPhrases call finishes.
     */
    private val _uiState = MutableStateFlow<PredefinedMessageUiState>(PredefinedMessageUiState.Loading)
    val uiState: StateFlow<PredefinedMessageUiState> = _uiState.asStateFlow()

    /**
     * No replay and no buffer: a result emitted while nothing collects is dropped, and emit
     * suspends until collectors take it.
     */
    private val _result = MutableSharedFlow<PredefinedPhraseResult>()
    val result: SharedFlow<PredefinedPhraseResult> = _result.asSharedFlow()

    /**
     * Empty until init runs; while empty, trackPredefinedMessageClicked sends nothing.
     */
    private var categoryIds: List<String> = emptyList()

    private fun sendResult(result: PredefinedPhraseResult) {
        viewModelScope.launch {
            _result.emit(result)
        }
    }

    private fun trackPredefinedMessageClicked(hitInformation: String) {
        if (categoryIds.isNotEmpty()) {
            // Walks IDs from last to first and keeps the first non-empty tree; for ["1", "5"] it
            // asks for "5", then falls back to "1", then to an empty tree.
            val trackedCategoryTree = categoryIds.reversed().firstNotNullOfOrNull {
                localCategoryRepository.getCategoryTree(it).takeIf { tree -> tree.categories.isNotEmpty() }
            } ?: LocalCategoryTree(emptyList())
            trackingDispatcher.trackEvent(
                PredefinedMessageClickedEvent(
                    categoryTree = trackedCategoryTree.toTrackingCategoryTree(),
                    vertical = trackedCategoryTree.vertical,
                    hitInformation = hitInformation
                )
            )
        }
    }

    /**
     * Inicializa el ViewModel con los IDs de categorías
     */
    fun init(categoryIds: List<String>) {
        this.categoryIds = categoryIds
    }

    /**
     * Carga las frases predefinidas desde el repositorio
     *
     * @param categoryIds Lista de IDs de categorías
     * @param filters Filtros para la consulta de frases
     */
    fun loadPhrases(categoryIds: List<String>, filters: Map<String, String>) {
        // Runs in viewModelScope, so the request is cancelled with the ViewModel; await bridges
        // the RxJava result into the coroutine.
        viewModelScope.launch {
            try {
                val phrases = predefinedPhrasesRepository
                    .getPhrasesFromCategoryIds(categoryIds, filters)
                    .await()

                _uiState.value = PredefinedMessageUiState.Success(phrases)
            } catch (e: Exception) {
                Timber.e(e, "Error loading predefined phrases")
                // Any exception thrown by the request or await ends here; a null message becomes
                // "Unknown error".
                _uiState.value = PredefinedMessageUiState.Error(
                    e.message ?: "Unknown error"
                )
            }
        }
    }

    fun onDismiss() {
        // Each action tracks first and then launches the emission, so the event is dispatched
        // before the result reaches collectors.
        trackPredefinedMessageClicked("Cerrar modal")
        sendResult(PredefinedPhraseResult.Cancel)
    }

    fun onPhraseSelected(phrase: String, index: Int) {
        // The selected phrase text goes into the hit information and is returned unchanged in the
        // result.
        trackPredefinedMessageClicked("Enviar: $phrase")
        sendResult(PredefinedPhraseResult.PredefinedPhrase(phrase))
    }

    fun onWriteOwnMessage() {
        trackPredefinedMessageClicked("Escribir otro mensaje")
        sendResult(PredefinedPhraseResult.OtherPhrase)
    }
}

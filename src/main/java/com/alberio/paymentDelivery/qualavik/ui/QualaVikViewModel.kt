/*
 * Drives a web-based order screen for one ad. On creation it requests an order URL for the ad and
 * publishes it through a state flow, while one-shot dismiss events go through a buffered channel.
 * The UI passes page and file-chooser callbacks into onAction, which runs each handler in the view
 * model scope. A file-chooser callback must be stored by the set action before any update action
 * delivers the chosen files.
 */
package com.alberio.paymentDelivery.qualavik.ui

import android.net.Uri
import android.webkit.ValueCallback
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.android.extensions.falseIfNull
import com.alberio.paymentDelivery.qualavik.CreateQualaVikOrderUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class QualaVikViewModel(
    private val adId: String,
    private val createQualaVikOrderUseCase: CreateQualaVikOrderUseCase,
) : ViewModel() {
    /**
     * Ensures Dismiss is sent at most once, even if several loaded pages match the ad.
     */
    private var hasFinished: Boolean = false

    private val _state = MutableStateFlow(QualaVikState())
    val state: StateFlow<QualaVikState> = _state.asStateFlow()

    /**
     * Buffered, so a Dismiss sent before the UI starts collecting is kept instead of suspending
     * the sender. receiveAsFlow hands each event to a single collector.
     */
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events: Flow<UiEvent> = _events.receiveAsFlow()

    lateinit var filePathCallback: ValueCallback<Array<Uri>>

    init {
        viewModelScope.launch {
            createQualaVikOrder(adId)
        }
    }

    private suspend fun createQualaVikOrder(adId: String) {
        try {
            // The current state is read before the order is created
            _state.emit(_state.value.copy(url = createQualaVikOrderUseCase(adId)))
        } catch (exception: Throwable) {
            // On failure, loading stops and the url stays unchanged. On success isLoading is left
            // as it was, so hideLoading clears it later.
            _state.emit(_state.value.copy(isLoading = false, throwable = exception))
        }
    }

    suspend fun hideLoading() {
        _state.emit(_state.value.copy(isLoading = false))
    }

    suspend fun onLoadPage(uri: Uri) {
        // A null path counts as no match. For example, adId "123" matches the path "/done/123",
        // and also any path that contains "123" as a substring.
        val hasSameAdId = uri.path?.contains(adId).falseIfNull()
        // Dismiss only once, when the loaded page refers to this ad
        if (hasSameAdId && !hasFinished) {
            hasFinished = true
            _events.send(UiEvent.Dismiss)
        }
    }

    internal fun onSetValue(uploadMsg: ValueCallback<Array<Uri>>) {
        filePathCallback = uploadMsg
    }

    internal fun onUpdateValue(uri: Array<Uri>) {
        // Throws if no callback has been set yet, because the property is lateinit.
        filePathCallback.onReceiveValue(uri)
    }

    fun onAction(action: QualaVikAction) {
        viewModelScope.launch {
            when (action) {
                QualaVikAction.OnPageFinished -> hideLoading()
                is QualaVikAction.OnLoadPage -> onLoadPage(action.uri)
                is QualaVikAction.OnUpdateFilePathCallbackValue -> onUpdateValue(action.uri)
                is QualaVikAction.OnSetFilePathCallbackValue -> onSetValue(action.uploadMsg)
            }
        }
    }

    sealed class UiEvent {
        data object Dismiss : UiEvent()
    }
}

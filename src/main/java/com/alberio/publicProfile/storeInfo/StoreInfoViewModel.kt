/*
 * Turns the description and optional store URL into screen state and one-off navigation events.
 * The init block starts buildUiState, which replaces Loading with Success on viewModelScope.
 * Clicks arrive through onAction and become a NavigateTo event. That event carries a lambda the
 * observer runs with its own NavigationAwareComponent, so the view model never holds one.
 */
package com.alberio.publicProfile.storeInfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.publicProfile.PublicProfileNavigator
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class StoreInfoViewModel(
    private val description: String,
    private val url: String?,
    private val publicProfileNavigator: PublicProfileNavigator
) : ViewModel() {

    private val _state = MutableStateFlow<StoreInfoState>(StoreInfoState.Loading)
    val state = _state.asStateFlow()

    /**
     * Each event reaches one collector only once, and events sent while nobody collects wait in
     * the buffer.
     */
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    init {
        buildUiState()
    }

    private fun buildUiState() {
        viewModelScope.launch {
            val stateData = StoreInfoData(
                description = description,
                isUrlButtonVisible = url.isNotNullOrEmpty()
            )
            _state.emit(StoreInfoState.Success(stateData))
        }
    }

    private suspend fun navigateToStore() {
        _events.send(
            UiEvent.NavigateTo { navigationAwareComponent ->
                publicProfileNavigator.navigateToStoreWebsite(
                    navigationAwareComponent = navigationAwareComponent,
                    storeUrl = checkNotNull(url)
                )
            }
        )
    }

    fun onAction(action: StoreInfoAction) {
        viewModelScope.launch {
            when (action) {
                StoreInfoAction.OnNavigateToStoreClicked -> { navigateToStore() }
            }
        }
    }

    sealed class UiEvent {
        data class NavigateTo(val navigateTo: (NavigationAwareComponent) -> Unit) : UiEvent()
    }
}

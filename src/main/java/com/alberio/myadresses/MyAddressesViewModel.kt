/*
 * Loads the address list once, then keeps it current by applying add, remove and update events to
 * a single UI state flow, and turns user actions into tracking, deletions or navigation. Init
 * starts the load-and-listen coroutine in the presenter scope and keeps its job so onCleared can
 * cancel it. Every state change goes through the state property, which reads and writes stateFlow.
 * Navigation is emitted as lambdas, so the collector supplies the navigation-aware component when
 * it handles them.
 */
package com.alberio.myadresses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.address.Address
import com.alberio.address.AddressesUpdate
import com.alberio.address.GetAddressesUseCase
import com.alberio.core.android.extensions.plusAtStart
import com.alberio.core.android.extensions.updateItem
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.coroutines.DispatchersProvider
import com.alberio.navigation.Navigator
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.myAddresses.MyAddressesEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class MyAddressesViewModel(
    private val getAddressesUseCase: GetAddressesUseCase,
    private val getAddressesUpdates: GetAddressesUpdates,
    private val deleteAddressUseCase: DeleteAddressUseCase,
    private val trackingDispatcher: TrackingDispatcher,
    internal val navigator: Navigator
) :
    ViewModel(),
    MyAddressesInteractions {

  val stateFlow: MutableStateFlow<MyAddressesUiState> = MutableStateFlow(MyAddressesUiState())
  val navigationFlow: MutableSharedFlow<(navComponent: NavigationAwareComponent) -> Unit> =
      MutableSharedFlow()

  private var updatesJob: Job? = null

  init {
    trackingDispatcher.trackScreen(MyAddressesEvent.Screens.AddressListScreen)

    DispatchersProvider.presenterScope()
        .launch {
          // The snapshot is taken before the suspending load, so a successful load writes that
          // snapshot plus the addresses, while the error path copies the current state.
          val previousState = state

          try {
            val addresses = getAddressesUseCase()
            state = previousState.copy(addresses = addresses)
          } catch (e: Exception) {
            state = state.copy(error = e)
          }

          // The update stream is collected only after the initial load ends, whether it succeeded
          // or failed.
          listenForUpdates()
        }
        .also { updatesJob = it }
        .invokeOnCompletion {
          it?.printStackTrace()
        }
  }

  private suspend fun listenForUpdates() {
    getAddressesUpdates().collect { update ->
      val addresses = state.addresses

      // Added on a list that is still null yields a one-element list, while Removed and Updated
      // leave a null list as null.
      val newAddresses =
          when (update) {
            is AddressesUpdate.Added -> {
              (addresses ?: emptyList()).plusAtStart(update.element)
            }
            is AddressesUpdate.Removed -> {
              addresses?.filter { it.id != update.id }
            }
            is AddressesUpdate.Updated -> {
              addresses?.updateItem(InputConditions(update), Transform(update))
            }
          }
      state = state.copy(addresses = newAddresses)
    }
  }

  /**
   * Both helpers cast to Updated, so they must only be built from an Updated event, as in the
   * Updated branch above.
   */
  private class InputConditions(private val update: AddressesUpdate) : (Address) -> Boolean {
    override fun invoke(address: Address): Boolean {
      return address.id == (update as AddressesUpdate.Updated).element.id
    }
  }

  private class Transform(private val update: AddressesUpdate) : (Address) -> Address {
    override fun invoke(address: Address): Address {
      return (update as AddressesUpdate.Updated).element
    }
  }

  var state: MyAddressesUiState
    get() = stateFlow.value
    set(value) {
      stateFlow.value = value
    }

  override fun onAddMyAddressesClicked() {
    trackingDispatcher.trackEvent(
        MyAddressesEvent.Events.CreateAddressClicked(isBuyer = true))
    // The shared flow has no replay, so an emission with no subscriber is dropped.
    viewModelScope.launch {
      navigationFlow.emit { navComponent ->
        navigator.navigateToCreateAddress(navigationAwareComponent = navComponent)
      }
    }
  }

  override fun onDeleteClicked(id: String) {
    // Only a failure changes state here; the address list itself changes only through the update
    // stream.
    DispatchersProvider.presenterScope().launch {
      try {
        deleteAddressUseCase(id)
      } catch (e: Exception) {
        Timber.e(e)
        state = state.copy(error = e)
      }
    }
  }

  override fun onCleared() {
    // The load-and-listen coroutine runs in the presenter scope rather than viewModelScope, so it
    // has to be cancelled here.
    updatesJob?.cancel()
    super.onCleared()
  }

  override fun onEditAddress(id: String) {
    viewModelScope.launch {
      navigationFlow.emit { navComponent ->
        navigator.navigateToEditAddress(navigationAwareComponent = navComponent, addressId = id)
      }
    }
  }
}

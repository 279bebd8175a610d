/*
 * Drives the saved-addresses screen. On attach it subscribes to the user's address stream, folds
 * each emission into an immutable state and re-renders the view through the mapper after every
 * change. A deletion marks the id as in progress before the request, then either removes the
 * address or clears the mark when the request finishes. Every subscription is tied to the
 * presenter's destroy through disposeOnDestroy.
 */
package com.alberio.myadresses

import com.alberio.address.GetUserAddressesUseCase
import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.myadresses.ui.MyAddressesStateToViewModelMapper
import com.alberio.myadresses.ui.MyAddressesUi
import com.alberio.navigation.Navigator

import io.reactivex.rxjava3.kotlin.subscribeBy

internal class MyAddressesPresenter(
    selectedAddress: String?,
    private val myAddressesStateToViewModelMapper: MyAddressesStateToViewModelMapper,
    private val getUserAddressesUseCase: GetUserAddressesUseCase,
    private val deleteAddressUseCase: DeleteAddressUseCase,
    private val navigator: Navigator,
    private val myAddressesTrackingHelper: MyAddressesTrackingHelper
) : BasePresenter<MyAddressesUi>() {
    /**
     * This is replaced rather than mutated on each event, and every replacement has to be followed
     * by updateView for the screen to reflect it.
     */
    var state = MyAddressesPresenterState.initial(selectedAddress)

    override fun onAttach() {
        super.onAttach()

        fetchAddressList()
    }

    fun fetchAddressList() {
        // Each emission replaces the whole list. The tracking helper sees every emission but
        // records only the first.
        getUserAddressesUseCase()
            .applySchedulers()
            .doOnNext(myAddressesTrackingHelper::onAddressLoaded)
            .subscribeBy(
                onNext = {
                    state = state.updateAddressList(it)
                    updateView()
                }
            )
            .disposeOnDestroy()
    }

    fun onDeleteAddressClicked(id: String) {
        // Marking the id before the request lets the mapped view show that row as deleting while
        // the request runs.
        state = state.addDeletingAddress(id)

        updateView()

        deleteAddressUseCase(id)
            .applySchedulers()
            .logErrorsInTimber()
            .subscribeBy(
                onError = {
                    view.showError(it)
                    state = state.removeDeletingAddress(id)
                    updateView()
                },
                onComplete = {
                    state = state.deleteAddress(id)
                    updateView()
                }
            )
            .disposeOnDestroy()
    }

    fun onCreateAddressClicked() {
        myAddressesTrackingHelper.onCreateAddressClicked()
        navigator.navigateToCreateAddress(view)
    }

    fun onEditAddressClicked(id: String) {
        navigator.navigateToEditAddress(view, id)
    }

    fun onAddressClicked(id: String) {
        // Only the highlighted selection changes here; the id is returned to the caller only
        // through onSelectedAddressClicked.
        state = state.updateSelectedAddress(id)
        updateView()
    }

    fun onSelectedAddressClicked(id: String) {
        view.sendResult(id)
    }

    fun updateView() {
        view.show(myAddressesStateToViewModelMapper.map(state))
    }
}

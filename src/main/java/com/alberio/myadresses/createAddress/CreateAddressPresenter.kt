/*
 * Drives the create/edit address form. With an edit id it shows the edit mode and fills the form
 * with that stored address; on continue it checks the fields (door is optional), then creates the
 * address, or updates the edited one, for the logged-in user and hands its id back to the screen.
 */
package com.alberio.myadresses.createAddress

import com.alberio.address.AddressDto
import com.alberio.address.AddressRepository
import com.alberio.address.GetAddressResult
import com.alberio.address.GetAddressUseCase
import com.alberio.core.base.BasePresenter
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.rx.applySchedulers
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.core.validators.PhoneValidator
import com.alberio.domain.common.type.UserId
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.rx3.rxSingle

class CreateAddressPresenter internal constructor(
    private val editAddressId: String?,
    private val getAddressUseCase: GetAddressUseCase,
    private val addressRepository: AddressRepository,
    private val sessionRepository: SessionRepository
) : BasePresenter<CreateAddressUi>() {

    override fun onAttach() {
        super.onAttach()
        editAddressId?.let { id ->
            view.showEditMode()
            getAddressUseCase(id)
                .applySchedulers()
                .subscribeBy(onSuccess = ::handleAddressResult, onError = ::onFetchError)
                .disposeOnDestroy()
        }
    }

    private fun handleAddressResult(result: GetAddressResult) {
        result.address?.let {
            view.fillForm(it.name, it.lastName, it.street, it.door, it.cp, it.city, it.phone)
        }
    }

    private fun onFetchError(throwable: Throwable) {
        view.showError(throwable)
    }

    fun onFieldFilled() {
        view.hideAllErrors()
    }

    fun onContinueClicked(
        name: String?,
        surname: String?,
        street: String?,
        door: String?,
        cp: String?,
        city: String?,
        phone: String?
    ) {
        view.hideAllErrors()
        var valid = true
        if (name.isNullOrBlank()) { view.showMissingName(); valid = false }
        if (surname.isNullOrBlank()) { view.showMissingSurname(); valid = false }
        if (street.isNullOrBlank()) { view.showMissingStreet(); valid = false }
        if (cp.isNullOrBlank()) { view.showMissingCp(); valid = false }
        else if (!ZIP_CODE_REGEX.matches(cp.trim())) { view.showZipCodeFormatError(); valid = false }
        if (city.isNullOrBlank()) { view.showMissingCity(); valid = false }
        if (phone.isNullOrBlank()) { view.showMissingPhone(); valid = false }
        else if (!PhoneValidator.isValidPhone(phone.trim())) { view.showPhoneFormatError(); valid = false }
        if (!valid) return

        val address = AddressDto(
            id = editAddressId,
            name = name!!.trim(),
            lastName = surname!!.trim(),
            line1 = street!!.trim(),
            line2 = door?.trim()?.takeIf { it.isNotEmpty() },
            zipCode = cp!!.trim(),
            city = city!!.trim(),
            phoneNumber = phone!!.trim()
        )
        view.showNextButtonLoading()
        saveAddress(address)
            .applySchedulers()
            .subscribeBy(onSuccess = ::onAddressSaved, onError = ::onSaveError)
            .disposeOnDestroy()
    }

    /**
     * Emits the id of the saved address: the one the server gives a new address, or the edited one.
     */
    private fun saveAddress(address: AddressDto): Single<String> = rxSingle {
        when (val sessionStatus = sessionRepository.getSessionStatus()) {
            is SessionStatus.NotLogged -> throw UserNotLoggedException
            is SessionStatus.Logged -> if (editAddressId == null) {
                addressRepository.createAddress(UserId(sessionStatus.userId), address)
            } else {
                addressRepository.updateAddress(UserId(sessionStatus.userId), editAddressId, address)
                editAddressId
            }
        }
    }

    private fun onAddressSaved(id: String) {
        view.sendResult(id)
    }

    private fun onSaveError(throwable: Throwable) {
        view.hideNextButtonLoading()
        view.showError(throwable)
    }

    private companion object {
        /** A Spanish postal code: five digits. */
        val ZIP_CODE_REGEX = Regex("^\\d{5}$")
    }
}

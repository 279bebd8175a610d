/*
 * Collects the personal-data step of a KYC form, validates it and submits it together with data
 * gathered in earlier steps. The UI sends edits through the KycPersonalDataInteractions callbacks,
 * and each callback replaces the immutable KycPersonalDataUiState held in stateFlow. On continue,
 * earlier-step data is read from the shared KycFormData and the fields are checked in a fixed
 * order, where the first failure sets one error flag and stops. If everything passes,
 * kycRegisterUseCase runs in viewModelScope, and on success a route is emitted on navigationFlow
 * for the screen to follow.
 */
package com.alberio.wallet.kyc.form.personalData

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.bankAccount.GetBankAccountsUseCase
import com.alberio.bankAccount.IbanFormatValidator
import com.alberio.core.android.extensions.isInt
import com.alberio.core.android.extensions.nullIfEmpty
import com.alberio.wallet.kyc.form.KycFormData
import com.alberio.wallet.kyc.form.KycFormRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class KycPersonalDataViewModel(
    private val formData: KycFormData,
    private val kycRegisterUseCase: KycRegisterUseCase,
    getBankAccountsUseCase: GetBankAccountsUseCase,
) : ViewModel(), KycPersonalDataInteractions {

    /**
     * Every write through state replaces stateFlow.value, so each copy(...) below reaches
     * collectors as a new UI state.
     */
    val stateFlow = MutableStateFlow(KycPersonalDataUiState())
    private var state: KycPersonalDataUiState
        get() = stateFlow.value
        set(value) {
            stateFlow.value = value
        }

    /**
     * Has no replay, so a route emitted while nothing collects is not delivered later.
     */
    val navigationFlow = MutableSharedFlow<String>()

    /**
     * Prefills the IBAN from the first account returned by getBankAccountsUseCase; with no
     * accounts, or a null iban, the state is left unchanged.
     */
    init {
        viewModelScope.launch {
            getBankAccountsUseCase()
                .firstOrNull()
                ?.iban
                ?.let {
                    state = state.copy(iban = it)
                }
        }
    }

    /**
     * Each change handler also clears the error flags of its own field, so a shown error
     * disappears as soon as the user edits that field.
     */
    override fun onIbanChange(iban: String) {
        state = state.copy(iban = iban, ibanEmptyError = false, ibanFormatError = false)
    }

    override fun onNameChange(name: String) {
        state = state.copy(name = name, nameEmptyError = false)
    }

    override fun onSurnameChange(surname: String) {
        state = state.copy(surname = surname, surnameEmptyError = false)
    }

    override fun onAddressChange(address: String) {
        state = state.copy(address = address, addressEmptyError = false)
    }

    /**
     * Door is optional: it has no error flag and is passed on untrimmed.
     */
    override fun onDoorChange(door: String) {
        state = state.copy(door = door)
    }

    override fun onCityChange(city: String) {
        state = state.copy(city = city, cityEmptyError = false)
    }

    /**
     * Input is cut to 13 characters, the upper bound that the continue check accepts.
     */
    override fun onZipCodeChange(zipCode: String) {
        state = state.copy(zipCode = zipCode.take(13), zipCodeEmptyError = false, zipCodeFormatError = false)
    }

    override fun onConsentsCheckChange(checked: Boolean) {
        state = state.copy(termsAndConditionsAccepted = checked, termsAndConditionsError = false)
    }

    /**
     * Missing earlier-step data (birth date, nationality, country of residence, document or its
     * type) sets a MissingDataFromLastsStepsException in state.error instead of a field flag.
     */
    override fun onContinueClick() {
        formData.nationalityData
            ?.birthDate
            ?.let { birthDate ->
                val selectedNationality = formData.nationalityData!!.selectedNationality
                    ?: return setError(MissingDataFromLastsStepsException())
                val selectedCountryOfResidence = formData.nationalityData!!.selectedCountryOfResidence
                    ?: return setError(MissingDataFromLastsStepsException())
                val document = formData.document
                    ?: return setError(MissingDataFromLastsStepsException())
                val documentType = formData.documentType
                    ?: return setError(MissingDataFromLastsStepsException())
                // Fields are checked in order and the first failure returns. For example, an empty
                // name and a bad zip code set only nameEmptyError, and the zip error appears on a
                // later click once the name is filled. A value counts as missing when the trimmed
                // text comes back null from nullIfEmpty.
                val iban = state.iban?.trim().nullIfEmpty()
                    ?: return updateState(state.copy(ibanEmptyError = true))
                val name = state.name?.trim().nullIfEmpty()
                    ?: return updateState(state.copy(nameEmptyError = true))
                val surname = state.surname?.trim().nullIfEmpty()
                    ?: return updateState(state.copy(surnameEmptyError = true))
                val address = state.address?.trim().nullIfEmpty()
                    ?: return updateState(state.copy(addressEmptyError = true))
                val door = state.door
                val city = state.city?.trim().nullIfEmpty()
                    ?: return updateState(state.copy(cityEmptyError = true))
                val zipCode = state.zipCode?.trim().nullIfEmpty()
                    ?: return updateState(state.copy(zipCodeEmptyError = true))
                val isTermsAndConditionsAccepted = state.termsAndConditionsAccepted

                if (!IbanFormatValidator.validate(iban)) {
                    return updateState(state.copy(ibanFormatError = true))
                }
                // Zip code must be numeric, between 3 and 13 characters long
                if ((zipCode.length in 3 until 14 && zipCode.isInt()).not()) {
                    return updateState(state.copy(zipCodeFormatError = true))
                }
                if (isTermsAndConditionsAccepted.not()) {
                    return updateState(state.copy(termsAndConditionsError = true))
                }

                // loading is raised before the request and cleared after it, on both success and
                // failure.
                state = state.copy(loading = true)
                viewModelScope.launch {
                    try {
                        kycRegisterUseCase(
                            name = name,
                            lastName = surname,
                            addressLine1 = address,
                            addressLine2 = door,
                            city = city,
                            postalCode = zipCode,
                            birthday = birthDate,
                            nationality = selectedNationality,
                            countryOfResidence = selectedCountryOfResidence,
                            document = document,
                            documentType = documentType,
                            termsAndConditionsAccepted = isTermsAndConditionsAccepted,
                            iban = iban,
                        )
                        // Navigation happens only when kycRegisterUseCase returns without
                        // throwing.
                        navigationFlow.emit(KycFormRoute.KycDocumentSelectorForPicture.destinationRoute())
                    } catch (e: Exception) {
                        Timber.e(e)
                        // Any exception from the registration or the emit is logged and stored in
                        // state.error, and the user stays on this step.
                        setError(e)
                    }
                    state = state.copy(loading = false)
                }
            }
            ?: setError(MissingDataFromLastsStepsException())
    }

    /**
     * Keeps all other fields, so the form contents survive an error.
     */
    private fun setError(exception: Exception) {
        state = state.copy(error = exception)
    }

    private fun updateState(newState: KycPersonalDataUiState) {
        state = newState
    }

    /**
     * Signals that KycFormData lacks something an earlier step should have filled.
     */
    class MissingDataFromLastsStepsException : Exception()
}

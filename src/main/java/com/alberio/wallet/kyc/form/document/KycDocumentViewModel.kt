/*
 * Holds the document form state, validates it, and signals navigation to the personal-data step.
 * State lives in stateFlow and is read and replaced through the private state property, and each
 * interaction stores a new copy of KycDocumentUiState. Residence matching the national country
 * code leaves the type unset for the user to choose; any other residence presets NIF.
 * onContinueClick sets both error flags and, only when both are false, emits the personal-data
 * route on navigationFlow from viewModelScope.
 */
package com.alberio.wallet.kyc.form.document

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.wallet.kyc.form.KycFormRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class KycDocumentViewModel(
    countryOfResidence: String
) : ViewModel(), KycDocumentInteractions {

    val stateFlow = MutableStateFlow(KycDocumentUiState())
    /**
     * There is no replay, so a route emitted while nothing collects is dropped.
     */
    val navigationFlow = MutableSharedFlow<String>()
    private var state: KycDocumentUiState
        get() = stateFlow.value
        set(value) {
            stateFlow.value = value
        }

    init {
        // This is an exact, case-sensitive comparison with the country code.
        val isNationalDocument = countryOfResidence == nationalCountryCode
        state = state.copy(
            nationalDocument = isNationalDocument,
            documentType = if (!isNationalDocument) DocumentType.NIF else null
        )
    }

    override fun onContinueClick() {
        state = state.copy(
            documentTypeEmptyError = state.documentType == null,
            documentFormatError = !formIsValid()
        )
        // This reads the state written just above, so the flags reflect this click.
        if (!state.documentTypeEmptyError && !state.documentFormatError) {
            viewModelScope.launch {
                navigationFlow.emit(KycFormRoute.KycPersonalData.destinationRoute())
            }
        }
    }

    /**
     * Both errors clear until the next continue.
     */
    override fun documentTypeSelected(documentType: DocumentType) {
        state = state.copy(
            documentType = documentType,
            documentTypeEmptyError = false,
            documentFormatError = false
        )
    }

    /**
     * The value is stored trimmed, so validation never sees surrounding spaces.
     */
    override fun onDocumentChanged(document: String) {
        state = state.copy(
            document = document.trim(),
            documentFormatError = false
        )
    }

    private fun formIsValid(): Boolean {
        val uppercaseValue = state.document?.uppercase()
        val isValid = when (state.documentType) {
            DocumentType.DNI -> {
                uppercaseValue?.run {
                    try {
                        // The number is parsed before the regex check, and non-digits throw and
                        // yield false. For example, with 12345678Z, 12345678 % 23 = 14, index 14
                        // of DniControlChars is Z, so it passes.
                        val numberPart = take(8).toInt()
                        val char = getOrNull(8)
                        (DniFormatRegex.matches(this)
                            && char == DniControlChars[numberPart % DniControlChars.length])
                    } catch (e: NumberFormatException) {
                        false
                    }
                }
            }

            DocumentType.NIE -> uppercaseValue?.matches(NieFormatRegex)
            // The length must be 3 to 50 inclusive, and a null length is not in the range.
            DocumentType.NIF -> uppercaseValue?.length in nifMinCharacters..nifMaxCharacters
            null -> false
        }
        // A null result, from a missing document or type, counts as invalid.
        return isValid == true
    }
}

private val DniFormatRegex = "^\\d{8}[A-Z]$".toRegex()
/**
 * These 23 letters are indexed by the DNI number modulo 23.
 */
private const val DniControlChars = "TRWAGMYFPDXBNJZSQVHLCKE"
private val NieFormatRegex = "^[XYZ]\\d{7}[A-Z]$".toRegex()
private const val nifMinCharacters = 3
private const val nifMaxCharacters = 50
private const val nationalCountryCode = "ES"

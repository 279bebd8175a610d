/*
 * Holds the personal data form's state: nullable field texts, a loading flag, one boolean per
 * validation error and an optional exception.
 */
package com.alberio.wallet.kyc.form.personalData

/**
 * The defaults describe an empty form with no errors shown; zip code and IBAN each keep empty and
 * format errors apart.
 */
data class KycPersonalDataUiState(
    val iban: String? = null,
    val name: String? = null,
    val surname: String? = null,
    val address: String? = null,
    val door: String? = null,
    val zipCode: String? = null,
    val city: String? = null,
    val loading: Boolean = false,
    val termsAndConditionsAccepted: Boolean = false,
    val nameEmptyError: Boolean = false,
    val surnameEmptyError: Boolean = false,
    val addressEmptyError: Boolean = false,
    val cityEmptyError: Boolean = false,
    val zipCodeEmptyError: Boolean = false,
    val zipCodeFormatError: Boolean = false,
    val ibanEmptyError: Boolean = false,
    val ibanFormatError: Boolean = false,
    val termsAndConditionsError: Boolean = false,
    val error: Exception? = null,
)

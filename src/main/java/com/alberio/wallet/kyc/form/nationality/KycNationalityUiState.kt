/*
 * Immutable snapshot of the nationality form: country lists, current picks, birth date and
 * per-field error flags. Adult starts true, so no age error shows before a birthdate is picked.
 */
package com.alberio.wallet.kyc.form.nationality

import com.alberio.countries.Country
import java.util.Date

data class KycNationalityUiState(
    val nationalities: List<Country>? = null,
    val countriesOfResidence: List<Country>? = null,
    val selectedNationality: Country? = null,
    val selectedCountryOfResidence: Country? = null,
    val birthDate: Date? = null,
    val nationalityEmptyError: Boolean = false,
    val prohibitedNationalityError: Boolean = false,
    val countriesOfResidenceEmptyError: Boolean = false,
    val birthDateEmptyError: Boolean = false,
    val adult: Boolean = true
)

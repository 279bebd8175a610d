/*
 * Holds all the state the nationality form draws: the nationality list, the current selection and
 * birth date, error flags for empty or prohibited input, and confirmation state.
 */
package com.alberio.paymentDelivery.steps.sellerNationality

import com.alberio.countries.Country
import java.util.Date

data class SellerNationalityFormUiState(
    val nationalities: List<Country>? = null,
    val selectedNationality: Country? = null,
    val birthDate: Date? = null,
    val nationalityEmptyError: Boolean = false,
    val birthDateEmptyError: Boolean = false,
    val prohibitedNationalityError: Boolean = false,
    val adult: Boolean = true,
    val dataConfirmed: Boolean = false
)

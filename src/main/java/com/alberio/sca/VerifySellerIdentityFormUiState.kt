/*
 * Immutable state for the seller identity verification form: selected values, validation error
 * flags, and loading and context flags, with validity derived from the flags.
 */
package com.alberio.sca

import com.alberio.countries.Country
import java.util.Date

data class VerifySellerIdentityFormUiState(
    val userDataNeeded: Boolean = false,
    val nationalities: List<Country>? = null,
    val selectedNationality: Country? = null,
    val birthDate: Date? = null,
    val nationalityEmptyError: Boolean = false,
    val birthDateEmptyError: Boolean = false,
    val prohibitedNationalityError: Boolean = false,
    val adult: Boolean = true,
    val loading: Boolean = false,
    val scaDisabled: Boolean = false,
    val actionContext: ActionContext = ActionContext.ACCEPT_OFFER
) {
    /**
     * True only when all three error flags are false and adult is true; loading, scaDisabled and
     * the raw field values are not checked, so a null birthDate passes unless birthDateEmptyError
     * is set.
     */
    fun isFormValid() = !nationalityEmptyError && !birthDateEmptyError && !prohibitedNationalityError && adult
}

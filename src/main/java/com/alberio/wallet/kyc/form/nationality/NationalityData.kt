/*
 * Holds the nationality step's choices; every field defaults to null until set.
 */
package com.alberio.wallet.kyc.form.nationality

import java.util.Date

data class NationalityData(
    val selectedNationality: String? = null,
    val selectedCountryOfResidence: String? = null,
    val birthDate: Date? = null,
)

/*
 * Holds the KYC form answers so far, with every field null until that step fills it.
 */
package com.alberio.wallet.kyc.form

import com.alberio.wallet.kyc.form.document.DocumentType
import com.alberio.wallet.kyc.form.nationality.NationalityData

data class KycFormData(
    val nationalityData: NationalityData? = null,
    val documentType: DocumentType? = null,
    val document: String? = null,
)

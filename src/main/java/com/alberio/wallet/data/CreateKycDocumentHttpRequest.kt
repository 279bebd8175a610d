/*
 * Holds the data for creating a KYC document: names, nested address and document parts, birthday,
 * nationality, residence, accepted terms and IBAN.
 */
package com.alberio.wallet.data

data class CreateKycDocumentHttpRequest(
    val name: String,
    val lastName: String,
    val address: KycAddressHttpRequest,
    val birthday: String,
    val nationality: String,
    val countryOfResidence: String,
    val document: KycDocumentHttpRequest,
    val termsAndConditionsAccepted: Boolean,
    val iban: String,
)

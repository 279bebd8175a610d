/*
 * Answers consent questions from purpose and vendor strings; the character at one-based position n
 * says whether item n was accepted.
 */
package com.fenlelia.android.saitama.domain.consent

class IabUserConsent constructor(
    private val purposes: String,
    private val vendors: String,
    val tcString: String = "",
) {

    /**
     * For index 3 and "1101", value[2] is '0', so the result is false.
     */
    private fun readFromValue(value: String, index: Int) : Boolean =
        value.length > index - 1 && value[index-1] == '1'

    fun hasPurposeAccepted(purposeId: Int) : Boolean = readFromValue(purposes, purposeId)

    fun hasVendorAccepted(vendorId: Int) : Boolean = readFromValue(vendors, vendorId)
}

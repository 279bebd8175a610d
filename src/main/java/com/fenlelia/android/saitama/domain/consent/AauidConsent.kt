/*
 * Reduces an IAB consent record to three flags by asking it about purpose 1, purpose 3 and vendor
 * 755 and storing the answers as booleans.
 */
package com.fenlelia.android.saitama.domain.consent

data class AauidConsent constructor(
    val storeCookies: Boolean,
    val createAdvertisingProfile: Boolean,
    val googleAdvertisingProducts: Boolean
) {

    companion object {
        private const val PURPOSE_STORE_COOKIES = 1
        private const val PURPOSE_CREATE_ADVERTISING_PROFILE = 3
        private const val VENDOR_GOOGLE_ADVERTISING_PRODUCTS = 755

        /**
         * A purpose or vendor that lies past the end of its consent string comes out false.
         */
        fun fromUserConsent(iabUserConsent: IabUserConsent): AauidConsent = AauidConsent(
            storeCookies = iabUserConsent.hasPurposeAccepted(PURPOSE_STORE_COOKIES),
            createAdvertisingProfile = iabUserConsent.hasPurposeAccepted(PURPOSE_CREATE_ADVERTISING_PROFILE),
            googleAdvertisingProducts = iabUserConsent.hasVendorAccepted(VENDOR_GOOGLE_ADVERTISING_PRODUCTS)
        )

    }
}

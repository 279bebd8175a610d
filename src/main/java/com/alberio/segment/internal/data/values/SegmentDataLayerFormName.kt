/*
 * Maps form names to the label text that get() returns for the data layer.
 */
package com.alberio.segment.internal.data.values

internal enum class SegmentDataLayerFormName(val label: String) : SegmentDataLayerValue {
    BankData("pd bank details"),
    GoogleSignInFormName("social login google"),
    Address("pd shipping"),
    PhoneVerification("Phone requested"),
    CodeRequested("Code requested"),
    /**
     * Its label is the same text as SegmentDataLayerPageName.PublishScreen, so a form name and a
     * page name can carry identical strings.
     */
    AdInsertion("pta-datos anuncio"),
    PaymentMethod("pd payment method"),
    Kyc("KYC"),
    PriProSelection("pri pro selection"),
    ;

    override fun get(): String {
        return label
    }
}

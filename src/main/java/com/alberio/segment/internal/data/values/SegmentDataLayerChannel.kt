/*
 * Enumerates channel values, each tied to a fixed text label that get() returns. Callers pass an
 * entry, and the data layer receives the label string rather than the constant name.
 */
package com.alberio.segment.internal.data.values

internal enum class SegmentDataLayerChannel(val label: String) : SegmentDataLayerValue {
    Login("login"),
    Ads("ads"),
    MySearches("my searches"),
    Messaging("chat"),
    MyAccount("my account"),
    MyFavourites("my favourites"),
    Settings("settings"),
    PublishAd("ad post"),
    /**
     * AdRenew and Highlight share one label, so the emitted text alone cannot tell them apart.
     */
    AdRenew("destacar"),
    Highlight("destacar"),
    Credits("credits"),
    Profile("microsite"),
    Store("microsite pro"),
    Rating("rating"),
    PaymentAndDelivery("pd"),
    C2BMotor("c2b motor"),
    ;

    override fun get(): String {
        return label
    }
}

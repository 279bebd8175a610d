/*
 * Maps each remote config setting to the key string used to look it up in Firebase Remote Config.
 */
package com.alberio.core.constants

internal enum class RemoteConfigConstantId(val id: String) {
    TopOfTheDayEnabledCategories("top_of_the_day_enabled_categories"),
    BlackListedWords("blacklisted_words"),
    /**
     * This key and the next are read together and concatenated by categoriesWithoutPhotos.
     */
    BannedCategories1("banned_categories"),
    BannedCategories2("banned_categories_2"),
    PaymentAndDeliveryBlackList("payment_and_delivery_black_list"),
    PaymentAndDeliveryWhiteList("payment_and_delivery_white_list"),
    PaywallCheckoutLandingsDefaults("paywall_landings_defaults"),
    /**
     * Same string as FORCED_UPDATE_KEY, which the update listener matches against changed keys.
     */
    ForcedUpdate("forced_update")
}

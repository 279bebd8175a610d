/*
 * Each constant carries an explicit text label that need not match its name, for example USER_ADS
 * maps to "microsite".
 */
package com.alberio.tracking.events.contact

enum class FavoriteOrigin(val label: String) {
    NOTHING("none"),
    HOME_RECOMMENDER("home_recommender"),
    HOME_NEAR_ME("near me"),
    HOME_SHIPMENT_AVAILABLE("shipment available"),
    LIST("list"),
    HOME("home"),
    DETAIL("detail"),
    USER_ADS("microsite"),
    USER_ADS_PRO("microsite pro")
}

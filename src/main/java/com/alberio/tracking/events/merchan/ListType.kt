/*
 * Names the list an ad appears in: singleton objects for fixed screens, plus AdCarousel, whose
 * instances compare equal by carousel name.
 */
package com.alberio.tracking.events.merchan

sealed class ListType {
    object AdList : ListType()
    object Home : ListType()
    object HomeNearMe : ListType()
    object HomeShipmentAvailable : ListType()
    object Favorites : ListType()
    object Profile : ListType()
    object StoreProfile : ListType()
    object Recommender : ListType()
    data class AdCarousel(
        val name: String
    ) : ListType()
}

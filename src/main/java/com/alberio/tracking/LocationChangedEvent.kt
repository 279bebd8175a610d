/*
 * Carries the new province, city and integer zip code together.
 */
package com.alberio.tracking

data class LocationChangedEvent(val province: String, val city: String, val zipCode: Int) : TrackingAttribute()

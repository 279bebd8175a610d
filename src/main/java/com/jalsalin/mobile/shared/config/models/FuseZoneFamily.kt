/*
 * Groups a named set of zones, and only the zone list is public.
 */
package com.jalsalin.mobile.shared.config.models

data class FuseZoneFamily(
    private val name: String,
    val zones: List<FuseZone>
)

/*
 * Maps a location tree from JSON: city, geolocation, province and a private region. Each is a
 * nested object that stays null when its key is missing.
 */
package com.alberio.ad.dto.info

import com.google.gson.annotations.SerializedName

class Location {

    @SerializedName("city")
    val city: City? = null

    @SerializedName("geolocation")
    val geolocation: Geolocation? = null

    @SerializedName("province")
    val province: Province? = null

    @SerializedName("region")
    private var region: Region? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Location) return false

        // These comparisons call the nested classes' own equals, so two Locations match field by
        // field down to ids, slugs and coordinates, not by reference.
        if (this.city != other.city) return false
        if (this.geolocation != other.geolocation) return false
        if (this.province != other.province) return false
        if (this.region != other.region) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.city.hashCode()
        result = 31 * result + this.geolocation.hashCode()
        result = 31 * result + this.province.hashCode()
        result = 31 * result + this.region.hashCode()
        return result
    }

    override fun toString(): String {
        return "Location(city=$city, geolocation=$geolocation, province=$province, region=$region)"
    }
}

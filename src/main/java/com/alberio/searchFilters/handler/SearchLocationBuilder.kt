/*
 * Reads and writes a search location's attribute map under fixed string keys, and turns raw radius
 * and text values into query and display forms. decode parses a serialized string into a
 * SearchLocation, the two encode overloads build one for a text search or a geosearch, and
 * toSerializedString turns one back into a string. Each setter returns the value it replaced, or
 * null if the key was absent.
 */
package com.alberio.searchFilters.handler

import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.android.extensions.joinToString

/**
 * Search Location is an entity composed by key/value parameters and it is serialized as follows:
 *
 * serializedString: KEY0=VALUE0:KEY1=VALUE1: ... KEYN=VALUEN
 *
 * This structure is not fixed, keys and amount of them depends on whether the location is a text
 * search or a geosearch.
 */
object SearchLocationBuilder {

  fun getLongitude(location: SearchLocation): String? =
    location.attributes[Extra.LONGITUDE] as String?

  fun getLatitude(location: SearchLocation): String? =
    location.attributes[Extra.LATITUDE] as String?

  fun getRadius(location: SearchLocation): String? =
    location.attributes[Extra.DISTANCE] as String?

  fun getProvinceName(location: SearchLocation): String? =
    location.attributes[Extra.PROVINCE_NAME] as String?

  fun getRadiusForSearch(location: SearchLocation): String {
      // The value "500000" is swapped for null so that, like a missing radius, it falls back to
      // "2500000"; any other value is returned unchanged, so "10000" stays "10000".
      var radius = getRadius(location)
      if (radius == "500000") {
        radius = null
      }
      return radius ?: "2500000"
    }

  fun getFormattedDistanceInKm(location: SearchLocation): String {
      val radius = getRadiusInKm(location)
      // For example, "25000" gives 25 and "• 25 km", while a missing radius (0) and "500000" (500)
      // both give an empty string.
      return if (radius != 500 && radius != 0) "• $radius km" else ""
    }

  fun getRadiusInKm(location: SearchLocation): Int {
      val radius: String? = getRadius(location)
      // Integer division truncates, so "1500" gives 1, and a non-numeric stored value makes toInt
      // throw NumberFormatException.
      return if (radius == null) 0 else radius.toInt() / 1000
    }

  /**
   * Compares against the same literal held in DEFAULT_TEXT, so a location carrying the fallback
   * text counts as default.
   */
  fun isNotADefaultText(location: SearchLocation): Boolean =
    location.attributes[Extra.TEXT].isNotNullOrEmpty() && location.attributes[Extra.TEXT] != "Toda España"

  fun getTextWithDefaultValue(location: SearchLocation): String =
    getText(location)?.takeIf { it.isNotEmpty() } ?: DEFAULT_TEXT

  fun setText(location: SearchLocation, text: String): String? =
    location.attributes.put(Extra.TEXT, text) as String?

  fun getText(location: SearchLocation): String? =
    location.attributes[Extra.TEXT] as String?

  fun setLatitude(location: SearchLocation, latitude: Double): String? =
    location.attributes.put(Extra.LATITUDE, latitude.toString()) as String?

  fun setLongitude(location: SearchLocation, longitude: Double): String? =
    location.attributes.put(Extra.LONGITUDE, longitude.toString()) as String?

  fun getValue(location: SearchLocation): String? =
    location.attributes[Extra.VALUE] as String?

  fun getLocationType(location: SearchLocation): SearchLocationType {
      // A missing type and an unrecognized string both yield UNKNOWN.
      val locationTypeValue = location.attributes[Extra.LOCATION_TYPE] as String?
      return locationTypeValue?.let { SearchLocationType.fromValue(it) } ?: SearchLocationType.UNKNOWN
    }

  /**
   * Compares the raw stored string, so this is true only for exactly "geo", as written by
   * setGeoLocation or the geosearch encode default.
   */
  fun isGeoLocation(location: SearchLocation): Boolean =
    location.attributes[Extra.LOCATION_TYPE] == SearchLocationType.GEO.value

  fun getRegionId(location: SearchLocation): String? =
    location.attributes[Extra.REGION_ID] as String?

  fun setCategoryId(location: SearchLocation, categoryId: String): String? =
    location.attributes.put(Extra.CATEGORY_ID, categoryId) as String?

  fun getCategoryId(location: SearchLocation): String? =
    location.attributes[Extra.CATEGORY_ID] as String?

  fun setGeoLocation(location: SearchLocation): String? =
    location.attributes.put(Extra.LOCATION_TYPE, SearchLocationType.GEO.value) as String?

  fun setProvinceId(location: SearchLocation, provinceId: String): String? =
    location.attributes.put(Extra.PROVINCE_ID, provinceId) as String?


  fun getProvinceId(location: SearchLocation): String? =
    location.attributes[Extra.PROVINCE_ID] as String?

  fun getCityId(location: SearchLocation): String? =
    location.attributes[Extra.CITY_ID] as String?

  fun setRadius(location: SearchLocation, radius: Int): String? =
    location.attributes.put(Extra.DISTANCE, radius.toString()) as String?

  fun decode(rawString: String): SearchLocation {
    // A string with no ":" is taken as plain text and becomes the only attribute.
    if (!rawString.contains(":")) {
      val attributes = HashMap<String, String>()
      attributes[Extra.TEXT] = rawString

      return SearchLocation(attributes as HashMap<String, String?>)
    }

    val attributes = HashMap<String, String?>()

    // Each entry must contain "=" because parts[1] is read, anything after a second "=" in an
    // entry is dropped, and the literal "null" is stored as a null value.
    for (entry in rawString.split(":")) {
      val parts = entry.split("=")
      attributes[parts[0]] = if (parts[1] == "null") null else parts[1]
    }

    return SearchLocation(attributes)
  }

  /**
   * Builds a non-geo location, and a null provinceId or cityId is still stored as a key mapped to
   * null.
   */
  fun encode(
    value: String,
    text: String,
    locationType: String,
    regionId: String,
    provinceId: String? = null,
    cityId: String? = null,
    categoryId: String = ""
  ): SearchLocation = SearchLocation(
    hashMapOf(
      Extra.VALUE to value,
      Extra.TEXT to text,
      Extra.LOCATION_TYPE to locationType,
      Extra.REGION_ID to regionId,
      Extra.PROVINCE_ID to provinceId,
      Extra.CITY_ID to cityId,
      Extra.CATEGORY_ID to categoryId
    )
  )

  /**
   * Builds a geosearch location whose type defaults to "geo", storing the coordinates and radius
   * as the strings given.
   */
  fun encode(
    text: String,
    provinceId: String,
    provinceName: String,
    latitude: String,
    longitude: String,
    radius: String,
    locationType: String = SearchLocationType.GEO.value,
    categoryId: String = ""
  ): SearchLocation = SearchLocation(
    hashMapOf(
      Extra.TEXT to text,
      Extra.LOCATION_TYPE to locationType,
      Extra.PROVINCE_ID to provinceId,
      Extra.PROVINCE_NAME to provinceName,
      Extra.LATITUDE to latitude,
      Extra.LONGITUDE to longitude,
      Extra.DISTANCE to radius,
      Extra.CATEGORY_ID to categoryId
    )
  )

  fun toSerializedString(location: SearchLocation): String = location.attributes.joinToString()

  /**
   * Attribute keys shared by the getters, setters, encoders and the plain-text branch of decode.
   */
  private object Extra {
    const val TEXT = "text"
    const val VALUE = "value"
    const val LOCATION_TYPE = "locationType"
    const val REGION_ID = "regionId"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    const val DISTANCE = "distance"
    const val PROVINCE_ID = "provinceId"
    const val PROVINCE_NAME = "provinceName"
    const val CITY_ID = "cityId"
    const val CATEGORY_ID = "categoryId"
  }

  /**
   * Fallback returned by getTextWithDefaultValue when the text is missing or empty.
   */
  private const val DEFAULT_TEXT = "Toda España"
}

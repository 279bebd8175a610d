// A stand-in for the leku location picker library's place suggestion (not served by any registry): the called members only.
package com.fenlelia.leku.geocoder

data class PlaceSuggestion(val description: String, val placeId: String)

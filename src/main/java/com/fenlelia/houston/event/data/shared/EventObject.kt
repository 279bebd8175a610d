package com.fenlelia.houston.event.data.shared

import com.google.gson.annotations.SerializedName

/**
 * The object of a tracker event, named by its schema type.
 */
open class EventObject(@SerializedName("@type") val objectType: String)

package com.alberio.extensions

import com.oblera.formbuilder.entities.MapField

/**
 * Syntactic sugar that allows to treat [MapField.location] latitude and longitude as fields of the map field itself.
 */
val MapField.latitude: Double get() = location.latitude
/**
 * Reads through location, like latitude.
 */
val MapField.longitude: Double get() = location.longitude

package com.fenlelia.houston.event

/**
 * Makes the id of each tracker event.
 */
fun interface UUIDStringFactory {
    fun createUUIDString(): String
}

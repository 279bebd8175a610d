/*
 * Exception carrying a car model and brand that could not be matched.
 */
package com.alberio.searchFilters

data class CarModelNotFoundException(private val model: String, private val brand: String): Throwable()

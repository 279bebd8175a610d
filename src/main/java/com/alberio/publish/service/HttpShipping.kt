/*
 * Carries an optional package weight, kept as a string rather than a number.
 */
package com.alberio.publish.service

data class HttpShipping(
    private val packageWeight: String?,
) {
    override fun toString() = "HttpShipping(packageWeight=$packageWeight)"
}

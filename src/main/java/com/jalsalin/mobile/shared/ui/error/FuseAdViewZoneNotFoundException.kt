/*
 * Public exception for an unknown zone code, constructible only inside this module.
 */
package com.jalsalin.mobile.shared.ui.error

class FuseAdViewZoneNotFoundException internal constructor(private val code: String) : Exception("Zone not found for code [$code].")

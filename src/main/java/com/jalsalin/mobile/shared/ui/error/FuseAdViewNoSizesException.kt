/*
 * Exception for a zone code that has no ad sizes; the message embeds the code.
 */
package com.jalsalin.mobile.shared.ui.error

internal class FuseAdViewNoSizesException internal constructor(private val code: String) : Exception("No sizes provided for the zone [$code].")

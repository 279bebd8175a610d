/*
 * Exception for a zone code that is not a fullscreen zone; the message embeds the code.
 */
package com.jalsalin.mobile.shared.ui.error

internal class FuseAdViewNotFullScreenException internal constructor(private val code: String) : Exception("The zone [$code] is not a fullscreen zone.")

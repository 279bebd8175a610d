/*
 * Serializable breakpoint toggle; enabled must be present, and a missing minWidth defaults to 0.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable internal data class BreakpointConfig(val enabled: Boolean, val minWidth: Int = 0)

/*
 * Holds the zone code, instance id and debug info that every event's debug line is built from.
 */
package com.jalsalin.mobile.shared.ui.events

data class FuseEventContext(
  val code: String,
  val instanceId: String? = null,
  val debugInfo: String? = null
)

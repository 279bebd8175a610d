/*
 * Conversion payload keyed by customKey and tagged "ExperimentCustomConversion", with optional
 * attrs and tags.
 */
package com.fenlelia.houston.event.data.shared

data class CustomConversion(
  val customKey: String,
  val attrs: String? = null,
  val eventTags: String? = null
) : EventObject("ExperimentCustomConversion")

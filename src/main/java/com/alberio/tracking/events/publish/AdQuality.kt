/*
 * Plain quality value with a label and fields, both held as strings.
 */
package com.alberio.tracking.events.publish

data class AdQuality(
    val label: String,
    val fields: String
)

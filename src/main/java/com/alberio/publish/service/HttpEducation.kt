/*
 * Holds one education entry with required from and description and a nullable to.
 */
package com.alberio.publish.service

data class HttpEducation(
    val from: String,
    val to: String?,
    val description: String,
)

/*
 * Carries two phone numbers, and either one may be null.
 */
package com.alberio.publish.service

data class HttpRequestContactDetails(
    val phone: String?,
    val secondaryPhone: String?
)

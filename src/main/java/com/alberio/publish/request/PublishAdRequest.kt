/*
 * Holds a new ad's form input, mostly as optional strings, plus a map of extra form fields.
 */
package com.alberio.publish.request

/**
 * The last four properties default to null, so callers may leave out the coordinates,
 * exportToVibbo and sellerType.
 */
data class PublishAdRequest(
    val province: String?,
    val provinceId: String?,
    val town: String?,
    val townId: String?,
    val categoryId: String?,
    val adType: String?,
    val name: String?,
    val email: String?,
    val repeatedEmail: String?,
    val phone1: String?,
    val phone2: String?,
    val description: String?,
    val price: String?,
    val formElements: Map<String, String>?,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val exportToVibbo: String? = null,
    val sellerType: String? = null
)

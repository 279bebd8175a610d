/*
 * Holds the values for changing an existing ad, identified by adId, as a data class with generated
 * equality, copy and toString.
 */
package com.alberio.publish.request

/**
 * Only adId and formElements are required; a formElements entry may map to null, while
 * PublishAdRequest instead makes its whole map optional.
 */
data class ModifyAdRequest(
        val adId: String,
        val token: String?,
        val province: String?,
        val provinceId: String?,
        val town: String?,
        val townId: String?,
        val name: String?,
        val email: String?,
        val repeatedEmail: String?,
        val phone1: String?,
        val phone2: String?,
        val description: String?,
        val price: String?,
        val formElements: Map<String, String?>,
        val advertiser: String?,
        val latitude: Double?,
        val longitude: Double?
)

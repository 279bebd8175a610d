/*
 * Holds a store's profile in mutable properties; description, logo, phone and ads locations may be
 * null.
 */
package com.alberio.profile.data

import java.util.Date

data class StoreProfile(

    var id: String,

    var name: String,

    var description: String?,

    var storeLogo: String?,

    var phone: String?,

    var location: StoreProfileLocation,

    var adsLocation: List<String>?,

    var createdAt: Date,

    var type: String
)

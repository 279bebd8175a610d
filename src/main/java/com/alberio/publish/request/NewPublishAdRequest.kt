/*
 * Gathers a new ad's fields into one value, with its location, contact details, user, media, motor
 * attributes and shipping held as nested objects from the service package.
 */
package com.alberio.publish.request

import com.alberio.publish.service.HttpMedia
import com.alberio.publish.service.HttpMotorAttributes
import com.alberio.publish.service.HttpRequestContactDetails
import com.alberio.publish.service.HttpRequestLocation
import com.alberio.publish.service.HttpRequestUser
import com.alberio.publish.service.HttpShipping

/**
 * Every property is private, so no outside code can read them by name; category and price are
 * integers here, where the other requests use strings.
 */
data class NewPublishAdRequest(
    private val id: String,
    private val title: String?,
    private val description: String,
    private val transactionType: String,
    private val category: Int,
    private val location: HttpRequestLocation,
    private val contactDetails: HttpRequestContactDetails,
    private val user: HttpRequestUser,
    private val media: HttpMedia?,
    private val sellerType: String?,
    private val price: Int?,
    private val motorAttributes: HttpMotorAttributes?,
    private val shipping: HttpShipping
)

/*
 * Carries everything needed to publish a new ad. It holds the required text, the transaction type,
 * a numeric category, location, contact details and user. Optional parts are media, seller type,
 * price, item condition and shipping, plus attribute groups for motor, animal, real estate and job
 * ads.
 */
package com.alberio.publish.request

import com.alberio.publish.service.AnimalAttributes
import com.alberio.publish.service.HttpJobAttributes
import com.alberio.publish.service.HttpMedia
import com.alberio.publish.service.HttpMotorAttributes
import com.alberio.publish.service.HttpRealEstateAttributes
import com.alberio.publish.service.HttpRequestContactDetails
import com.alberio.publish.service.HttpRequestLocation
import com.alberio.publish.service.HttpRequestUser
import com.alberio.publish.service.HttpShipping

/**
 * Only id, description, transactionType, category, location, contactDetails and user are non-null.
 * As a data class, equals, hashCode and copy cover all seventeen properties.
 */
data class NewAdRequest(
    val id: String,
    val title: String?,
    val description: String,
    val transactionType: String,
    val category: Int,
    val location: HttpRequestLocation,
    val contactDetails: HttpRequestContactDetails,
    val user: HttpRequestUser,
    val media: HttpMedia?,
    val sellerType: String?,
    val price: Int?,
    val motorAttributes: HttpMotorAttributes?,
    val itemCondition: String?,
    val shipping: HttpShipping?,
    val animalAttributes: AnimalAttributes?,
    val realEstateAttributes: HttpRealEstateAttributes?,
    val jobAttributes: HttpJobAttributes?
)

/*
 * Builds the domain car data from a published ad's response: the header info, the contact details
 * and the attribute list filtered by C2BCarAttributesMapper.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.mappers

import com.alberio.data.sellcartoprofessionaldealer.products.models.responses.GetCarDataResponse
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAdInfo
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BCarData
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BContactInfo

private fun GetCarDataResponse.buildAdAInfo(): C2BAdInfo {
    val id = this.ad.id
    // Kotlin's uppercase() uses the invariant locale, so the title does not change with the device
    // language.
    val title = this.ad.title.uppercase()
    // Only the first photo is used, with a size rule query appended; imageUrl is null when photos
    // is null or empty.
    val photo = this.photos?.firstOrNull()?.plus("?rule=hw545")

    return C2BAdInfo(
        adId = id,
        imageUrl = photo,
        title = title
    )
}

private fun GetCarDataResponse.buildContactInfo(): C2BContactInfo {
    return C2BContactInfo(
        email = this.ad.authorEmail,
        phoneNumber = this.ad.phone
    )
}

internal fun GetCarDataResponse.toDomain(): C2BCarData {
    return C2BCarData(
        adInfo = this.buildAdAInfo(),
        contactInfo = this.buildContactInfo(),
        attributes = C2BCarAttributesMapper.map(this.ad.attributes, this.ad.zipcode)
    )
}

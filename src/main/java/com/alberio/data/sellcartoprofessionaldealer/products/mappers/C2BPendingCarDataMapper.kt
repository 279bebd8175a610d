/*
 * Builds the domain data for a pending ad from its appraisal simulation response, combining the
 * price and accuracy with car data drawn from the embedded ad. The header, contact and attribute
 * steps mirror the published-ad mapper but read the pending DTO's own fields. Accuracy reuses the
 * shared isAccurate check.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.mappers

import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.data.sellcartoprofessionaldealer.products.models.responses.GetPendingCarDataDTO
import com.alberio.data.sellcartoprofessionaldealer.products.models.responses.GetPendingCarSimulationResponse
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BPendingCarData
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAdInfo
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAppraisalData
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BCarData
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BContactInfo

import java.util.Locale

private fun GetPendingCarDataDTO.buildAdAInfo(): C2BAdInfo {
    val id = this.id
    val title = this.title.uppercase()
    // As for published ads, only the first photo is kept, with the size rule appended, and the
    // value is null when there are no photos.
    val photo = this.photos?.firstOrNull()?.plus("?rule=hw545")

    return C2BAdInfo(
        adId = id,
        imageUrl = photo,
        title = title
    )
}

private fun GetPendingCarDataDTO.buildContactInfo(): C2BContactInfo {
    return C2BContactInfo(
        email = this.authorEmail,
        phoneNumber = this.phone
    )
}

internal fun GetPendingCarSimulationResponse.toDomain(locale: Locale): C2BPendingCarData {
    // The ad is nullable in the response but required here, so a missing ad fails the whole
    // mapping with a RuntimeException before anything is built.
    val adData = this.ad ?: throw RuntimeException("ad shall not be null")
    return C2BPendingCarData(
        appraisalData = C2BAppraisalData(
            price = this.appraisalSimulation.priceRecommended.value.toFormattedPrice(locale = locale),
            isAccurate = isAccurate(this.appraisalSimulation.accuracy)
        ),
        carData = C2BCarData(
            adInfo = adData.buildAdAInfo(),
            contactInfo = adData.buildContactInfo(),
            attributes = C2BCarAttributesMapper.map(adData.attributes, adData.zipcode)
        )
    )
}

/*
 * Maps an ad to its description card, taking the title and reference label from string resources
 * and passing the description through unchanged.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.DetailAdDescriptionItemViewModel

class DetailAdDescriptionViewModelMapper(
    private val stringResourcesRepository: StringResourcesRepository
) {

    fun map(adDetail: AdDetail): DetailAdDescriptionItemViewModel =
        DetailAdDescriptionItemViewModel(
            cardTitle = stringResourcesRepository.get(R.string.label_description_title),
            reference = "${stringResourcesRepository.get(R.string.label_reference_number)} ${adDetail.id}",
            description = adDetail.description,
        )
}

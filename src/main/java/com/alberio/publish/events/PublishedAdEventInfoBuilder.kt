package com.alberio.publish.events

import com.alberio.core.android.extensions.toFormattedString
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.pta.entities.NewPublishFormField
import com.alberio.domain.pta.extensions.getValue
import com.alberio.publish.repository.FormToAdLocationMapper
import com.alberio.tracking.data.TrackingAdType
import com.alberio.tracking.data.TrackingSellerType
import com.alberio.tracking.events.publish.PublishedAdInfo
import com.oblera.formbuilder.entities.Form
import io.reactivex.rxjava3.core.Single
import java.util.Date

/**
 * Builds the tracking info of an ad just published or edited from its form: category tree and
 * vertical of the category, province and town of the form's location, and the form's values.
 */
class PublishedAdEventInfoBuilder(
    private val localCategoryRepository: LocalCategoryRepository,
    private val formToAdLocationMapper: FormToAdLocationMapper,
) {
    fun build(adId: String, form: Form, categoryId: String, userId: String): Single<PublishedAdInfo> =
        Single.fromCallable {
            val categoryTree = localCategoryRepository.getCategoryTree(categoryId)
            val location = formToAdLocationMapper.mapV2(form)
            PublishedAdInfo(
                adId = adId,
                categoryTree = categoryTree.toTrackingCategoryTree(),
                vertical = categoryTree.vertical,
                provinceName = location.province?.displayName.orEmpty(),
                townName = location.town?.name.orEmpty(),
                title = form.getValue(NewPublishFormField.Title).orEmpty(),
                price = form.getValue(NewPublishFormField.Price),
                adType = if (form.getValue(NewPublishFormField.TransactionType).equals("DEMAND", true)) TrackingAdType.DEMAND else TrackingAdType.OFFER,
                sellerType = if (form.getValue(NewPublishFormField.SellerType).equals("PROFESSIONAL", true)) TrackingSellerType.PRO else TrackingSellerType.PRIVATE,
                sellerId = userId,
                description = form.getValue(NewPublishFormField.Description).orEmpty(),
                publicationDate = Date().toFormattedString("yyyy-MM-dd"),
                packageWeight = form.getValue(NewPublishFormField.PackageWeight),
                itemCondition = form.getValue(NewPublishFormField.ItemCondition),
                phoneVisibilityChecked = null,
            )
        }
}

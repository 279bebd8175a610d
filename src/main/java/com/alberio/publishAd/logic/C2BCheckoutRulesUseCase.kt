/*
 * Decides whether a form qualifies for C2B checkout. The category tree for the id must be a
 * cars-editable or off-road category. The seller type must equal PRIVATE, ignoring case. The year
 * and km fields must both be present and within fixed age and mileage limits, with age measured
 * against the current calendar year.
 */
package com.alberio.publishAd.logic

import androidx.compose.runtime.internal.StabilityInferred

import com.alberio.core.android.extensions.takeIfNotEmpty
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.common.category.extensions.isCarsEditableCategory
import com.alberio.domain.common.category.extensions.isOffRoadCategory
import com.alberio.domain.pta.entities.NewPublishFormField
import com.alberio.domain.pta.extensions.getValue
import com.oblera.formbuilder.entities.Form

import java.util.Calendar

@StabilityInferred(parameters = 0)
class C2BCheckoutRulesUseCase(private val localCategoryRepository: LocalCategoryRepository) {

    fun execute(categoryId: String, form: Form): Boolean {
        val category = localCategoryRepository.getCategoryTree(categoryId)

        val isCarCategory = category.isCarsEditableCategory(categoryId) || category.isOffRoadCategory()
        val isPrivateSellerType = form.isPrivate()

        val year = form.getYear()
        val km = form.getKm()
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)

        // Worked example: if the current year is Y, a car from year Y - 18 with 250000 km passes,
        // since the age equals MAX_YEARS and the km equals MAX_KMS. Year Y - 19 or 250001 km
        // fails. A missing or empty year or km gives false.
        return year != null && km != null && isCarCategory
            && isPrivateSellerType
            && thisYear - year <= MAX_YEARS
            && km <= MAX_KMS
    }

    /**
     * Only an absent or empty value yields null. Any other text must be a plain integer, or toInt
     * throws NumberFormatException instead of returning null.
     */
    private fun Form.getKm(): Int? = getValue(NewPublishFormField.Km)?.takeIfNotEmpty()?.toInt()

    private fun Form.getYear(): Int? = getValue(NewPublishFormField.Year)?.takeIfNotEmpty()?.toInt()

    private fun Form.isPrivate() = getValue(NewPublishFormField.SellerType).equals(PRIVATE_SELLER_TYPE, true)

    companion object {
        const val PRIVATE_SELLER_TYPE = "PRIVATE"
        const val MAX_KMS = 250000
        const val MAX_YEARS = 18
    }
}

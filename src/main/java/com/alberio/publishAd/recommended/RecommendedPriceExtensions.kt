/*
 * Extension helpers that read a recommended price from a form's price field, plus a check that
 * limits the feature to the cars and off-road categories.
 */
package com.alberio.publishAd.recommended

import com.alberio.category.data.KnownCategories
import com.alberio.formbuilder.utils.getField
import com.alberio.domain.pta.entities.NewPublishFormField
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.Form

fun categoryHasRecommendedPrice(categoryId: String?): Boolean {
    return categoryId == KnownCategories.CARS.id || categoryId == KnownCategories.OFF_ROAD.id
}

fun Form.getRecommendedPrice(): String? {
    return this.getField(NewPublishFormField.Price.id)?.getRecommendedPrice()
}

fun Field.getRecommendedPrice(): String? {
    // Takes the first data item whose text is exactly "RecommendedPrice" and turns a value of "0"
    // into null. A missing field, a missing item or a zero price all give null.
    return dataItems?.firstOrNull { it.text == "RecommendedPrice" }?.value?.takeIf { it != "0" }
}

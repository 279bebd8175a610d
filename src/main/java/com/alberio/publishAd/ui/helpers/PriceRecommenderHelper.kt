/*
 * Contract for price recommendation on a form: field-change and recalculation inputs, a reset, and
 * a stream of field actions for observers.
 */
package com.alberio.publishAd.ui.helpers

import com.alberio.publishAd.ui.Action
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.Form
import kotlinx.coroutines.flow.SharedFlow

interface PriceRecommenderHelper {
    fun onPriceRecommenderListener(form: Form, field: Field, value: String, oldValue: String?)
    fun reCalculateRecommendedPrice(form: Form)
    fun clearPriceRecommender()
    val priceRecommenderFieldActions: SharedFlow<Action.FieldAction>
}

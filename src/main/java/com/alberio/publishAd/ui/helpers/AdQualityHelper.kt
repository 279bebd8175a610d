/*
 * Declares the ad-quality operations for the publish form: an observable UI state, a tracking
 * snapshot, handlers for field clicks and field changes, and a suspending rules fetch.
 */
package com.alberio.publishAd.ui.helpers

import com.alberio.ui.adQuality.AdQuality
import com.alberio.ui.adQuality.ui.AdQualityUIState
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.Form
import kotlinx.coroutines.flow.StateFlow

interface AdQualityHelper {

    val adQualityUIState: StateFlow<AdQualityUIState?>

    fun getAdQualityForTracking(form: Form): AdQuality?

    fun onAdQualityFieldClicked(form: Form, id: String)

    fun onAdQualityListener(form: Form, field: Field)

    suspend fun onAdQualityRulesFetch()
}

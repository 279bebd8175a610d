/*
 * Exposes the shared stream of field actions that category recommendation pushes into the form.
 */
package com.alberio.publishAd.ui.helpers

import com.alberio.publishAd.ui.Action
import kotlinx.coroutines.flow.SharedFlow

interface CategoryRecommenderHelper {
    val categoryRecommenderFieldActions: SharedFlow<Action.FieldAction>
}

/*
 * Gives the edit screen a category recommender stream that never emits: the flow has no replay and
 * nothing in the class emits to it, so collectors simply suspend.
 */
package com.alberio.publishAd.ui.helpers

import com.alberio.publishAd.ui.Action
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class NoOpCategoryRecommenderHelperImpl : CategoryRecommenderHelper {
    private val _categoryRecommenderFieldActions = MutableSharedFlow<Action.FieldAction>()
    override val categoryRecommenderFieldActions: SharedFlow<Action.FieldAction> = _categoryRecommenderFieldActions.asSharedFlow()
}

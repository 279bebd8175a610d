/*
 * Prefills the form title with the given ad title by emitting one SetFieldValue action on
 * construction.
 */
package com.alberio.publishAd.ui.helpers

import com.alberio.coroutines.DispatchersProvider
import com.alberio.domain.pta.entities.NewPublishFormField
import com.alberio.publishAd.ui.Action
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CategoryRecommenderHelperImpl(
    private val adTitle: String?
) : CategoryRecommenderHelper {

    /**
     * replay = 1 keeps the last action, so a collector that subscribes after the init emission
     * still receives the title.
     */
    private val _categoryRecommenderFieldActions = MutableSharedFlow<Action.FieldAction>(replay = 1)
    override val categoryRecommenderFieldActions: SharedFlow<Action.FieldAction> = _categoryRecommenderFieldActions.asSharedFlow()

    init {
        // A null title emits nothing. The emission is launched in the presenter scope, so it may
        // not have happened when the constructor returns.
        adTitle?.let { emit(Action.FieldAction.SetFieldValue(NewPublishFormField.Title.id, adTitle)) }
    }

    private fun emit(fieldAction: Action.FieldAction.SetFieldValue) {
        DispatchersProvider.presenterScope().launch {
            _categoryRecommenderFieldActions.emit(fieldAction)
        }
    }
}

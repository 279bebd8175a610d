/*
 * Turns drafts off while an existing ad is edited: every operation is a no-op, and restoreDraft
 * keeps the interface's empty default.
 */
package com.alberio.publishAd.ui.helpers

import androidx.annotation.VisibleForTesting
import com.alberio.publishAd.ui.Action
import com.alberio.tracking.events.publish.PTADraftUsedEventOrigin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@VisibleForTesting
class OnAdEditionDraftHelper : DraftHelper {
    override fun checkHasDraft() {
        // Do not check draft
    }

    override fun saveDraft(formValues: Map<String, String>, origin: SaveDraftOrigin) {
        // Do not save draft
    }

    override fun onDraftListener() {
        // Do nothing
    }

    override fun discardSaveDraft(formValues: Map<String, String>) {
        // Do nothing
    }

    override fun discardDraft(formValues: Map<String, String>) {
        // Do nothing
    }

    override fun updateDraftHitOrigin(origin: PTADraftUsedEventOrigin) {
        // Not needed
    }

    /**
     * Always false, so callers that check it never see the draft button enabled.
     */
    override fun isDraftButtonEnabled(): Boolean = false

    /**
     * Nothing here emits to this flow, so draftFormActions never produces a value.
     */
    private val _draftFormActions = MutableSharedFlow<Action.FormAction>()
    override val draftFormActions: SharedFlow<Action.FormAction> = _draftFormActions.asSharedFlow()
}

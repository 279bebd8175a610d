/*
 * Defines draft handling for the publish form: checking for, saving, restoring and discarding
 * drafts from field values, recording where a used draft came from, and sending form actions
 * through draftFormActions.
 */
package com.alberio.publishAd.ui.helpers

import com.alberio.publishAd.ui.Action
import com.alberio.tracking.events.publish.PTADraftUsedEventOrigin
import kotlinx.coroutines.flow.SharedFlow

interface DraftHelper {
    fun checkHasDraft()
    fun saveDraft(formValues: Map<String, String>, origin: SaveDraftOrigin)
    fun onDraftListener()
    fun discardSaveDraft(formValues: Map<String, String>)
    fun discardDraft(formValues: Map<String, String>)
    fun restoreDraft(formValues: Map<String, String>) {}
    fun updateDraftHitOrigin(origin: PTADraftUsedEventOrigin)
    fun isDraftButtonEnabled(): Boolean
    val draftFormActions: SharedFlow<Action.FormAction>
}

/*
 * Handles drafts for the ad-publishing form. On startup it decides whether to restore a saved
 * draft, offer to restore it, or ignore it. It turns user choices (discard, save, restore) into
 * form actions on a shared flow and reports each choice as a tracking event. Every action is
 * emitted from a coroutine launched in the presenter scope, so callers receive it later through
 * draftFormActions rather than as a return value. All tracking events share one category tree,
 * built lazily from categoryId. If the constructor got a null hit origin, updateDraftHitOrigin
 * must be called before restoreDraft, or restoreDraft throws.
 */
package com.alberio.publishAd.ui.helpers

import androidx.annotation.VisibleForTesting
import com.alberio.core.android.extensions.launchCatching
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.coroutines.DispatchersProvider
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.pta.repositories.LocalDraftRepository
import com.alberio.publishAd.ui.Action
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.TrackingEventCategoryTree
import com.alberio.tracking.events.publish.PTADraftNotUsedEvent
import com.alberio.tracking.events.publish.PTADraftSavedEvent
import com.alberio.tracking.events.publish.PTADraftSavedEventOrigin
import com.alberio.tracking.events.publish.PTADraftUnsavedEvent
import com.alberio.tracking.events.publish.PTADraftUsedEvent
import com.alberio.tracking.events.publish.PTADraftUsedEventOrigin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@VisibleForTesting
class OnPublishingAdDraftHelper(
    private val localDraftRepository: LocalDraftRepository,
    private val trackingDispatcher: TrackingDispatcher,
    localCategoryRepository: LocalCategoryRepository,
    private val categoryId: String,
    private val screenContext: PublishAdScreenContext,
    private val draftProgress: Int,
    draftHitOrigin: PTADraftUsedEventOrigin?
) : DraftHelper {

    /**
     * Starts as the constructor value and is replaced by updateDraftHitOrigin; restoreDraft reads
     * it and throws IllegalArgumentException while it is null.
     */
    private var locDraftHitOrigin: PTADraftUsedEventOrigin? = draftHitOrigin

    /**
     * Built once, on the first tracking call, so the category repository is never queried if no
     * event is tracked.
     */
    private val trackingEventCategoryTree: TrackingEventCategoryTree by lazy {
        localCategoryRepository.getCategoryTree(categoryId).toTrackingCategoryTree()
    }

    /**
     * With default settings there is no replay and no buffer, so an emit with no collector is
     * dropped, and an emit with collectors suspends until each one receives it.
     */
    private val _draftFormActions = MutableSharedFlow<Action.FormAction>()
    override val draftFormActions: SharedFlow<Action.FormAction> = _draftFormActions.asSharedFlow()

    override fun checkHasDraft() {
        // PTA_DRAFT restores without asking, DEEP_LINK skips draft handling entirely, and every
        // other context only prompts when the repository holds a draft for this category.
        when (screenContext) {
            PublishAdScreenContext.PTA_DRAFT -> {
                DispatchersProvider.presenterScope().launchCatching { restoreDraft() }
            }
            PublishAdScreenContext.DEEP_LINK -> {
                // Do nothing
            }
            else -> {
                DispatchersProvider.presenterScope().launchCatching { askRestoreDraft() }
            }
        }
    }

    /**
     * Tracks first with the current values, then asks the form to clear; the emission runs
     * afterwards in its own coroutine.
     */
    override fun discardDraft(formValues: Map<String, String>) {
        trackDiscardDraft(formValues)
        DispatchersProvider.presenterScope().launchCatching {
            _draftFormActions.emit(Action.FormAction.ClearForm)
        }
    }

    /**
     * Unlike discardDraft, this closes the form instead of clearing it.
     */
    override fun discardSaveDraft(formValues: Map<String, String>) {
        trackDiscardSaveDraft(formValues)
        DispatchersProvider.presenterScope().launchCatching {
            _draftFormActions.emit(Action.FormAction.CloseForm)
        }
    }

    override fun isDraftButtonEnabled(): Boolean = true

    override fun onDraftListener() {
        DispatchersProvider.presenterScope().launchCatching {
            _draftFormActions.emit(Action.FormAction.Draft(isEnabled = true))
        }
    }

    override fun restoreDraft(formValues: Map<String, String>) {
        // Fails before any tracking or inherited restore runs when no origin was given at
        // construction or through updateDraftHitOrigin.
        val origin = locDraftHitOrigin ?: throw IllegalArgumentException("PTADraftUsedEventOrigin null")
        trackRestoreDraft(formValues, origin)
        // After tracking, the restore itself is left to DraftHelper's default implementation.
        super.restoreDraft(formValues)
    }

    override fun saveDraft(
        formValues: Map<String, String>,
        origin: SaveDraftOrigin
    ) {
        trackSaveDraft(formValues, origin)
        DispatchersProvider.presenterScope().launchCatching {
            // SaveForm comes first in both cases, and emissions from one coroutine keep their
            // order. So the save is requested before the form closes (MODAL) or before the success
            // and draft-state actions (BUTTON).
            _draftFormActions.emit(Action.FormAction.SaveForm)
            when (origin) {
                SaveDraftOrigin.MODAL -> {
                    _draftFormActions.emit(Action.FormAction.CloseForm)
                }
                SaveDraftOrigin.BUTTON -> {
                    _draftFormActions.emit(Action.FormAction.SaveFormSuccess)
                    _draftFormActions.emit(Action.FormAction.Draft(isEnabled = false))
                }
            }
        }
    }

    private suspend fun askRestoreDraft() {
        // Only an existing draft for this category triggers the prompt; otherwise nothing is
        // emitted.
        if (localDraftRepository.hasDraft(categoryId) == true) {
            _draftFormActions.emit(Action.FormAction.AskRestoreDraft)
        }
    }

    private suspend fun restoreDraft() {
        // Only a progress of exactly 100 goes to publishing; any other value, such as 80, emits
        // RestoreDraft instead.
        if (draftProgress == 100) {
            _draftFormActions.emit(Action.FormAction.PublishDraft)
        } else {
            _draftFormActions.emit(Action.FormAction.RestoreDraft)
        }
    }

    @VisibleForTesting
    internal fun trackDiscardDraft(values: Map<String, String>) {
        trackingDispatcher.trackEvent(PTADraftUnsavedEvent(
            categoryId = categoryId,
            categoryTree = trackingEventCategoryTree,
            hit = values
        ))
    }

    @VisibleForTesting
    internal fun trackDiscardSaveDraft(values: Map<String, String>) {
        trackingDispatcher.trackEvent(PTADraftNotUsedEvent(
            categoryId = categoryId,
            categoryTree = trackingEventCategoryTree,
            hit = values
        ))
    }

    @VisibleForTesting
    internal fun trackRestoreDraft(values: Map<String, String>, hitOrigin: PTADraftUsedEventOrigin) {
        trackingDispatcher.trackEvent(PTADraftUsedEvent(
            categoryId = categoryId,
            categoryTree = trackingEventCategoryTree,
            hit = values,
            hitOrigin = hitOrigin
        ))
    }

    @VisibleForTesting
    internal fun trackSaveDraft(values: Map<String, String>, origin: SaveDraftOrigin) {
        // Maps the helper's origin enum onto the tracking enum one to one; because the when is
        // exhaustive, a new SaveDraftOrigin value will not compile until it is mapped here.
        val originData = when (origin) {
            SaveDraftOrigin.MODAL -> PTADraftSavedEventOrigin.MODAL
            SaveDraftOrigin.BUTTON -> PTADraftSavedEventOrigin.BUTTON
        }
        trackingDispatcher.trackEvent(PTADraftSavedEvent(
            categoryId = categoryId,
            categoryTree = trackingEventCategoryTree,
            hit = values,
            hitOrigin = originData
        ))
    }

    /**
     * Sets the origin that restoreDraft requires and reports, overriding the constructor value.
     */
    override fun updateDraftHitOrigin(origin: PTADraftUsedEventOrigin) {
        locDraftHitOrigin = origin
    }
}

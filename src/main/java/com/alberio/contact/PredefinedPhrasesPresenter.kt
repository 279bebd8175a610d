/*
 * Drives a selector of predefined contact messages. It loads phrases for the given categories and
 * filters into the view. When the user picks one, it records which position was chosen and hands
 * the result back through the view before closing it. Choosing the free-form option yields
 * OtherPhrase instead of a phrase text. Loading errors are only logged, so the view then receives
 * no phrases.
 */
package com.alberio.contact

import com.alberio.contact.ui.PredefinedMessageSelectorUi
import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.domain.contact.repository.PredefinedPhrasesRepository
import com.alberio.navigation.contact.PredefinedPhraseResult
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.contact.PhraseClicked
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

class PredefinedPhrasesPresenter(
    private val trackingDispatcher: TrackingDispatcher,
    private val predefinedPhrasesRepository: PredefinedPhrasesRepository,
) : BasePresenter<PredefinedMessageSelectorUi>() {
    @Suppress("MagicNumber")
    fun onOptionClicked(
        predefinedMessage: String,
        indexOfPhraseClicked: Int? = 4,
    ) {
        // Only positions 0 to 3 map to a tracked event. The default of 4, a null index or any
        // larger index falls to else, so a custom message sends nothing.
        when (indexOfPhraseClicked) {
            0 -> trackingDispatcher.trackEvent(PhraseClicked.FirstPhraseClicked)
            1 -> trackingDispatcher.trackEvent(PhraseClicked.SecondPhraseClicked)
            2 -> trackingDispatcher.trackEvent(PhraseClicked.ThirdPhraseClicked)
            3 -> trackingDispatcher.trackEvent(PhraseClicked.FourthPhraseClicked)
            else -> { /* Do nothing, This is a custom message */ }
        }

        val result = PredefinedPhraseResult.PredefinedPhrase(predefinedMessage)
        // In both selection paths the result is set on the view before the view is dismissed with
        // it.
        view.setPhraseResult(result)
        view.dismissWithResult(result)
    }

    fun onOtherOptionClicked() {
        trackingDispatcher.trackEvent(PhraseClicked.OtherPhraseClicked)
        val result = PredefinedPhraseResult.OtherPhrase
        view.setPhraseResult(result)
        view.dismissWithResult(result)
    }

    fun retrievePhrases(categoryIds: List<String>, filters: Map<String, String>) {
        predefinedPhrasesRepository.getPhrasesFromCategoryIds(categoryIds, filters)
            .applySchedulers()
            .delayUntilViewIsAvailable()
            .subscribeBy(
                onError = ::onPhrasesRetrievalFailed,
                onSuccess = ::onPhrasesRetrieved,
            ).disposeOnDestroy()
    }

    private fun onPhrasesRetrieved(phrases: List<String>) {
        view.show(phrases)
    }

    private fun onPhrasesRetrievalFailed(error: Throwable) {
        Timber.e(error)
    }
}

/*
 * Runs each provided pop-up displayer in turn against the UI and reports whether any of them
 * showed a dialog. Each displayer's boolean outcome becomes a Result, and errors count as nothing
 * shown.
 */
package com.alberio.home.logic

import com.alberio.core.base.BaseUi
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.popups.PopUpDisplayer
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class ShowPopUpsUseCase(
    private val popUpDisplayerProvider: PopUpDisplayer.Provider
) {
    enum class Result {
        DisplayedDialog,
        NothingDisplayed
    }

    operator fun invoke(baseUi: BaseUi): Single<Result> {
        val providedDisplayers = popUpDisplayerProvider.provide()
        if (providedDisplayers.isEmpty()) return Single.just(Result.NothingDisplayed)
        // concat subscribes to the next displayer only after the previous one succeeds, and once
        // one returns true takeWhile ends the stream, so later displayers never run.
        return Single.concat(providedDisplayers.map { displayPopup(it, baseUi) })
            .map(::toResult)
            // Take while skips emitting items it receives after the predicate is false
            .takeWhile { it == Result.NothingDisplayed }
            .toList()
            // Only when every displayer reported nothing shown did all results pass takeWhile
            .map {
                // Example: with three displayers where the second shows a dialog, the list holds
                // one item, and 1 ≠ 3 gives DisplayedDialog.
                if (it.size == providedDisplayers.size) Result.NothingDisplayed else Result.DisplayedDialog
            }
    }

    /**
     * Logging then mapping an error to false keeps one failing displayer from aborting the whole
     * chain.
     */
    private fun displayPopup(popupDisplayer: PopUpDisplayer, baseUi: BaseUi): Single<Boolean> =
        popupDisplayer.display(baseUi)
            .logErrorsInTimber()
            .onErrorReturnItem(false)
            .doOnSuccess { Timber.i("Onboarding - PopupDisplayer $popupDisplayer returned $it") }

    private fun toResult(popupShown: Boolean) =
        if (popupShown) Result.DisplayedDialog else Result.NothingDisplayed
}

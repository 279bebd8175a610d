/*
 * Shows a popup at most once per storage key. It reads a stored "already shown" flag, runs the
 * caller's navigation block if the flag is unset, and then writes the flag. Subclasses still have
 * to implement the PopUpDisplayer display(baseUi) contract and can delegate to this keyed
 * overload.
 */
package com.alberio.popups

import com.alberio.core.storage.ReactiveStorageComponent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

abstract class CommonPopUpDisplayer(
    private val storage: ReactiveStorageComponent
) : PopUpDisplayer {

    /**
     * An absent key reads as false. A storage error also counts as not shown, so a read failure
     * leads to the popup being displayed.
     */
    private fun hasNotBeenShown(key: String): Single<Boolean> =
        storage.get(key, Boolean::class.java, false)
            .onErrorReturnItem(false)
            .map { it.not() }

    private fun showOnboarding(navigationBlock: () -> Unit): Completable =
        Completable.fromAction {
            navigationBlock()
        }

    /**
     * The flag is written only after the navigation block completes. If the block throws, nothing
     * is saved and the error reaches the subscriber.
     */
    private fun showOnboardingAndSave(navigationBlock: () -> Unit, popupKey: String): Single<Boolean> =
        showOnboarding(navigationBlock)
            .andThen(storage.put(popupKey, true))
            .toSingleDefault(true)

    /**
     * Emits true when the popup was shown and saved, and false when the key was already set.
     */
    fun display(popupKey: String, navigationBlock: () -> Unit): Single<Boolean> =
        hasNotBeenShown(popupKey).flatMap { shouldShow ->
            if (shouldShow) {
                showOnboardingAndSave(navigationBlock, popupKey)
            } else {
                Single.just(false)
            }
        }
}

/*
 * Builds AutoReplyConfigurationViewModel instances tied to a SavedStateRegistryOwner, so the view
 * model gets a SavedStateHandle restored with its owner. The framework calls the override, which
 * passes the handle and the shared MessagingUI.objectLocator to the companion create. Callers can
 * also call the companion create directly with their own locator.
 */
package com.fenlelia.messaging.core.autoreply.ui

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.MessagingUIObjectLocator

/**
 * @suppress
 * Factory for the AutoReplyConfigurationViewModel.
 *
 */
public class AutoReplyConfigurationViewModelFactory(owner: SavedStateRegistryOwner) :
    AbstractSavedStateViewModelFactory(owner, null) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // The cast is unchecked because modelClass is ignored: whatever class is requested, the
        // result is an AutoReplyConfigurationViewModel.
        @Suppress("UNCHECKED_CAST")
        return create(handle, MessagingUI.objectLocator) as T
    }

    companion object {
        /**
         * Pulls each dependency from the given locator at call time, in the order the view model's
         * constructor takes them.
         */
        fun create(
            handle: SavedStateHandle,
            objectLocator: MessagingUIObjectLocator,
        ) =
            AutoReplyConfigurationViewModel(
                handle,
                objectLocator.provideGetAutoReplyConfigurationUseCase(),
                objectLocator.provideSaveAutoReplyConfigurationUseCase(),
                objectLocator.provideCreateDateFromTimeIntervalUseCase(),
                objectLocator.provideAutoReplyDaysOfTheWeekUtil(),
                objectLocator.provideAutoReplyDefaultStartTime(),
                objectLocator.provideAutoReplyDefaultEndTime(),
            )
    }
}

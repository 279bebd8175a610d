/*
 * Gives ViewModelProvider a way to build AutoReplyConfigurationViewModel with its two use cases.
 * create ignores modelClass and returns this view model for every request. The cast to T goes
 * unchecked because T is erased at runtime.
 */
package com.oblera.domain.messaging.ui.autoreply

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.oblera.domain.messaging.usecases.GetAutoReplyConfigurationUseCase
import com.oblera.domain.messaging.usecases.SaveAutoReplyConfigurationUseCase

class AutoReplyConfigurationViewModelProvider(
    private val getAutoReplyConfigurationUseCase: GetAutoReplyConfigurationUseCase,
    private val saveAutoReplyConfigurationUseCase: SaveAutoReplyConfigurationUseCase
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return AutoReplyConfigurationViewModel(
            getAutoReplyConfigurationUseCase = getAutoReplyConfigurationUseCase,
            saveAutoReplyConfigurationUseCase = saveAutoReplyConfigurationUseCase
        ) as T
    }
}

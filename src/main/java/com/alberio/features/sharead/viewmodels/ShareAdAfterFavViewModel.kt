/*
 * Turns share-ad events into a stored preference and a UI flag. onEvent routes each event to share
 * or dismiss. Both first write doNotShowAgain through the disk data source, then set their own
 * flag on state, which the screen observes; neither flag is ever reset.
 */
package com.alberio.features.sharead.viewmodels

import androidx.lifecycle.ViewModel
import com.alberio.features.sharead.entities.ShareAdEvent
import com.alberio.features.sharead.entities.ShareAdState
import com.alberio.share.data.datasource.ShareAdAfterFavDiskDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class ShareAdAfterFavViewModel(
    private val shareAdAfterFavDiskDataSource: ShareAdAfterFavDiskDataSource,
) : ViewModel() {
    val state: StateFlow<ShareAdState> get() = _state
    private val _state = MutableStateFlow(ShareAdState())

    internal fun onEvent(event: ShareAdEvent) {
        when (event) {
            is ShareAdEvent.OnShare -> share(event.doNotShowAgain)
            is ShareAdEvent.OnDismiss -> dismiss(event.doNotShowAgain)
        }
    }

    private fun dismiss(doNotShowAgain: Boolean) {
        setShareAdAfterFavVisibility(doNotShowAgain)
        _state.value = _state.value.copy(shouldDismiss = true)
    }

    private fun setShareAdAfterFavVisibility(doNotShowAgain: Boolean) {
        // blockingAwait holds the calling thread until the write completes and rethrows its error,
        // so a failed write leaves state unchanged.
        shareAdAfterFavDiskDataSource.setShareAdAfterFavVisibility(doNotShowAgain).blockingAwait()
    }

    private fun share(doNotShowAgain: Boolean) {
        setShareAdAfterFavVisibility(doNotShowAgain)
        _state.value = _state.value.copy(shouldShare = true)
    }
}

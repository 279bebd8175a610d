/*
 * Parcelable state for the blocked-users screen, so it can be saved and restored.
 */
package com.alberio.messagingstream.presentation.unblock

import android.os.Parcelable
import com.alberio.domain.messagingstream.model.BlockedUser
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnblockUiState(
    val users: List<BlockedUser> = emptyList(),
    private val error: Throwable? = null,
    val isLoading: Boolean = false,
    val showBottomSheet: Boolean = false,
    val selectedBlockedUserId: String = ""
) : Parcelable

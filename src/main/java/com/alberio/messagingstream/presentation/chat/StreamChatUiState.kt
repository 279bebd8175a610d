/*
 * Immutable snapshot of the Stream chat screen: loading, success and error status, ad and
 * participant ids, channel identity, flags for which overlay screens to show, and the other
 * party's public profile.
 */
package com.alberio.messagingstream.presentation.chat

import android.os.Parcelable

import com.alberio.profile.data.PublicProfile

import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so StreamChatUiState() is a blank state with no ids, empty channel
 * strings and all flags false.
 */
@Parcelize
data class StreamChatUiState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val error: Throwable? = null,
    val showCta: Boolean = false,
    val adId: String? = null,
    val buyerId: String? = null,
    val sellerId: String? = null,
    val isBuyer: Boolean = false,
    val channelId: String = "",
    val channelType: String = "",
    val showChatBottomSheet: Boolean = false,
    val showBlockScreen: Boolean = false,
    val showReportScreen: Boolean = false,
    val isActiveTransaction: Boolean = false,
    val isAdRemoved: Boolean = false,
    val showDeleteConversationScreen: Boolean = false,
    val publicProfile: PublicProfile? = null
) : Parcelable

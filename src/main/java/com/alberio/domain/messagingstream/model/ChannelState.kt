/*
 * Parcelable per-channel UI flags; isActiveTransaction defaults to null, so "not set" stays
 * distinct from false.
 */
package com.alberio.domain.messagingstream.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelState(
    val isSelected: Boolean = false,
    val isActiveTransaction: Boolean? = null,
    val isAdRemoved: Boolean = false
) : Parcelable

package com.alberio.messagingstream

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Result returned by the chat screen.
 * @param toastType the toast to display, if any.
 */
@Parcelize
data class ChatResult(
    val toastType: ToastType? = null
) : Parcelable

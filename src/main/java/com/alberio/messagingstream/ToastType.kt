/*
 * Each subclass is annotated with @Parcelize, so any toast type can be carried inside the
 * parcelable ChatResult. Callers can tell the action apart by its subclass and its outcome by
 * isSuccess.
 */
package com.alberio.messagingstream

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The different toast types shown from the chat.
 * @param isSuccess whether the action succeeded.
 */
sealed class ToastType(open val isSuccess: Boolean): Parcelable{
    @Parcelize
    data class Block(override val isSuccess: Boolean): ToastType(isSuccess)
    @Parcelize
    data class Delete(override val isSuccess: Boolean): ToastType(isSuccess)
    @Parcelize
    data class Report(override val isSuccess: Boolean): ToastType(isSuccess)
}

package com.fenlelia.messaging.core.common.ui.errors

import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.attachment.data.MissingPermissionException
import com.fenlelia.messaging.core.common.data.MessagingException
import timber.log.Timber

/**
 * A generic error resolver.
 * This class can be extended for each type of UI.
 */
abstract class ErrorResolver<UI> {

    /**
     * Logs every throwable before display, then wraps anything that is not already a
     * MessagingException so subclasses only handle one type.
     */
    fun displayError(
        throwable: Throwable,
        ui: UI
    ) {
        Timber.tag("MESSAGING_TAG").e(throwable)
        if (throwable is MessagingException) {
            displayError(throwable, ui)
        } else {
            // Wrapping keeps the original as the cause, so the cause-chain checks in
            // getStringResource still see it.
            displayError(MessagingException(throwable), ui)
        }
    }

    abstract fun displayError(
        messagingException: MessagingException,
        ui: UI
    )

    /**
     * Get the string resource that contain the adequate error message if there is one for a [Throwable].
     * If there is none, this function will return a generic message.
     */
    fun getStringResource(messagingException: MessagingException): Int {
        // Order matters: the first matching branch wins, and since every check walks the cause
        // chain, a specific error wrapped inside a ServerException must be tested before
        // isConnectivityError.
        return when {
            messagingException.isBlockingError() -> MessagingResources.string.mc_error_blocking_user
            messagingException.isUnblockingError() -> MessagingResources.string.mc_error_unblocking_user
            messagingException.isClassOf(MissingPermissionException::class.java) -> MessagingResources.string.mc_missing_write_permissions
            messagingException.isDeletingError() -> MessagingResources.string.mc_error_removing_conversation

            // If more specific errors are added, put them above isConnectivityError() method

            messagingException.isConnectivityError() -> MessagingResources.string.mc_connectivity_error_message
            else -> MessagingResources.string.mc_generic_error_message
        }
    }
}

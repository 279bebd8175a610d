@file:JvmName("ErrorResolverKt")

package com.fenlelia.messaging.core.common.ui.errors

import android.net.ConnectivityManager
import com.fenlelia.messaging.core.common.data.MessagingException
import com.fenlelia.messaging.core.common.data.exceptions.LoginRequiredException
import com.fenlelia.messaging.core.common.data.exceptions.ServerException
import com.fenlelia.messaging.core.common.data.utils.isNotNull
import com.fenlelia.messaging.core.conversation.data.model.exceptions.BlockUserException
import com.fenlelia.messaging.core.conversation.data.model.exceptions.DeleteConversationException
import com.fenlelia.messaging.core.conversation.data.model.exceptions.UnblockUserException
import retrofit2.HttpException

/**
 * Return true if the error is a blocking error thrown during blocking a user
 */
fun Throwable.isBlockingError() = isClassOf(BlockUserException::class.java)

/**
 * Return true if the error is an unblocking error thrown during unblocking a user
 */
fun Throwable.isUnblockingError() = isClassOf(UnblockUserException::class.java)

/**
 * Return true if the error is a deleting error thrown during deleting a conversation
 */
fun Throwable.isDeletingError() = isClassOf(DeleteConversationException::class.java)

/**
 * Return true if the error is a [ServerException]
 */
fun Throwable.isConnectivityError() = isClassOf(ServerException::class.java)

/**
 * Returns true if the [MessagingException] or a [Throwable] in its cause hierarchy is a login error
 */
fun MessagingException.isLoginError(): Boolean {
    // Walks the cause chain, testing each link with the Throwable overload rather than recursing
    // into this one.
    var current: Throwable? = this
    while (current.isNotNull()) {
        if (current!!.isLoginError()) {
            return true
        }
        current = current.cause
    }
    return false
}

/**
 * Return true if there is no active or connecting network
 */
fun ConnectivityManager?.isOffline() = !isOnline()

/**
 * A null manager or no active network counts as offline, so isOffline returns true in both cases.
 */
fun ConnectivityManager?.isOnline(): Boolean {
    return this?.activeNetworkInfo?.isConnectedOrConnecting ?: false
}

/**
 * Returns true if this [Throwable] or any [Throwable] in its cause hierarchy is an instance of [c]
 */
fun Throwable.isClassOf(c: Class<*>): Boolean {
    // Stops at the first match; a null cause ends the walk and yields false.
    var current: Throwable? = this
    while (current.isNotNull()) {
        if (c.isInstance(current!!)) {
            return true
        }
        current = current.cause
    }
    return false
}

/**
 *  Returns true if the [Throwable] is a [LoginRequiredException] or an HTTP 401/403 error
 */
fun Throwable.isLoginError(): Boolean =
    isClassOf(LoginRequiredException::class.java) || (this is HttpException && (code() == 401 || code() == 403))

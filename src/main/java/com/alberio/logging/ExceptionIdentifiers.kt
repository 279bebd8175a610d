/*
 * The rules RemoteLoggingTree uses to decide which throwables reach the crash reporter. Each rule
 * looks at the throwable and its causes.
 */
package com.alberio.logging

import android.database.sqlite.SQLiteFullException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

private fun Throwable.causes(): Sequence<Throwable> = generateSequence(this) { it.cause?.takeIf { cause -> cause !== it } }

/** Non-fatal errors the app wraps on purpose (classes named *NonFatalError / *NonFatalException) are always reported. */
object AllowedNonFatalExceptionIdentifier {
    fun isAllowed(throwable: Throwable): Boolean = throwable.javaClass.simpleName.let {
        it.endsWith("NonFatalError") || it.endsWith("NonFatalException")
    }
}

/** Errors thrown by the messaging module (package com.fenlelia.messaging), which reports its own. */
object MessagingExceptionIdentifier {
    private const val MESSAGING_PACKAGE = "com.fenlelia.messaging."

    fun isMessagingException(throwable: Throwable): Boolean =
        throwable.causes().any { it.javaClass.name.startsWith(MESSAGING_PACKAGE) }
}

/** Connection failures: no network, timeouts and broken connections are expected on a phone. */
object IgnoredNonFatalExceptionIdentifier {
    private val ignoredTypes = listOf(
        UnknownHostException::class.java,
        ConnectException::class.java,
        SocketException::class.java,
        InterruptedIOException::class.java,
        SSLException::class.java,
    )

    fun isIgnored(throwable: Throwable): Boolean =
        if (throwable.causes().any { cause -> ignoredTypes.any { it.isInstance(cause) } }) IGNORE else NOT_IGNORE
}

/** A full disk, which the app cannot mend. */
object IgnoredStorageExceptionIdentifier {
    private const val NO_SPACE_LEFT = "ENOSPC"

    fun shouldIgnoreStorageException(throwable: Throwable): Boolean =
        if (throwable.causes().any { it is SQLiteFullException || (it is IOException && it.message?.contains(NO_SPACE_LEFT) == true) }) {
            IGNORE
        } else {
            NOT_IGNORE
        }
}

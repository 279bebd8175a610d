/*
 * Routes Timber log calls to crash reporting and analytics, and one call can take several routes.
 * A Breadcrumb tag is recorded as a crash-report event. Users listed in debugUserIds also get the
 * line in logcat. Every entry except a non-assert MESSAGING_TAG one is then reported remotely: a
 * throwable goes to the crash reporter and the message may become a debug event.
 */
package com.alberio.logging

import android.annotation.SuppressLint
import android.util.Log
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.alberio.core.analytics.trackDebugEvent
import com.alberio.core.session.SessionRepository
import com.alberio.crashreporting.CrashReporter
import timber.log.Timber

class RemoteLoggingTree(
    private val crashReporter: CrashReporter,
    private val sessionRepository: SessionRepository,
    private val fenleliaAnalytics: FenleliaAnalytics
) : Timber.Tree() {

    @SuppressLint("LogNotTimber")
    public override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Breadcrumb entries are not excluded below, so a Breadcrumb at WARN or higher is also
        // sent as a debug event.
        if (tag == "Breadcrumb") {
            trackBreadcrumbMessage(message)
        }

        if (sessionRepository.getUserId() in debugUserIds) {
            Log.d(tag, message, t)
        }

        // Messaging logs are only reported remotely when they are asserts
        if (tag != "MESSAGING_TAG" || priority == Log.ASSERT) {
            if (t != null) {
                trackError(t)
            }

            trackDebugMessage(tag, priority, message, t)
        }
    }

    private fun trackError(throwable: Throwable) {
        if (shouldIgnoreException(throwable).not()) {
            crashReporter.logException(throwable)
        }
    }

    private fun trackDebugMessage(tag: String?, priority: Int, message: String, t: Throwable?) {
        when {
            // Entries with a throwable skip this branch, since trackError has already handled
            // them. A RemoteDebugLogger entry matches the next branch at any priority, so INFO
            // plus an exception is still sent.
            t == null && priority >= Log.WARN -> fenleliaAnalytics.trackDebugEvent(message)

            tag == "RemoteDebugLogger" -> fenleliaAnalytics.trackDebugEvent(message)

            else -> {
            }
        }
    }

    private fun trackBreadcrumbMessage(message: String) {
        crashReporter.logEvent(message)
    }

    private fun shouldIgnoreException(throwable: Throwable): Boolean {
        // An allowed exception is always reported. Otherwise all three ignore checks run, and a
        // match on any one suppresses it.
        val isAllowed = AllowedNonFatalExceptionIdentifier.isAllowed(throwable)

        return if (!isAllowed) {
            val isMessagingException = MessagingExceptionIdentifier.isMessagingException(throwable)
            val isIgnored = IgnoredNonFatalExceptionIdentifier.isIgnored(throwable)
            val shouldIgnoreStorage =
                IgnoredStorageExceptionIdentifier.shouldIgnoreStorageException(throwable)

            isMessagingException || isIgnored || shouldIgnoreStorage
        } else {
            false
        }
    }
}

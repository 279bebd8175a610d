/*
 * On an app upgrade, checks whether a logged-in session still has a token, email and user id
 * stored, and wipes the session if any of them is null or empty. The companion builds the worker
 * over preference-backed local session storage, so callers need only a Context.
 */
package com.alberio.logout

import android.content.Context
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.alberio.core.session.SessionRepository
import com.alberio.session.LocalSessionRepository
import com.alberio.versionMigration.NewVersionWorker

public class CheckInvalidStateOnNewVersionWorker(private val sessionRepository: SessionRepository) : NewVersionWorker {

    override fun doWorkOnUpdate(oldVersion: Int, newVersion: Int) {
        // Runs only on a real upgrade; an equal or lower version, such as 5 to 5, does nothing.
        if (newVersion > oldVersion && sessionRepository.isUserLogged()) {
            val credentialFields =
                listOf(sessionRepository.getUserToken(), sessionRepository.getUserEmail(), sessionRepository.getUserId())

            // A logged session missing any stored credential is inconsistent, so it is cleared
            if (credentialFields.any { it.isNullOrEmpty() }) {
                sessionRepository.clearSession()
            }
        }
    }

    public companion object {
        @JvmStatic
        public fun from(context: Context): CheckInvalidStateOnNewVersionWorker {
            return CheckInvalidStateOnNewVersionWorker(LocalSessionRepository(Prefser(context)))
        }
    }
}

/*
 * Signs the device out of the Google Sign-In client. It works both as a third-party logout step
 * and as a direct call from the Google login flow. The work is wrapped in a Completable that
 * starts the sign-out task on subscription and completes when the task's listener fires.
 */
package com.alberio.login.launcher

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.alberio.core.base.ContextHolder
import com.alberio.core.logout.ThirdPartyLogoutUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter

class LogoutFromGoogleSignInUseCase : ThirdPartyLogoutUseCase {

    override fun execute(userId: String, contextHolder: ContextHolder): Completable =
        Completable.create { emitter ->
            executeSignOut(contextHolder, emitter)
        }

    /**
     * execute never reads userId, so this shortcut needs only the context.
     */
    operator fun invoke(contextHolder: ContextHolder): Completable {
        return execute("", contextHolder)
    }

    companion object {
        private fun executeSignOut(contextHolder: ContextHolder, emitter: CompletableEmitter) {
            // Uses the default sign-in options. Sign-out starts only when the Completable is
            // subscribed.
            GoogleSignIn.getClient(contextHolder.holdContext, GoogleSignInOptions.DEFAULT_SIGN_IN)
                .signOut()
                .addOnCompleteListener { onSignOutComplete(emitter, it) }
        }

        private fun onSignOutComplete(
            emitter: CompletableEmitter,
            task: Task<Void>
        ) {
            // The task's result is not read, so the Completable completes whether or not sign-out
            // succeeded and never emits an error.
            emitter.onComplete()
        }
    }
}

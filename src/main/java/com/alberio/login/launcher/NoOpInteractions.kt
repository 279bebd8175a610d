/*
 * Supplies a file-private implementation of the launcher interactions whose three callbacks ignore
 * their input and return Unit.
 */
package com.alberio.login.launcher

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

private object NoOpInteractions : LoginSignUpLauncherInteractions {

    override fun onGoogleLoginClicked() = Unit

    override fun onLoginWithEmailClicked() = Unit

    override fun userGoogleSignedIn(task: Task<GoogleSignInAccount>) = Unit

}

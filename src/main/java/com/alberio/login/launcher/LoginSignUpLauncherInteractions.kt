/*
 * Launcher actions: email and Google login taps, plus the Google sign-in result Task.
 */
package com.alberio.login.launcher

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

interface LoginSignUpLauncherInteractions {
    fun onLoginWithEmailClicked()
    fun onGoogleLoginClicked()
    fun userGoogleSignedIn(task: Task<GoogleSignInAccount>)
}

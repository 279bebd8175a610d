/*
 * The sign-up's dialog: a spinner while the account is created, then the account-created screen
 * with the new account's email. Back can't cancel it; closing the account-created screen dismisses
 * it and runs the caller's action.
 */
package com.alberio.login.signinEmail.signup

import android.content.Context
import androidx.activity.ComponentDialog
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MATheme
import com.alberio.login.R

class SignUpProgressDialog(context: Context) : ComponentDialog(context, R.style.MATheme) {

    private var createdEmail: String? by mutableStateOf(null)
    private var onCreatedDismiss: () -> Unit = {}

    init {
        setContentView(
            ComposeView(context).apply {
                setContent {
                    MATheme {
                        val email = createdEmail
                        if (email == null) {
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator()
                            }
                        } else {
                            SignUpCompletedScreen(modifier = Modifier.fillMaxSize().padding(16.dp), message = email) {
                                dismiss()
                                onCreatedDismiss()
                            }
                        }
                    }
                }
            }
        )
        setCancelable(false)
    }

    /** The loading's end (hideLoading, after showAccountCreated) hides the spinner only: the account-created screen stays. */
    override fun hide() {
        if (createdEmail == null) super.hide()
    }

    fun showSuccess(email: String, onDismiss: () -> Unit) {
        onCreatedDismiss = onDismiss
        createdEmail = email
        show()
    }
}

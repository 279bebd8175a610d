/*
 * Hosts the reset-password Compose screen, starting it with an email passed through the launching
 * intent. getIntent builds that intent, and going back closes the activity.
 */
package com.alberio.login.resetPassword.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

class ResetPasswordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // The email is empty when the intent has no extras or no value under the key.
            val email = intent.extras?.getString(EMAIL).orEmpty()
            ResetPasswordScreen(
                email = email,
                onBackPressed = { finish() }
            )
        }
    }

    companion object {
        private const val EMAIL = "email"
        /**
         * Writes under the same key that onCreate reads.
         */
        fun getIntent(context: Context, email: String): Intent =
            Intent(context, ResetPasswordActivity::class.java).putExtra(EMAIL, email)
    }
}

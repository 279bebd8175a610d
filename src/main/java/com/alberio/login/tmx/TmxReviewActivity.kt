/*
 * Hosts the review screen in a Compose activity and passes it the email carried by the launching
 * intent.
 */
package com.alberio.login.tmx

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.stringExtraNullable

class TmxReviewActivity : AppCompatActivity() {
    private val email by stringExtraNullable(EMAIL_EXTRA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                TmxReviewScreen(email = email)
            }
        }
    }

    companion object {
        private const val EMAIL_EXTRA = "EMAIL_EXTRA"

        /**
         * Writes the email under the same key the email delegate reads, so an activity started
         * with this intent gets that value back; a null email is accepted.
         */
        fun newIntent(context: Context, email: String?): Intent {
            return Intent(context, TmxReviewActivity::class.java).apply {
                putExtra(EMAIL_EXTRA, email)
            }
        }
    }
}

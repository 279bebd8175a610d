/*
 * Shows the user rating screen as a standalone activity. Callers build the launch intent with
 * getIntent, which stores the buyer id as an extra. The activity reads that extra back and hands
 * it to RateUserScreenSetup.
 */
package com.alberio.features.trust.common.rateuser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

import com.alberio.bankaccount.ActivityIntentBuilder
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.stringExtra

class RateUserActivity : AppCompatActivity() {

    /**
     * Read from the extra under USER_ID_ARG, the same key getIntent writes.
     */
    private val buyerId by stringExtra(USER_ID_ARG)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                // Both callbacks lead to the same method, so the caller gets RESULT_OK whichever
                // one fires.
                RateUserScreenSetup(buyerId, { setResult() }, { setResult() })
            }
        }
    }

    private fun setResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val USER_ID_ARG = "USER_ID_ARG"

        fun getIntent(context: Context, buyerId: String): Intent {
            return ActivityIntentBuilder.createIntent(context, RateUserActivity::class.java, USER_ID_ARG, buyerId)
        }
    }
}

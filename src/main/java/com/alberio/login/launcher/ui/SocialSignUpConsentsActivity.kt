/*
 * Shows the social sign-up terms as formatted HTML and returns the user's choice to the calling
 * screen as an activity result. A caller starts it with the intent from newIntent and reads the
 * result: the accept button sets RESULT_OK, and the reject button and the toolbar navigation icon
 * set RESULT_CANCELED. Each of these paths finishes the activity right after setting the result.
 */
package com.alberio.login.launcher.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.fenlelia.android.extensions.activity.bindView
import com.alberio.components.ui.MainButton
import com.alberio.login.R

class SocialSignUpConsentsActivity : AppCompatActivity() {

    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val signUpTerms: TextView by bindView(R.id.signUpTerms)
    private val acceptButton: MainButton by bindView(R.id.acceptConditionsButton)
    private val rejectButton: MainButton by bindView(R.id.rejectConditionsButton)

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, SocialSignUpConsentsActivity::class.java)
        }
    }

    private fun sendOkResult() {
        setResult(RESULT_OK)
        finish()
    }

    private fun sendRejectResult() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_social_signup_conditions)

        // Leaving through the navigation icon counts as a rejection, the same as the reject
        // button.
        toolbar.setNavigationOnClickListener { sendRejectResult() }
        signUpTerms.text = Html.fromHtml(getString(R.string.social_signup_conditions_text))
        acceptButton.setOnClickListener { sendOkResult() }
        rejectButton.setOnClickListener { sendRejectResult() }
    }
}

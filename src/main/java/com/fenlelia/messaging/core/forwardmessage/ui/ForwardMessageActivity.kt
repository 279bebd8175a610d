/*
 * Hosts the message-forwarding screen by placing one ForwardMessageFragment in the activity's
 * content area. The newIntent factory packs the message and conversation details into intent
 * extras. On creation the activity reads those same keys back and passes them to the fragment, so
 * the key strings in both places must stay identical.
 */
package com.fenlelia.messaging.core.forwardmessage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.fenlelia.messaging.core.common.data.utils.Mockable

@Mockable
open class ForwardMessageActivity : AppCompatActivity() {

    private fun showReportUserFragment() {

        // Reuses a fragment already registered under the tag, such as one restored by the fragment
        // manager. Otherwise it builds a new one from the extras.
        val fragment = supportFragmentManager.findFragmentByTag(ForwardMessageFragment.TAG)
            ?: run {
                val extras = intent.extras
                ForwardMessageFragment.newInstance(
                    messageId = extras?.getString("MESSAGE_ID", "") ?: "",
                    messageText = extras?.getString("FORWARD_MESSAGE_TEXT", "") ?: "",
                    isUserMessage = extras?.getBoolean("FORWARD_MESSAGE_IS_USER_MESSAGE", false)
                        ?: false,
                    partnerId = extras?.getString("PARTNER_ID", "") ?: "",
                    conversationId = extras?.getString("CONVERSATION_ID", "") ?: "",
                    itemId = extras?.getString("ITEM_ID", "") ?: "",
                    senderType = extras?.getString("FORWARD_MESSAGE_SENDER_TYPE", "") ?: ""
                )
            }

        // The tag lookup can return a fragment of another type, and in that case no transaction is
        // made.
        if (fragment is ForwardMessageFragment) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, ForwardMessageFragment.TAG)
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showReportUserFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Runs the normal back handling and then finishes, so the up button always closes
                // this screen.
                onBackPressed()
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            messageId: String,
            messageText: String,
            isUserMessage: Boolean,
            partnerId: String,
            conversationId: String,
            itemId: String,
            senderType: String
        ): Intent =
            Intent(context, ForwardMessageActivity::class.java).putExtra("MESSAGE_ID", messageId)
                .apply {
                    putExtra("FORWARD_MESSAGE_TEXT", messageText)
                    putExtra("FORWARD_MESSAGE_IS_USER_MESSAGE", isUserMessage)
                    putExtra("PARTNER_ID", partnerId)
                    putExtra("CONVERSATION_ID", conversationId)
                    putExtra("ITEM_ID", itemId)
                    putExtra("FORWARD_MESSAGE_SENDER_TYPE", senderType)
                }
    }
}

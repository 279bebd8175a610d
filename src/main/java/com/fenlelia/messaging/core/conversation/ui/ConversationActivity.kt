/*
 * Hosts the conversation screen. An intent built by the longer newIntent carries the conversation
 * id and creation data as extras. On creation, those extras are handed to a ConversationFragment
 * that is placed in the window's content area under a fixed tag. Selecting the toolbar home item
 * goes back and finishes the activity.
 */
package com.fenlelia.messaging.core.conversation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData

@Mockable
open class ConversationActivity : AppCompatActivity() {

    companion object {
        /**
         * Configures a generic [Intent] for the [ConversationActivity] component.
         */
        fun newIntent(context: Context) = Intent(context, ConversationActivity::class.java)

        /**
         * Configures a conversation [Intent] carrying the conversation id and creation data as extras.
         */
        fun newIntent(
            context: Context,
            conversationId: String,
            createConversationData: CreateConversationData
        ): Intent {
            return newIntent(context).apply {
                putExtra("CONVERSATION_ID", conversationId)
                putExtra("CREATE_CONVERSATION_DATA", createConversationData)
            }
        }
    }

    private fun showConversationFragment() {
        // Reuses a fragment already registered under the tag, such as one the fragment manager
        // restored after recreation. Otherwise a new one is built from the intent extras, which
        // are null for an intent from the plain newIntent.
        val currentFragment =
            supportFragmentManager.findFragmentByTag("ConversationPresenterUi")
                ?: ConversationFragment.newInstance(intent.extras)

        // A fragment of another type under the same tag fails this check, and then nothing is
        // shown.
        if (currentFragment is ConversationFragment) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, currentFragment, "ConversationPresenterUi")
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showConversationFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}

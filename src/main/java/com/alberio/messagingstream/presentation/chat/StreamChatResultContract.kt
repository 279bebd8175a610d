/*
 * Launches StreamChatActivity for a String input and turns the result it returns into a nullable
 * ChatResult read from one extra.
 */
package com.alberio.messagingstream.presentation.chat

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.alberio.core.android.extensions.nullableParcelableExtra
import com.alberio.messagingstream.ChatResult

// Define a result contract to wrap StreamChatActivity
class StreamChatResultContract : ActivityResultContract<String, ChatResult?>() {
    override fun createIntent(context: Context, input: String): Intent {
        // Only the String input is forwarded; the other four getIntent arguments are always null.
        return StreamChatActivity.getIntent(context, input, null, null, null, null)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ChatResult? {
        // Any result code other than RESULT_OK, or a missing intent, yields null.
        return if (resultCode == RESULT_OK && intent != null) {
            intent.nullableParcelableExtra(CHAT_RESULT, ChatResult::class.java)
        } else {
            null
        }
    }

    companion object {
        /**
         * The result is read under this key, so the activity must store its ChatResult under the
         * same string.
         */
        const val CHAT_RESULT = "chat_result"
    }
}

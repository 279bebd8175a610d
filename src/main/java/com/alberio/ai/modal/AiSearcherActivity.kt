/*
 * Hosts the AI searcher Compose screen in an activity. Callers start it with the intent from
 * getIntent, which sets no extras or flags.
 */
package com.alberio.ai.modal

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.alberio.ai.modal.composable.AiSearcherScreen

class AiSearcherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AiSearcherScreen() }
    }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, AiSearcherActivity::class.java)
        }
    }
}

/*
 * Hosts the TMX reject screen in an activity.
 */
package com.alberio.login.tmx

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.alberio.components.ui.theme.MATheme

class TmxRejectActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Wraps the screen in MATheme so it uses the app's theme.
            MATheme {
                TmxRejectScreen()
            }
        }
    }
}

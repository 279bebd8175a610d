/*
 * Hosts the credits screen: onCreate sets Compose content in which MyCreditsScreen, with default
 * params, wraps MyCreditsComposable as its trailing content.
 */
package com.alberio.mycredits.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.components.ui.theme.MATheme

@StabilityInferred(parameters = 0)
class MyCreditsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MATheme { MyCreditsScreenSetup() }
        }
    }
}

/*
 * Hosts the unblock-users Compose screen as the activity's whole content.
 */
package com.alberio.messagingstream.presentation.unblock

import android.os.Bundle
import androidx.activity.compose.setContent
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.messagingstream.presentation.unblock.ui.UnblockScreenSetup

class UnblockUserActivity : NavigationAwareActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base activity's setup has to run before any content is set.
        super.onCreate(savedInstanceState)

        setContent { UnblockScreenSetup() }
    }
}

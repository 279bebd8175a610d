/*
 * Shows a verify-email pop-up screen. The toolbar's navigation button just closes it, and the
 * accept button opens profile settings with clearTop set. The layout must be set in onCreate
 * before the bound toolbar and button are used.
 */
package com.alberio.profileSettings.ui

import android.os.Bundle
import com.fenlelia.android.extensions.activity.bindView
import com.alberio.components.ui.MainButton
import com.alberio.core.android.extensions.onClick
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.navigation.Navigator
import com.alberio.profileSettings.R
import androidx.appcompat.widget.Toolbar
import org.koin.android.ext.android.inject

class VerifyEmailPopUpActivity : NavigationAwareActivity() {
    val acceptButton by bindView<MainButton>(R.id.acceptButton)
    val toolbar by bindView<Toolbar>(R.id.toolbar)
    val navigator by inject<Navigator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_verify_email_popup)

        toolbar.setNavigationOnClickListener {
            // Finishing without navigating returns to whichever screen opened this pop-up.
            finish()
        }

        acceptButton.onClick {
            navigator.navigateToProfileSettings(this, clearTop = true)
        }
    }
}

/*
 * Shows the account screen as a Compose view inside a fragment that also acts as a bottom-bar tab
 * root.
 */
package com.alberio.userArea.userAccount.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.alberio.navigation.bottomBar.BottomBarTabRoot

class UserAccountComposeFragment : Fragment(), BottomBarTabRoot {
    /**
     * The body is empty, so a scroll-to-top request leaves this screen unchanged.
     */
    override fun scrollToTop() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppThemeW2 {
                }
            }
        }
    }
}

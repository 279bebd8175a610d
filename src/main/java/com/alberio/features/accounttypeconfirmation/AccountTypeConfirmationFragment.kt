/*
 * Hosts the account type confirmation landing screen as a bottom-bar tab screen; back leaves it
 * through the activity's back dispatcher.
 */
package com.alberio.features.accounttypeconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.base.navigation.NavigationAwareFragment
import com.alberio.features.accounttypeconfirmation.ui.AccountTypeConfirmationLandingScreen

class AccountTypeConfirmationFragment : NavigationAwareFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                MATheme {
                    AccountTypeConfirmationLandingScreen(onBack = { activity?.onBackPressedDispatcher?.onBackPressed() })
                }
            }
        }
    }
}

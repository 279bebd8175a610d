package com.alberio.wallet.mywallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.base.navigation.NavigationAwareFragment

/** The wallet tab of the bottom bar: the my wallet screen; back leaves it as the activity's back does. */
class MyWalletFragment : NavigationAwareFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            MATheme {
                MyWalletScreenSetup(onBackPressed = { activity?.onBackPressedDispatcher?.onBackPressed() })
            }
        }
    }
}

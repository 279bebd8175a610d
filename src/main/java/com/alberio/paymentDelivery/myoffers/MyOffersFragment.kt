/*
 * Hosts the offers screen in a Fragment by returning a ComposeView from onCreateView. The screen
 * gets two callbacks. One forwards back presses to the activity's dispatcher, and the other maps
 * each MyOffersNavigation value to a call on the Koin-injected Navigator, with this fragment as
 * origin.
 */
package com.alberio.paymentDelivery.myoffers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.alberio.core.base.navigation.NavigationAwareFragment
import com.alberio.navigation.Navigator
import org.koin.android.ext.android.inject

class MyOffersFragment : NavigationAwareFragment() {

    private val navigator: Navigator by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed, even if the fragment
            // instance lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // When no activity is attached, the safe calls make back do nothing.
                MyOffersScreen(
                    { activity?.onBackPressedDispatcher?.onBackPressed() },
                    { navigation ->
                        when (navigation) {
                            MyOffersNavigation.KnowMore -> navigator.navigateToMAExpress(this@MyOffersFragment)
                            is MyOffersNavigation.OfferDetail -> navigator.navigateToOfferDetail(
                                this@MyOffersFragment,
                                navigation.offerId,
                            )
                        }
                    },
                )
            }
        }
    }
}

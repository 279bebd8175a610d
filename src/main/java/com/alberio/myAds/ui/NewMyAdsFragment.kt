/*
 * Hosts the MyAds Compose screen inside a fragment. It reads the default tab lazily through
 * serializableExtra under EXTRA_DEFAULT_TAB and themes a ComposeView. It then passes the tab, an
 * up-press callback and the fragment lifecycle into MAMyAdsScreenSetup.
 */
package com.alberio.myAds.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.alberio.ads.R
import com.alberio.components.ui.extensions.safeSetContent
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.myAds.navigation.MyAdsNavigatorImpl.Companion.EXTRA_DEFAULT_TAB
import com.alberio.myAds.ui.composables.MAMyAdsScreenSetup
import com.alberio.navigation.myAds.MyAdsNavigator.MyAdsDefaultTab

internal class NewMyAdsFragment : Fragment() {

    private val defaultTab: MyAdsDefaultTab by serializableExtra(
        EXTRA_DEFAULT_TAB, MyAdsDefaultTab::class.java
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(ContextThemeWrapper(requireContext(), R.style.MATheme_Compose)).apply {
        // The composition is tied to the view lifecycle, so it is disposed when the fragment's
        // view is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        safeSetContent {
            MATheme {
                MAMyAdsScreenSetup(
                    defaultTab = defaultTab,
                    onUpPressed = { onUpPressed() },
                    lifecycle = lifecycle
                )
            }
        }
    }

    /**
     * Up is treated as a back press on the activity's dispatcher, and nothing happens when the
     * fragment has no activity.
     */
    private fun onUpPressed() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}

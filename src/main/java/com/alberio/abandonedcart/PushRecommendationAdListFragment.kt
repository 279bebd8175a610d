/*
 * Shows a Compose recommendation screen inside a fragment. It reads the ad id list, the origin and
 * an optional title from the fragment arguments and passes them to PushRecommendationAdListScreen.
 * The lazy properties read the arguments the first time composition uses them, which is after
 * onCreateView starts. Up navigation is sent to the host activity's back dispatcher.
 */
package com.alberio.abandonedcart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.alberio.abandonedcart.composable.PushRecommendationAdListScreen
import com.alberio.components.ui.extensions.safeSetContent
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.navigation.abandonedCart.PushRecommendationAdListNavigator

class PushRecommendationAdListFragment : Fragment() {

    /**
     * If the arguments or the "AD_ID_LIST" key are missing, the screen gets an empty list, never
     * null.
     */
    private val adIdList: List<String> by lazy {
        arguments?.getStringArrayList("AD_ID_LIST") ?: emptyList()
    }

    /**
     * The "ORIGIN" argument is read through the serializableExtra delegate as an Origin.
     */
    private val origin: PushRecommendationAdListNavigator.Origin by serializableExtra(
        "ORIGIN",
        PushRecommendationAdListNavigator.Origin::class.java
    )

    /**
     * Null when "AD_TITLE" is absent, and passed to the screen as its title as is.
     */
    private val adTitle: String? by lazy {
        arguments?.getString("AD_TITLE")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Wraps the fragment context in the MATheme_Compose style so views and resources resolved
        // from this context use that theme.
        return ComposeView(ContextThemeWrapper(requireContext(), R.style.MATheme_Compose)).apply {
            // Ties disposal to the view lifecycle, not the fragment's, so the composition is
            // released when the view is destroyed even if the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            safeSetContent {
                MATheme {
                    // Up goes through onBackPressedDispatcher so any registered back callbacks run
                    // as they would for system back. It does nothing once the fragment is detached
                    // and activity is null.
                    PushRecommendationAdListScreen(
                        adIdList = adIdList,
                        origin = origin,
                        pageName = adTitle,
                        onBackPressed = { activity?.onBackPressedDispatcher?.onBackPressed() }
                    )
                }
            }
        }
    }
}

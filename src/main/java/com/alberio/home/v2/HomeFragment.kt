/*
 * Hosts the home screen as Compose content inside a fragment. onCreateView builds a ComposeView
 * that applies the theme, renders HomeScreen with the open-search flag from the arguments, and
 * forwards spotlight triggers to the view model. A launched effect collects the view model's
 * spotlight events and shows them through the host activity.
 */
package com.alberio.home.v2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alberio.components.ui.spotlight.Spotlightable
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.booleanExtra
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : Fragment() {

    /**
     * Read from the fragment arguments and false when absent; getExtras writes the same key.
     */
    private val openSearchModal by booleanExtra(OPEN_SEARCH_MODAL, false)
    private val viewModel: HomeFragmentViewModel by viewModel()

    @SuppressLint("ComposableNaming")
    @Composable
    private fun themedContent() {
        // Keyed on Unit, so collection starts once per composition and is cancelled when the
        // composition is disposed.
        LaunchedEffect(Unit) { handleSpotlightEvents() }
        MATheme {
            homeScreenContent()
        }
    }

    @SuppressLint("ComposableNaming")
    @Composable
    private fun homeScreenContent() {
        HomeScreen(openSearchModal) { spotlightTourId ->
            viewModel.onSpotlightTrigger(spotlightTourId)
        }
    }

    private suspend fun handleSpotlightEvents() {
        // Events are dropped without effect when the activity does not implement Spotlightable.
        viewModel.spotlightEvents.collect { event ->
            when (event) {
                is SpotlightEvent.Show -> (activity as? Spotlightable)?.showSpotlight(
                    steps = event.steps,
                    onClose = event.onClose
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposal follows the view lifecycle, so the composition and its event collector end
            // whenever the view is destroyed, even if the fragment instance survives.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                themedContent()
            }
        }
    }

    companion object {
        const val OPEN_SEARCH_MODAL = "OPEN_SEARCH_MODAL"

        fun getExtras(openSearchModal: Boolean) = bundleOf(OPEN_SEARCH_MODAL to openSearchModal)
    }
}

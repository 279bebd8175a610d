package com.alberio.messagingstream.presentation.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.alberio.core.base.navigation.NavigationAwareFragment
import com.alberio.messagingstream.presentation.inbox.ui.StreamChannelScreenSetup

/**
 * Hosts the Compose inbox screen in a Fragment by returning a ComposeView as the fragment's view.
 */
class StreamChannelFragment : NavigationAwareFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view is detached, so it stays alive while the fragment's view exists.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        setContent {
            StreamChannelScreenSetup()
        }
    }
}
